package compat;

import android.app.Application;

/**
 * The two steps that an activity recreate below level 28 posts. Kind 13 hands the recreated
 * activity's token to its callbacks; kind 14 unregisters those callbacks from the application.
 */
public final class RecreateStep implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object value;

    public RecreateStep(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((RecreateCallbacks) owner).token = value;
        } else {
            ((Application) owner).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) value);
        }
    }
}
