/*
 * Fills a UnifiedNativeAdView with the assets of a loaded UnifiedNativeAd, in three variants that
 * register different sets of asset views. Each variant finds its child views by fixed ids,
 * registers them on the ad view, and copies in the headline and media. It then shows or hides each
 * optional asset by whether the ad supplies it, and attaches the ad itself last. The variants
 * differ in which assets they bind, and in whether a missing asset is hidden with GONE, which
 * frees its space, or INVISIBLE, which keeps it. A null ad leaves the view untouched.
 */
package com.renvevik.coremedia.bbr.main_bbr

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.renvevik.coremedia.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class BbrNativeGoogle {

    /**
     * Binds media, headline, body, icon, star rating and advertiser; no call-to-action, price or
     * store view is registered or touched. The layout must hold these ids with the view types used
     * in the casts below, or the casts throw.
     */
    fun populateUnifiedNativeAdViewDbbr(nativeAdbbr: UnifiedNativeAd?, adViewbbr: UnifiedNativeAdView) {

        if (nativeAdbbr != null) {
            // Registration must come before the text and visibility steps below, which read the
            // views back through the ad view's getters.
            adViewbbr.setMediaView(adViewbbr.findViewById(R.id.ad_mediabbr))
            adViewbbr.setHeadlineView(adViewbbr.findViewById(R.id.ad_headlinebbr))
            adViewbbr.setBodyView(adViewbbr.findViewById(R.id.ad_bodybbr))
            adViewbbr.setIconView(adViewbbr.findViewById(R.id.ad_app_iconbbr))
            adViewbbr.setStarRatingView(adViewbbr.findViewById(R.id.ad_starsbbr))
            adViewbbr.setAdvertiserView(adViewbbr.findViewById(R.id.ad_advertiserbbr))

            (adViewbbr.headlineView as TextView).text = nativeAdbbr.headline
            // Headline and media are set without a null check, unlike the optional assets that
            // follow.
            adViewbbr.mediaView.setMediaContent(nativeAdbbr.mediaContent)

            // A missing body or advertiser becomes INVISIBLE and keeps its space, while a missing
            // icon becomes GONE and collapses.
            if (nativeAdbbr.body == null) {
                adViewbbr.bodyView.visibility = View.INVISIBLE
            } else {
                adViewbbr.bodyView.visibility = View.VISIBLE
                (adViewbbr.bodyView as TextView).text = nativeAdbbr.body
            }
            if (nativeAdbbr.icon == null) {
                adViewbbr.iconView.visibility = View.GONE
            } else {
                (adViewbbr.iconView as ImageView).setImageDrawable(
                    nativeAdbbr.icon.drawable
                )
                adViewbbr.iconView.visibility = View.VISIBLE
            }

            // starRating is a Double; for example, 4.5 is handed to the RatingBar as 4.5f.
            if (nativeAdbbr.starRating == null) {
                adViewbbr.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewbbr.starRatingView as RatingBar).rating =
                    nativeAdbbr.starRating!!.toFloat()
                adViewbbr.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAdbbr.advertiser == null) {
                adViewbbr.advertiserView.visibility = View.INVISIBLE
            } else {
                (adViewbbr.advertiserView as TextView).text = nativeAdbbr.advertiser
                adViewbbr.advertiserView.visibility = View.VISIBLE
            }

            // Attaching the ad is the last step, done once every registered asset view holds its
            // content.
            adViewbbr.setNativeAd(nativeAdbbr)

        }

    }

    /**
     * Variant with call-to-action, price and store instead of a body. A missing call-to-action,
     * icon, price, store or advertiser becomes GONE, so its space collapses; only a missing rating
     * stays INVISIBLE and keeps its slot.
     */
    fun populateUnifiedNativeAdViewStartbbr(nativeAdbbr: UnifiedNativeAd?, adViewbbr: UnifiedNativeAdView) {
        if (nativeAdbbr != null) {
            adViewbbr.setMediaView(adViewbbr.findViewById(R.id.ad_mediabbr))
            adViewbbr.setHeadlineView(adViewbbr.findViewById(R.id.ad_headlinebbr))
            // The call-to-action view is later cast to Button, so the layout's view with this id
            // must be a Button or a subclass.
            adViewbbr.setCallToActionView(adViewbbr.findViewById(R.id.ad_call_to_actionbbr))
            adViewbbr.setIconView(adViewbbr.findViewById(R.id.ad_app_iconbbr))
            adViewbbr.setPriceView(adViewbbr.findViewById(R.id.ad_pricebbr))
            adViewbbr.setStarRatingView(adViewbbr.findViewById(R.id.ad_starsbbr))
            adViewbbr.setStoreView(adViewbbr.findViewById(R.id.ad_storebbr))
            adViewbbr.setAdvertiserView(adViewbbr.findViewById(R.id.ad_advertiserbbr))


            (adViewbbr.headlineView as TextView).text = nativeAdbbr.headline
            adViewbbr.mediaView.setMediaContent(nativeAdbbr.mediaContent)


            if (nativeAdbbr.callToAction == null) {
                adViewbbr.callToActionView.visibility = View.GONE
            } else {
                adViewbbr.callToActionView.visibility = View.VISIBLE
                (adViewbbr.callToActionView as Button).text = nativeAdbbr.callToAction
            }
            if (nativeAdbbr.icon == null) {
                adViewbbr.iconView.visibility = View.GONE
            } else {
                (adViewbbr.iconView as ImageView).setImageDrawable(
                    nativeAdbbr.icon.drawable
                )
                adViewbbr.iconView.visibility = View.VISIBLE
            }
            if (nativeAdbbr.price == null) {
                adViewbbr.priceView.visibility = View.GONE
            } else {
                adViewbbr.priceView.visibility = View.VISIBLE
                (adViewbbr.priceView as TextView).text = nativeAdbbr.price
            }
            if (nativeAdbbr.store == null) {
                adViewbbr.storeView.visibility = View.GONE
            } else {
                adViewbbr.storeView.visibility = View.VISIBLE
                (adViewbbr.storeView as TextView).text = nativeAdbbr.store
            }
            if (nativeAdbbr.starRating == null) {
                adViewbbr.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewbbr.starRatingView as RatingBar).rating =
                    nativeAdbbr.starRating!!.toFloat()
                adViewbbr.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAdbbr.advertiser == null) {
                adViewbbr.advertiserView.visibility = View.GONE
            } else {
                (adViewbbr.advertiserView as TextView).text = nativeAdbbr.advertiser
                adViewbbr.advertiserView.visibility = View.VISIBLE
            }

            // Attached last, after all eight registered views are filled.
            adViewbbr.setNativeAd(nativeAdbbr)

        }
    }

    /**
     * Fullest variant, registering all nine asset views. A missing body or icon becomes GONE; a
     * missing call-to-action, price, store, rating or advertiser becomes INVISIBLE, so those slots
     * keep their place.
     */
    fun populateUnifiedNativeAdViewUnifibbr(nativeAdbbr: UnifiedNativeAd?, adViewbbr: UnifiedNativeAdView) {
        if (nativeAdbbr != null) {
            adViewbbr.setMediaView(adViewbbr.findViewById(R.id.ad_mediabbr))
            adViewbbr.setHeadlineView(adViewbbr.findViewById(R.id.ad_headlinebbr))
            adViewbbr.setBodyView(adViewbbr.findViewById(R.id.ad_bodybbr))
            adViewbbr.setCallToActionView(adViewbbr.findViewById(R.id.ad_call_to_actionbbr))
            adViewbbr.setIconView(adViewbbr.findViewById(R.id.ad_app_iconbbr))
            adViewbbr.setPriceView(adViewbbr.findViewById(R.id.ad_pricebbr))
            adViewbbr.setStarRatingView(adViewbbr.findViewById(R.id.ad_starsbbr))
            adViewbbr.setStoreView(adViewbbr.findViewById(R.id.ad_storebbr))
            // Each lookup result is used later without a null check, so the layout must contain
            // every one of these nine ids.
            adViewbbr.setAdvertiserView(adViewbbr.findViewById(R.id.ad_advertiserbbr))


            (adViewbbr.headlineView as TextView).text = nativeAdbbr.headline
            adViewbbr.mediaView.setMediaContent(nativeAdbbr.mediaContent)


            if (nativeAdbbr.body == null) {
                adViewbbr.bodyView.visibility = View.GONE
            } else {
                adViewbbr.bodyView.visibility = View.VISIBLE
                (adViewbbr.bodyView as TextView).text = nativeAdbbr.body
            }
            // Unlike the start variant, where a missing call-to-action collapses, here the button
            // keeps its space but is not shown.
            if (nativeAdbbr.callToAction == null) {
                adViewbbr.callToActionView.visibility = View.INVISIBLE
            } else {
                adViewbbr.callToActionView.visibility = View.VISIBLE
                (adViewbbr.callToActionView as Button).text = nativeAdbbr.callToAction
            }
            if (nativeAdbbr.icon == null) {
                adViewbbr.iconView.visibility = View.GONE
            } else {
                (adViewbbr.iconView as ImageView).setImageDrawable(
                    nativeAdbbr.icon.drawable
                )
                adViewbbr.iconView.visibility = View.VISIBLE
            }
            // For example, an ad with a price but no store shows the price text and leaves an
            // empty gap where the store would be.
            if (nativeAdbbr.price == null) {
                adViewbbr.priceView.visibility = View.INVISIBLE
            } else {
                adViewbbr.priceView.visibility = View.VISIBLE
                (adViewbbr.priceView as TextView).text = nativeAdbbr.price
            }
            if (nativeAdbbr.store == null) {
                adViewbbr.storeView.visibility = View.INVISIBLE
            } else {
                adViewbbr.storeView.visibility = View.VISIBLE
                (adViewbbr.storeView as TextView).text = nativeAdbbr.store
            }
            if (nativeAdbbr.starRating == null) {
                adViewbbr.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewbbr.starRatingView as RatingBar).rating =
                    nativeAdbbr.starRating!!.toFloat()
                adViewbbr.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAdbbr.advertiser == null) {
                adViewbbr.advertiserView.visibility = View.INVISIBLE
            } else {
                (adViewbbr.advertiserView as TextView).text = nativeAdbbr.advertiser
                adViewbbr.advertiserView.visibility = View.VISIBLE
            }

            // The ad is registered only after all nine views are filled.
            adViewbbr.setNativeAd(nativeAdbbr)

        }
    }


}
