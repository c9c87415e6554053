package app.insets;

import android.view.WindowInsets;

/** Platform insets from level 28. */
public class Api28Impl extends BaseImpl {
    public Api28Impl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
