// Stand-in for the Google Mobile Ads SDK (not served here): the loaded interstitial. Showing it
// draws nothing and reports at once that it opened and was dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.AdService;
import adclient.FullScreenCallbackWrapper;
import interstitial.Interstitial;

public class ca extends Interstitial {
    public final AdService c = new AdService();

    @Override
    public void show(Activity activity) {
        FullScreenCallbackWrapper wrapper = c.callback;
        if (wrapper != null) {
            wrapper.callback.onAdOpened();
            wrapper.callback.onAdDismissed();
        }
    }
}
