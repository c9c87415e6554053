package settling;

import android.view.View;

import app.insets.ActionRunnable;

/** Keeps a sheet settling towards targetState, one animation frame at a time (ActionRunnable 8). */
public class SettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    /** True while a settle step is posted. */
    public boolean pending;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!pending) {
            view.postOnAnimation(new ActionRunnable(this, 8));
            pending = true;
        }
    }
}
