// Stand-in for the Google Mobile Ads SDK (not served; no ad service is rebuilt): not an SDK class but the
// stand-in's test hook. Every load fails with "no fill" unless a test asked for the next load of that
// kind to succeed; each request is used up by the next load of its kind.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashSet;
import java.util.Set;

public final class StandInAds {
    public static final String INTERSTITIAL = "interstitial", BANNER = "banner", APP_OPEN = "appOpen", REWARDED = "rewarded";
    private static final Set<String> fills = new HashSet<>();
    private static UnifiedNativeAd nextNative;

    private StandInAds() {
    }

    public static synchronized void fillNextInterstitial() { fills.add(INTERSTITIAL); }

    public static synchronized void fillNextBanner() { fills.add(BANNER); }

    public static synchronized void fillNextAppOpen() { fills.add(APP_OPEN); }

    public static synchronized void fillNextRewarded() { fills.add(REWARDED); }

    public static void fillNextNative(String headline, String body, String callToAction, String advertiser) {
        fillNextNative(headline, body, callToAction, advertiser, null, null, null, null);
    }

    /** Assets left null are reported as absent by the ad. */
    public static synchronized void fillNextNative(String headline, String body, String callToAction, String advertiser,
                                                   String price, String store, Double starRating, Drawable icon) {
        nextNative = new UnifiedNativeAd(headline, body, callToAction, advertiser, price, store, starRating, icon);
    }

    public static synchronized void reset() {
        fills.clear();
        nextNative = null;
    }

    /** Used by the stand-in's loads: true once if a test asked this kind's next load to fill. */
    public static synchronized boolean take(String kind) { return fills.remove(kind); }

    public static synchronized UnifiedNativeAd takeNative() {
        UnifiedNativeAd ad = nextNative;
        nextNative = null;
        return ad;
    }

    public static LoadAdError noFill() { return new LoadAdError(3, "No fill.", "com.google.android.gms.ads"); }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
