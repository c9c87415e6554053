package tracing;

import android.os.Build;

/** The platform level that trace sections are written on. */
public final class TraceState {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceState() {
    }
}
