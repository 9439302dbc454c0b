// Stand-in for the Google Mobile Ads SDK class InterstitialAd, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** The listener is read when a result is delivered, so one set after loadAd or show still hears it. */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public boolean isLoaded() { return loaded; }

    /**
     * Loads with no ad unit id set, unlike the SDK, which throws IllegalStateException if none was
     * set before loadAd.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = StandInAds.take(StandInAds.INTERSTITIAL);
        StandInAds.post(() -> {
            loaded = fill;
            if (adListener == null) return;
            if (fill) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(StandInAds.noFill());
        });
    }

    /** A loaded ad is shown once: the listener hears onAdOpened and then onAdClosed. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        StandInAds.post(() -> {
            if (adListener == null) return;
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
