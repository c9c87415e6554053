// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial ad. It shows nothing:
// a load answers on the main thread with a stand-in ad, and showing it reports that it opened
// and was dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadRequest;

public abstract class Interstitial {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new LoadedInterstitial()));
    }

    public abstract void show(Activity activity);
}
