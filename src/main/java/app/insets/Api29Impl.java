package app.insets;

import android.view.WindowInsets;

/** Platform insets from level 29. */
public class Api29Impl extends Api28Impl {
    public Api29Impl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
