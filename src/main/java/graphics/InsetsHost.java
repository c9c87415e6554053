package graphics;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.insets.ActionRunnable;
import app.insets.ContentInfo;
import app.insets.ContentInfoBuilder;
import app.insets.ContentInfoBuilderCompat;

/**
 * Holds a target for two uses: a View whose soft keyboard {@link #showIme} shows, or the ClipData
 * of a {@link ContentInfo} built with type as its source.
 */
public class InsetsHost implements ContentInfoBuilder {
    public final Object target;
    public final int type;
    private final ContentInfoBuilderCompat content = new ContentInfoBuilderCompat();

    public InsetsHost(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /** For a View target, the keyboard is asked for on the view's own thread. */
    public void showIme() {
        if (target instanceof View) {
            View view = (View) target;
            view.post(new ActionRunnable(view, 0));
        }
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        content.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        content.setExtras(extras);
    }

    @Override
    public ContentInfo build() {
        content.clip = (ClipData) target;
        content.source = type;
        return content.build();
    }
}
