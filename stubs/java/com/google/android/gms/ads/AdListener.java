// Stand-in for the Google Mobile Ads SDK class AdListener, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

/** A load failure arrives at onAdFailedToLoad(LoadAdError), which passes the code on to onAdFailedToLoad(int). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }
}
