package androidx.activity;

/** A posted report that an activity is fully drawn (ActionRunnable 5). */
public final class FullyDrawnReport {
    public final FullyDrawnReporter reporter;

    public FullyDrawnReport(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    /** Reports it; the reporter ignores a second report. */
    public static void report(FullyDrawnReport report) {
        report.reporter.fullyDrawnReported();
    }
}
