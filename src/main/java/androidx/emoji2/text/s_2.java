package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;

import fontload.FontLoader;

/** Loads the emoji font that a FontRequest names; ActionRunnable 6 builds its metadata. */
public final class s_2 {
    public final Context e;
    public final FontRequest request;
    public final FontLoader g;
    /** Guards l. */
    public final Object h = new Object();
    /** Told of the loaded metadata or of the failure; null once the load has ended. */
    public EmojiCompat.MetadataRepoLoaderCallback l;

    public s_2(Context context, FontRequest request, FontLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.e = context;
        this.request = request;
        this.g = loader;
        this.l = callback;
    }

    /** Ends the load: the callback is told nothing more. */
    public void a() {
        synchronized (h) {
            l = null;
        }
    }

    /** The first font of a successful fetch. */
    public FontInfo d() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = g.fetchFonts(e, request);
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
