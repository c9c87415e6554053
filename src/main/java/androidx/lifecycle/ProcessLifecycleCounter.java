package androidx.lifecycle;

/**
 * The whole process's lifecycle, counted from its activities: ActionRunnable 7 dispatches the
 * pause and stop once none is resumed or started.
 */
public final class ProcessLifecycleCounter implements LifecycleOwner {
    /** Started activities. */
    public int startedCounter;
    /** Resumed activities. */
    public int resumedCounter;
    /** Whether ON_PAUSE, and ON_STOP, have been dispatched. */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
