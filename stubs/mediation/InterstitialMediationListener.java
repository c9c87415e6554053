// Stand-in for the Google Mobile Ads SDK (not served here): what a mediation adapter reports an
// interstitial's events to; the SDK hands it in.
package mediation;

public interface InterstitialMediationListener {
}
