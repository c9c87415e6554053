/*
 * Changes system bar appearance on older APIs by editing window flags and the decor view's system
 * UI visibility bits. The Window and InsetsHost are fixed at construction. Subclasses reuse
 * clearSystemUiFlags to remove single bits, and applyBehaviorFlags walks a fixed mask to choose
 * which actions run.
 */
package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import compat.InsetsControllerBase;
import graphics.InsetsHost;

/**
 * Implementation of {@link InsetsControllerBase} that works through window flags and system UI
 * visibility flags.
 */
public class LegacyInsetsController extends InsetsControllerBase {
    public final Window window;
    public final InsetsHost host;

    public LegacyInsetsController(Window window, InsetsHost host){
        this.window = window;
        this.host = host;
    }

    /**
     * ANDing the current visibility with the complement of flags clears only those bits. For
     * example, current 0x2010 with flags 0x2000 gives 0x0010.
     */
    public final void clearSystemUiFlags(int flags) {
        var decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Light icons need a non-translucent bar with a drawn background, so both window flags
        // change before the light bit is ORed in. Turning light off clears only the light bit and
        // leaves both window flags as they are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            var decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|
                    decorView.getSystemUiVisibility());
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void applyBehaviorFlags() {
        // Runs the action for every bit set in the mask; only bit 8 is set.
        for (int behavior = 1; behavior <= 256; behavior <<= 1) {
            if ((8 & behavior) != 0) {
                switch (behavior) {
                    case 1:
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        break;
                    case 2:
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        break;
                    // Casts host.target to InsetsHost and shows the keyboard through it. A target
                    // of any other type throws ClassCastException.
                    case 8:
                        ((InsetsHost) host.target).showIme();
                        break;
                }
            }
        }
    }
}
