// Stand-in for the Google Mobile Ads SDK (not served here): a mediation listener that passes a
// mediated interstitial's events on to the SDK's side, f.
package com.google.android.gms.internal.ads;

import mediation.InterstitialMediationListener;

public class qt implements InterstitialMediationListener {
    public final Qa f;

    public qt(Qa f) {
        this.f = f;
    }
}
