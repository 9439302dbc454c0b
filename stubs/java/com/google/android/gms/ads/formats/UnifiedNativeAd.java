// Stand-in for the Google Mobile Ads SDK class formats.UnifiedNativeAd, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** Made by StandInAds.fillNextNative; an asset not described there is null. */
public class UnifiedNativeAd {
    private final String headline, body, callToAction, advertiser, price, store;
    private final Double starRating;
    private final Image icon;
    private final MediaContent mediaContent = new MediaContent();

    /**
     * Public so that StandInAds can build ads, while the SDK's UnifiedNativeAd is abstract and an
     * app only gets instances from an AdLoader.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, String advertiser,
                           String price, String store, Double starRating, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public String getAdvertiser() { return advertiser; }

    public String getPrice() { return price; }

    public String getStore() { return store; }

    public Double getStarRating() { return starRating; }

    public Image getIcon() { return icon; }

    public MediaContent getMediaContent() { return mediaContent; }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }
}
