package core;

import android.view.View;

import java.util.WeakHashMap;

/** The animators running on views, by view. */
public final class ViewCompat {
    public static final WeakHashMap<View, Object> viewAnimators = new WeakHashMap<>();

    private ViewCompat() {
    }
}
