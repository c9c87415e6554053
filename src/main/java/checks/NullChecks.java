package checks;

import kotlin.jvm.internal.Intrinsics;

/** The two null checks of Kotlin's Intrinsics under the name the mark screen's listeners use. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
