// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's side of a mediated
// interstitial, told that it closed (c) or opened (q).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Qa {
    void c() throws RemoteException;

    void q() throws RemoteException;
}
