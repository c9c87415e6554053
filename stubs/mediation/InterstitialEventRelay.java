// Stand-in for the Google Mobile Ads SDK (not served here): a mediation listener that passes a
// mediated interstitial's events on to the SDK's side.
package mediation;

public class InterstitialEventRelay implements InterstitialMediationListener {
    public final MediatedInterstitialEvents events;

    public InterstitialEventRelay(MediatedInterstitialEvents events) {
        this.events = events;
    }
}
