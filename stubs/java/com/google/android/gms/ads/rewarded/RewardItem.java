// Stand-in for the Google Mobile Ads SDK class rewarded.RewardItem, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() { return type; }

    public int getAmount() { return amount; }
}
