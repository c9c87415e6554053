// Stand-in for the Google Mobile Ads SDK (not served here): told what a full-screen ad does.
package ads;

public abstract class FullScreenCallbackBase {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdOpened() {
    }
}
