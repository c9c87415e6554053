package tinting;

import android.content.res.ColorStateList;

/** A tint list and the state it is read in. */
public class TintSource {
    public ColorStateList tintList;
    public int[] stateSet = new int[0];
}
