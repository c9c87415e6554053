package androidx.activity;

/** A posted report that an activity is fully drawn (ActionRunnable 5). */
public final class l_2 {
    public final FullyDrawnReporter reporter;

    public l_2(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    /** Reports it; the reporter ignores a second report. */
    public static void a(l_2 report) {
        report.reporter.fullyDrawnReported();
    }
}
