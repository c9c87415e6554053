package app.insets;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Insets read from a platform WindowInsets. */
public class WindowInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Insets getSystemWindowInsets() {
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
