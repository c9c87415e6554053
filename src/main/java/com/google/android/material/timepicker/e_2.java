package com.google.android.material.timepicker;

import android.content.Context;

/** A radial view group whose children ActionRunnable 9 lays out again on the circle. */
public class e_2 extends RadialViewGroup {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        updateLayoutParams();
    }
}
