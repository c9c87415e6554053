/*
 * Adds light navigation bar control on top of the flag-based insets controller, following the same
 * steps the parent uses for the status bar.
 */
package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import graphics.InsetsHost;

/**
 * {@link LegacyInsetsController} with support for light navigation bars.
 */
public final class ApiLegacyInsetsController extends LegacyInsetsController {
    @Override
    public void setLightNavigationBars(boolean light) {
        // Light mode first drops translucent navigation and asks the window to draw bar
        // backgrounds. It then ORs the light bit into the current visibility, so other bits are
        // kept.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            var decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR|
                            decorView.getSystemUiVisibility());
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public ApiLegacyInsetsController(Window window, InsetsHost insetsHost) {
        super(window, insetsHost);
    }
}
