package app.insets;

import android.view.WindowInsets;

/** Platform insets below level 28. */
public class BaseImpl extends WindowInsetsImpl {
    public BaseImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
