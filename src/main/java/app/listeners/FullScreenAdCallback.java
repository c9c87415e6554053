/*
 * Routes full-screen ad events to one of two owners chosen by the constructor. Kind 0 holds a
 * MarkActivity, which drops its stored interstitial and resumes its own flow when the ad is
 * dismissed or fails to show. Kind 1 forwards open and close events through an
 * InterstitialEventRelay's events object. Kind 1 calls must arrive on the main UI thread, and
 * remote failures are logged rather than thrown.
 */
package app.listeners;

import ads.AdError;
import ads.FullScreenCallbackBase;

import android.os.RemoteException;
import android.util.Log;

import checks.ThreadChecks;

import com.telrevo.reportcardmaker.MarkActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;

import logging.AdLogger;

import mediation.InterstitialEventRelay;
import mediation.InterstitialMediationListener;

public final class FullScreenAdCallback extends FullScreenCallbackBase {

    /**
     * Fixed at construction: 0 for the activity owner and 1 for the mediation owner. Every
     * callback below switches on it.
     */
    public final int kind;
    public final Object owner;

    /**
     * Later callbacks cast the stored listener to InterstitialEventRelay.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialMediationListener listener) {
        this.kind = 1;
        this.owner = listener;
    }

    public FullScreenAdCallback(MarkActivity markActivity) {
        this.kind = 0;
        this.owner = markActivity;
    }

    @Override // ads.FullScreenCallbackBase
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                MarkActivity markActivity = (MarkActivity) this.owner;
                Log.d(markActivity.logTag, "Ad dismissed fullscreen content.");
                // Clearing the field before continueAfterAd means the activity no longer holds an
                // ad that has already been shown.
                markActivity.interstitialAd = null;
                markActivity.continueAfterAd();
                return;
            default:
                InterstitialEventRelay relay = (InterstitialEventRelay) this.owner;
                // getClass() here only forces a NullPointerException if owner is null, before the
                // thread check or any logging runs.
                relay.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    relay.events.onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override // ads.FullScreenCallbackBase
    public void onAdFailedToShow(AdError error) {
        switch (this.kind) {
            case 0:
                Log.e(((MarkActivity) this.owner).logTag, "Ad failed to show fullscreen content.");
                MarkActivity markActivity = (MarkActivity) this.owner;
                markActivity.interstitialAd = null;
                markActivity.continueAfterAd();
                return;
            default:
                // Kind 1 ignores show failures, and nothing is forwarded to the relay.
                return;
        }
    }

    @Override // ads.FullScreenCallbackBase
    public void onAdOpened() {
        switch (this.kind) {
            case 1:
                InterstitialEventRelay relay = (InterstitialEventRelay) this.owner;
                relay.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    relay.events.onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            // Kind 0 needs nothing on open; the activity reacts only to dismissal or failure.
            default:
                return;
        }
    }
}
