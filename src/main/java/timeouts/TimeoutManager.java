package timeouts;

import android.os.Handler;
import android.os.Looper;

/** Runs each transient bar's timeout on the main thread; a drag pauses it and its end restores it. */
public final class TimeoutManager {
    /** How long a restored timeout waits, in milliseconds. */
    public static final long DURATION = 2750;
    private static TimeoutManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TimeoutManager getInstance() {
        if (instance == null) {
            instance = new TimeoutManager();
        }
        return instance;
    }

    public void pauseTimeout(Runnable timeout) {
        handler.removeCallbacks(timeout);
    }

    public void restoreTimeout(Runnable timeout) {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, DURATION);
    }
}
