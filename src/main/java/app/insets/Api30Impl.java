package app.insets;

import android.view.WindowInsets;

/** Platform insets from level 30, where the platform has its own consumed instance. */
public class Api30Impl extends Api29Impl {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public Api30Impl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
