package dismiss;

import android.view.View;

/** A bar that hides itself when its timeout runs out. */
public final class TransientBar {
    /** Runs when the timeout ends. */
    public final Runnable managerCallback;

    public TransientBar(View view) {
        this.managerCallback = () -> view.setVisibility(View.GONE);
    }
}
