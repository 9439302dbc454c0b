// Stand-in for the Google Mobile Ads SDK class appopen.AppOpenAd, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private boolean shown;

    private AppOpenAd() {
    }

    /**
     * Ad unit id, request and orientation are ignored in this stub; only StandInAds decides the
     * result, while the SDK requests an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        final boolean fill = StandInAds.take(StandInAds.APP_OPEN);
        StandInAds.post(() -> {
            if (fill) callback.onAppOpenAdLoaded(new AppOpenAd());
            else callback.onAppOpenAdFailedToLoad(StandInAds.noFill());
        });
    }

    /** Shown once, over an activity: showed, then dismissed. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        if (shown || activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad cannot be shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        StandInAds.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
