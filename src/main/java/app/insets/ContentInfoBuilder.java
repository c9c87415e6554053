package app.insets;

import android.net.Uri;
import android.os.Bundle;

/** Builds a {@link ContentInfo}. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
