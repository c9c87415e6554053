package app.insets;

import android.view.View;
import android.view.WindowInsets;

/** Reads the insets that reach a view's window root. */
public final class ViewRootInsets {
    private ViewRootInsets() {
    }

    /** Null while the view is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
