// Stand-in for the Google Mobile Ads SDK (not served here): told how an interstitial load ended.
package interstitial;

import ads.AdLoadError;

public abstract class InterstitialLoadListener {
    /** ad is the loaded {@link Interstitial}. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
