package insets;

import android.view.View;

import androidx.core.view.ContentInfoCompat;

import app.insets.ContentInfo;

/** Delivers content to a view through androidx's receive-content path. */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Returns what the view did not consume, or null when it took everything. */
    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        ContentInfoCompat remaining = androidx.core.view.ViewCompat.performReceiveContent(view, payload.compat);
        return remaining == null ? null : new ContentInfo(remaining);
    }
}
