// Stand-in for the Google Mobile Ads SDK class AdLoader, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A filled load hands the ad to the native listener first, then calls the AdListener's onAdLoaded. */
public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = StandInAds.takeNative();
        StandInAds.post(() -> {
            if (ad != null && nativeListener != null) nativeListener.onUnifiedNativeAdLoaded(ad);
            if (adListener == null) return;
            if (ad != null) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(StandInAds.noFill());
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored in this stub, while the SDK's loader requests ads for
         * that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * Options are dropped here, while the SDK applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }
}
