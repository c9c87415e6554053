// Stand-in for the Google Mobile Ads SDK (not served here): carries a full-screen callback to the ad.
package adclient;

import ads.FullScreenCallbackBase;

public class FullScreenCallbackWrapper {
    public final FullScreenCallbackBase callback;

    public FullScreenCallbackWrapper(FullScreenCallbackBase callback) {
        this.callback = callback;
    }
}
