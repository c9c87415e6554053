package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;

import fontload.FontLoader;

/** Loads the emoji font that a FontRequest names; ActionRunnable 6 builds its metadata. */
public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final FontLoader fontLoader;
    /** Guards callback. */
    public final Object lock = new Object();
    /** Told of the loaded metadata or of the failure; null once the load has ended. */
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, FontLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.context = context;
        this.request = request;
        this.fontLoader = loader;
        this.callback = callback;
    }

    /** Ends the load: the callback is told nothing more. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    /** The first font of a successful fetch. */
    public FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = fontLoader.fetchFonts(context, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }
}
