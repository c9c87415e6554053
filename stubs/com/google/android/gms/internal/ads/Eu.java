// Beside the Mobile Ads stand-ins, where the first commit names it: the two steps that an activity
// recreate below level 28 posts. Kind 13 hands the recreated activity's token to its callbacks;
// kind 14 unregisters those callbacks from the application.
package com.google.android.gms.internal.ads;

import android.app.Application;

import compat.RecreateCallbacks;

public final class Eu implements Runnable {
    private final Object a;
    private final int kind;
    private final Object c;

    public Eu(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((RecreateCallbacks) a).token = c;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
        }
    }
}
