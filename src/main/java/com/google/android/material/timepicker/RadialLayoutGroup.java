package com.google.android.material.timepicker;

import android.content.Context;

/** A radial view group whose children ActionRunnable 9 lays out again on the circle. */
public class RadialLayoutGroup extends RadialViewGroup {
    public RadialLayoutGroup(Context context) {
        super(context);
    }

    public void updateChildLayout() {
        updateLayoutParams();
    }
}
