// Stand-in for the Google Mobile Ads SDK class rewarded.RewardedAdCallback, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(AdError error) {
    }
}
