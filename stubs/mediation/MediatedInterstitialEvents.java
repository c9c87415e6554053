// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's side of a mediated
// interstitial, told that it closed or opened.
package mediation;

import android.os.RemoteException;

public interface MediatedInterstitialEvents {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
