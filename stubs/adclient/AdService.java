// Stand-in for the Google Mobile Ads SDK (not served here): the ad's service, which keeps the
// full-screen callback that showing the ad reports to.
package adclient;

import android.os.RemoteException;

public class AdService {
    public FullScreenCallbackWrapper callback;

    public void setCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
