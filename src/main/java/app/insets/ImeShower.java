/*
 * Shows the soft keyboard through a WindowInsetsController, then runs the inherited showIme. An
 * explicitly assigned insetsController is used first. If none is assigned, the view's own
 * controller is used. Below API 33 it also looks up the InputMethodManager from the view's context
 * before choosing a controller.
 */
package app.insets;

import graphics.InsetsHost;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class ImeShower extends InsetsHost {
    public WindowInsetsController insetsController;
    public View view;

    public ImeShower(Object target, int type) {
        super(target, type);
    }

    @Override
    public void showIme() {
        WindowInsetsController controller;
        if (this.view!=null) {
            if (Build.VERSION.SDK_INT < 33) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
                // Only the call is made; its result is ignored.
                inputMethodManager.isActive();
            }
        }
        // With neither field set, controller stays null, and only the inherited call below takes
        // effect.
        if (this.insetsController != null) {
            controller=this.insetsController;
        }else if (this.view!=null) {
            controller = this.view.getWindowInsetsController();
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // Runs unconditionally after any controller request, even when no controller was found.
        super.showIme();
    }

}
