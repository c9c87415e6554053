package app.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;

/**
 * Insets with no platform insets behind them: every side is zero. The subclasses wrap a platform
 * WindowInsets.
 */
public class InsetsImpl {
    /** Insets that have been consumed, below level 30. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    /** The root view's insets and bounds, copied by {@link WindowInsetsCompat#ofAttachedView}. */
    public WindowInsetsCompat rootWindowInsets;
    public Rect rootViewBounds;

    /** host is the WindowInsetsCompat this implementation serves. */
    public InsetsImpl(WindowInsetsCompat host) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds = new Rect(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && getSystemWindowInsets().equals(((InsetsImpl) other).getSystemWindowInsets());
    }

    @Override
    public int hashCode() {
        return getSystemWindowInsets().hashCode();
    }
}
