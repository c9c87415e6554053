package fontio;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** Reads font files. */
public final class FontFiles {
    private FontFiles() {
    }

    /** Maps the font at uri into memory; null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
