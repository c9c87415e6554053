/*
 * Receives the result of an interstitial load for MarkActivity. On success it stores the ad,
 * registers an activity-owned FullScreenAdCallback on the ad's service and shows the ad at once.
 * On failure it only clears the stored ad.
 */
package app.listeners;

import adclient.AdService;
import adclient.FullScreenCallbackWrapper;

import ads.AdLoadError;

import android.os.RemoteException;

import com.telrevo.reportcardmaker.MarkActivity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitial;

import logging.AdLogger;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    public final MarkActivity activity;

    public InterstitialLoadCallback(MarkActivity markActivity) {
        this.activity = markActivity;
    }

    @Override // interstitial.InterstitialLoadListener
    public final void onAdFailedToLoad(AdLoadError adLoadError) {
        // A failed load leaves interstitialAd null, the same state a dismissed ad leaves behind.
        this.activity.interstitialAd = null;
    }

    @Override // interstitial.InterstitialLoadListener
    public final void onAdLoaded(Object obj) {
        Interstitial interstitial = (Interstitial) obj;
        Intrinsics.checkNotNullParameter(interstitial, "interstitialAd");
        MarkActivity markActivity = this.activity;
        markActivity.interstitialAd = interstitial;
        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(markActivity);
        try {
            // The callback is attached before show is called, so dismissal and show failures reach
            // the activity. With a null service no callback is attached, and the ad still shows.
            AdService adService = ((LoadedInterstitial) interstitial).service;
            if (adService != null) {
                adService.setCallback(new FullScreenCallbackWrapper(fullScreenAdCallback));
            }
        } catch (RemoteException e) {
            // A remote failure while attaching is logged, and show still runs below.
            AdLogger.error("#007 Could not call remote method.", e);
        }
        interstitial.show(markActivity);
    }
}
