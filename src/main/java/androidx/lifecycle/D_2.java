package androidx.lifecycle;

/**
 * The whole process's lifecycle, counted from its activities: ActionRunnable 7 dispatches the
 * pause and stop once none is resumed or started.
 */
public final class D_2 implements LifecycleOwner {
    /** Started activities. */
    public int e;
    /** Resumed activities. */
    public int f;
    /** Whether ON_PAUSE, and ON_STOP, have been dispatched. */
    public boolean g = true;
    public boolean h = true;
    public final LifecycleRegistry j = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return j;
    }
}
