package graphics;

import android.graphics.drawable.GradientDrawable;

import tinting.TintCallback;

import java.util.ArrayList;
import java.util.List;

/** A drawable whose animation callbacks tint it. */
public class AnimatedDrawable extends GradientDrawable {
    public final List<TintCallback> callbacks = new ArrayList<>();
}
