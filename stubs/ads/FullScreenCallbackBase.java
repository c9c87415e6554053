// Stand-in for the Google Mobile Ads SDK (not served here): told what a full-screen ad does.
package ads;

import com.google.android.gms.internal.ads.ac;

public abstract class FullScreenCallbackBase {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ac error) {
    }

    public void onAdOpened() {
    }
}
