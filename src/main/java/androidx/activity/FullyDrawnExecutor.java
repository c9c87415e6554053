package androidx.activity;

/** Holds a runnable to be run once, on the next frame; ActionRunnable 4 runs and clears it. */
public final class FullyDrawnExecutor {
    public Runnable runnable;
}
