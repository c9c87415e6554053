// Stand-in for the Google Mobile Ads SDK (not served here): the loaded interstitial. Showing it
// draws nothing and reports at once that it opened and was dismissed.
package interstitial;

import android.app.Activity;

import adclient.AdService;
import adclient.FullScreenCallbackWrapper;

public class LoadedInterstitial extends Interstitial {
    public final AdService service = new AdService();

    @Override
    public void show(Activity activity) {
        FullScreenCallbackWrapper wrapper = service.callback;
        if (wrapper != null) {
            wrapper.callback.onAdOpened();
            wrapper.callback.onAdDismissed();
        }
    }
}
