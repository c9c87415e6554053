package app.insets;

import androidx.core.view.ContentInfoCompat;

/** Content offered to a view: a clip, its source, and its link and extras. */
public final class ContentInfo {
    public final ContentInfoCompat compat;

    public ContentInfo(ContentInfoCompat compat) {
        this.compat = compat;
    }
}
