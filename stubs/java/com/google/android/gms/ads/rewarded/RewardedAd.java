// Stand-in for the Google Mobile Ads SDK class rewarded.RewardedAd, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        final boolean fill = StandInAds.take(StandInAds.REWARDED);
        StandInAds.post(() -> {
            loaded = fill;
            if (fill) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(StandInAds.noFill());
        });
    }

    /** A loaded ad is shown once: opened, reward earned, closed. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError(0, "The ad is not ready.", "com.google.android.gms.ads"));
            return;
        }
        loaded = false;
        StandInAds.post(() -> {
            callback.onRewardedAdOpened();
            // The reward is always of type "reward" and amount 1 in this stub, while the SDK
            // reports the type and amount set up for the ad unit.
            callback.onUserEarnedReward(new RewardItem("reward", 1));
            callback.onRewardedAdClosed();
        });
    }
}
