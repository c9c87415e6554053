package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being recreated below level 28: when the old instance is paused after it
 * was destroyed and before a new one started, its stop is run so that its state is saved.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    private final int recreatingHashCode;
    private Activity activity;
    /** The recreated activity's token, handed over once the recreate is posted. */
    public Object token;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        Object stopToken = token;
        if (!destroyed || stopQueued || started || stopToken == null || a.hashCode() != recreatingHashCode) {
            return;
        }
        stopQueued = true;
        token = null;
        ActivityRecreator.mainHandler.postAtFrontOfQueue(() -> {
            try {
                Object thread = ActivityRecreator.mainThreadField.get(a);
                if (ActivityRecreator.stopMethod != null) {
                    ActivityRecreator.stopMethod.invoke(thread, stopToken, false, "AppCompat recreation");
                } else {
                    ActivityRecreator.stopMethodLegacy.invoke(thread, stopToken, false);
                }
            } catch (Throwable ignored) {
                // the framework refused the stop; the recreate goes on without it
            }
        });
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }
}
