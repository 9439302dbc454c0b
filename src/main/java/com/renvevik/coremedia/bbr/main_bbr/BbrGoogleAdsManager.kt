/*
 * Wraps Google Mobile Ads for three formats: interstitial, native and banner. Loading happens in
 * the companion, and each result is stored in a shared field. The instance show methods show
 * whatever is cached and then start the next load, so each show call works with an ad that an
 * earlier call loaded. A waiting dialog, created by setAdShowDialogbbr, covers the interstitial
 * path and is closed on every exit. Callers learn the outcome through BbradmobCloseEvent or the
 * native listeners.
 */
package com.renvevik.coremedia.bbr.main_bbr

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renvevik.coremedia.R
import com.renvevik.coremedia.bbr.dialogs_bbr.BbrAdShowingDialog
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdLoadListener
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent
import com.renvevik.coremedia.bbr.utils_bbr.beVisiblebbr
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Instance methods work on the companion's fields, so one interstitial, one native ad, one banner
 * view and one waiting dialog are shared by every instance and every caller.
 */
class BbrGoogleAdsManager {
    companion object {
        /**
         * Set only by setAdShowDialogbbr and replaced each time that runs, with a dialog tied to
         * the activity passed at that moment.
         */
        lateinit var adShowDiloagbbr: BbrAdShowingDialog

        /**
         * Null means no interstitial is cached; the show path then loads instead of showing.
         */
        var mInterstitialAdbbr: InterstitialAd? = null
        /**
         * The most recent native ad delivered by any loader. showNativeGooglebbr fills its views
         * from this ad.
         */
        var gnativeAd: UnifiedNativeAd? = null
        /**
         * A banner view created by loadbannerbbr and handed to a container by showBannerAdbbr.
         */
        var mAdViewbbr: AdView? = null

        var nativeAdContainerbbr: ViewGroup? = null

        @JvmStatic
        fun loadInterstitialAdsbbr(activitybbr: Activity, fIdbbr: String?) {
            // The network is checked first, so offline calls never create an InterstitialAd.
            if (isNetworkAvailablebbr(activitybbr)) {
                nowLoadFullbbr(
                    activitybbr,
                    fIdbbr
                )
            } else {
                // Offline clears the cached ad, so the show path treats it as absent and reloads
                // later.
                mInterstitialAdbbr = null
            }
        }


        /**
         * Builds, configures and starts one interstitial request. Any exception is printed and
         * swallowed, and if construction itself fails, the field keeps whatever it held before.
         */
        fun nowLoadFullbbr(activitybbr: Activity, fIdbbr: String?) {
            try {
                Logger.e("fId->")
                // Each call replaces the previous InterstitialAd, including one that is still
                // loading.
                mInterstitialAdbbr = InterstitialAd(activitybbr)

                mInterstitialAdbbr?.adUnitId = fIdbbr
                // A test device entry makes requests from that one device return test ads; other
                // devices get normal ads.
                val adRequest = AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build()

                // loadAd only starts the request. Its result arrives through the listener set on
                // the next statement.
                mInterstitialAdbbr?.loadAd(adRequest)
                mInterstitialAdbbr?.adListener = object : AdListener() {
                    // Only logs. The show path relies on the ad's isLoaded, not on this callback.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("load->")
                    }

                    override fun onAdFailedToLoad(loadAdErrorbbr: LoadAdError) {
                        super.onAdFailedToLoad(loadAdErrorbbr)
                        Logger.e("Fload->" + loadAdErrorbbr.message)
                        // Clearing the field on failure makes the next show call take the reload
                        // branch; a newer load that replaced this one is kept.
                        if (mInterstitialAdbbr?.adListener === this) mInterstitialAdbbr = null
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Returns true only when an active network exists and reports itself connected. It does
         * not test whether a server can be reached.
         */
        fun isNetworkAvailablebbr(contextbbr: Context): Boolean {
            val connectivityManagerbbr = (contextbbr
                .getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            // activeNetworkInfo is null when there is no network at all, for example in airplane
            // mode, and the method then returns false.
            val activeNetworkInfobbr = connectivityManagerbbr.activeNetworkInfo
            return activeNetworkInfobbr != null && activeNetworkInfobbr.isConnected
        }


        /**
         * This must run before showAdDailogbbr or dismisAdDialogbbr. Reading the lateinit field
         * before it is set throws, and the null checks there do not prevent that.
         */
        @JvmStatic
        fun setAdShowDialogbbr(contextbbr: Activity) {
            // The dialog is built with the passed activity and the showing-ad text. Calling this
            // again replaces the shared dialog with one tied to the new activity.
            adShowDiloagbbr = BbrAdShowingDialog(contextbbr, contextbbr.getString(R.string.showingad))
            // The title feature has to be removed before the dialog is first shown.
            adShowDiloagbbr.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Touches outside the dialog do not close it. The back key is not blocked here.
            adShowDiloagbbr.setCanceledOnTouchOutside(false)
            // The transparent window background leaves only the dialog's own layout visible,
            // without the default frame.
            adShowDiloagbbr.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * Starts one native request. The ad lands in gnativeAd, and the listener, if there is one,
         * hears success or failure.
         */
        fun loadGoogleNativebbr(
            activitybbr: Activity?,
            nadIdbbr: String?,
            nativeAdLoadListenerbbr: BbrNativeAdLoadListener?
        ) {
            // A null activity or id reports failure at once, and no request is made.
            if (activitybbr != null && nadIdbbr != null) {

                // Each call creates a new loader tied to the given activity and unit id.
                val builder = AdLoader.Builder(activitybbr, nadIdbbr)
                // Each successful load overwrites the shared native ad. An older ad stays in use
                // until a replacement arrives.
                builder.forUnifiedNativeAd { unifiedNativeAd -> gnativeAd = unifiedNativeAd }

                // Video native ads start with the sound off.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                builder.withNativeAdOptions(adOptions)

                val adLoader = builder.withAdListener(object : AdListener() {
                    // Failure is logged and passed on. gnativeAd keeps any older ad, so a later
                    // show can still use it.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        Logger.e("native roror->" + errorCode)
                        nativeAdLoadListenerbbr?.setNativeFailedbbr()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        Logger.e("native clickeds")
                    }

                    // Success goes only to the listener passed in. That listener is null for
                    // preloads, so a preload's success reaches no one.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("native success")
                        nativeAdLoadListenerbbr?.setNativeSuccessbbr()
                    }
                }).build()

                // A plain request with no test device entries, unlike the interstitial and banner
                // requests.
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                nativeAdLoadListenerbbr?.setNativeFailedbbr()
            }

        }

        /**
         * Builds a new banner view for the activity and starts its load. The view is not attached
         * anywhere until showBannerAdbbr adds it to a container.
         */
        fun loadbannerbbr(
            activitybbr: Activity,
            bannerIdbbr: String?,
            closeEventbbr: BbradmobCloseEvent?
        ) {
            // A finishing activity or a missing id clears the banner, so the next show call goes
            // straight to a reload.
            if (activitybbr.isFinishing || bannerIdbbr == null) {
                mAdViewbbr = null
            } else {
                mAdViewbbr = AdView(activitybbr)
                // The size is fixed to the standard banner and must be set before loadAd.
                mAdViewbbr!!.setAdSize(AdSize.BANNER)
                mAdViewbbr!!.adUnitId = bannerIdbbr
                val request = AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("9F1F7A0FEDFB9B3B9BC25CB4259E5B01").build()
                mAdViewbbr!!.loadAd(request)

                mAdViewbbr!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // closeEventbbr may be null and is called only when present. The success
                        // reported here goes to the caller whose call started this preload.
                        if (closeEventbbr != null) {
                            closeEventbbr.setSuccessbbr()
                        }
                        Logger.e("onAdLoaded ---")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }


                    override fun onAdFailedToLoad(loadAdErrorbbr: LoadAdError) {
                        super.onAdFailedToLoad(loadAdErrorbbr)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + loadAdErrorbbr.message)
                        // On failure the field is cleared, so the show path does not attach a
                        // banner that failed to load; a newer banner that replaced this one is kept.
                        if (mAdViewbbr?.adListener === this) mAdViewbbr = null
                    }
                }
            }
        }

    }


    /**
     * Control returns to the caller through setAdmobCloseEventbbr. It fires right away when
     * offline, when nothing is cached or loaded, and on a counted pass without an ad. When an ad
     * is shown, it fires only after the user closes the ad.
     */
    fun showIntrestrialAdsbbr(
        contextbbr: Activity,
        closeEventbbr: BbradmobCloseEvent,
        adIdbbr: String?
    ) {
        try {
            Logger.e("showI->")
            // The dialog is shown before any check, so every early return below must close it
            // again through one of the dismiss helpers.
            showAdDailogbbr(contextbbr)
            // Offline, the dialog is closed and the caller is released at once without starting a
            // load, unlike the no-ad branch below, which also loads.
            if (!isNetworkAvailablebbr(contextbbr)) {
                Logger.e("return")
                dismmisEverythingbbr(contextbbr, closeEventbbr)
                return
            }
            // With no cached ad, the caller is released at once and a load starts for the next
            // call. This call never shows an ad.
            if (mInterstitialAdbbr == null) {
                Logger.e("return null")
                dismmisEverythingWithLoadbbr(contextbbr, closeEventbbr, adIdbbr)
                return
            }

            if (!contextbbr.isFinishing) {
                Logger.e("isFinishing->")
                // isLoaded is false while the request is still running and after it has failed.
                if (mInterstitialAdbbr != null && mInterstitialAdbbr!!.isLoaded) {
                    Logger.e("show->")
                    // The waiting dialog stays up for about 500 ms before the ad is shown. The
                    // wait runs off the main thread, and all view work goes back onto the UI
                    // thread.
                    GlobalScope.launch {
                        delay(500)
                        contextbbr.runOnUiThread {
                            // The dialog is closed first on every branch of the delayed block, so
                            // neither the ad nor the release sits behind it.
                            dismisAdDialogbbr(contextbbr)
                            // The field can be reassigned or cleared during the delay, for example
                            // by a failed load or by going offline, so it is checked again here.
                            if (mInterstitialAdbbr != null) {

                                // The count lives in its own preferences file, apart from the ad
                                // ids, and survives restarts, so the every-fifth rule carries
                                // across app launches.
                                val sharedPreferencesbbr: SharedPreferences =
                                    contextbbr.getSharedPreferences(
                                        "sharedPrefFile",
                                        Context.MODE_PRIVATE
                                    )

                                // A missing key reads as -1. Each pass adds one, and the ad shows
                                // once the count reaches 4, after which it is stored back as -1.
                                // From -1 the stored values go 0, 1, 2, 3, so the ad shows on the
                                // fifth pass that gets here with a loaded ad. The other passes
                                // only close the dialog and fire the close event.
                                var currentCountbbr: Int =
                                    sharedPreferencesbbr.getInt("current_count", -1)
                                currentCountbbr += 1;

                                if (currentCountbbr >= 4) {
                                    currentCountbbr = -1
                                    // The shown ad covers the app. The close event waits until the
                                    // onAdClosed listener below fires.
                                    mInterstitialAdbbr!!.show()
                                } else {
                                    // This path does not load, so the loaded ad stays cached for
                                    // the next pass.
                                    dismmisEverythingbbr(
                                        contextbbr,
                                        closeEventbbr
                                    )
                                }
                                // The new count is written before any listener is attached, so a
                                // later callback cannot bring back an old count.
                                sharedPreferencesbbr.edit().putInt("current_count", currentCountbbr)
                                    .commit()

                                // This is set after show(), so closing the shown ad triggers the
                                // next load. On passes where the ad is not shown, the close event
                                // has already fired above.
                                mInterstitialAdbbr?.adListener = object : AdListener() {
                                    override fun onAdLoaded() {
                                        super.onAdLoaded()
                                    }

                                    override fun onAdFailedToLoad(errorCodebbr: Int) {
                                        super.onAdFailedToLoad(errorCodebbr)
                                        Logger.e("onAdFailedToLoad->")
                                        dismmisEverythingbbr(
                                            contextbbr,
                                            closeEventbbr
                                        )
                                    }

                                    override fun onAdLeftApplication() {
                                        Logger.e("onAdLeftApplication->")
                                    }

                                    // Closing the shown ad releases the caller and replaces the
                                    // field with a fresh InterstitialAd, whose load serves the
                                    // next pass that reaches the count.
                                    override fun onAdClosed() {
                                        super.onAdClosed()
                                        Logger.e("onAdClosed->")
                                        dismmisEverythingWithLoadbbr(
                                            contextbbr,
                                            closeEventbbr,
                                            adIdbbr
                                        )
                                    }

                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        Logger.e("onAdClicked")
                                    }
                                }
                            } else {
                                // The field became null during the delay, so the caller is
                                // released and a new load starts.
                                dismmisEverythingWithLoadbbr(
                                    contextbbr,
                                    closeEventbbr,
                                    adIdbbr
                                )
                            }
                        }


                    }


                } else {
                    // The ad object exists but has not finished loading. A new load replaces it
                    // with a fresh InterstitialAd.
                    Logger.e("loadednot->")
                    dismmisEverythingWithLoadbbr(contextbbr, closeEventbbr, adIdbbr)
                }
            } else {
                // On a finishing activity the caller is released without starting a new load.
                Logger.e("finisf->")
                dismmisEverythingbbr(contextbbr, closeEventbbr)

            }
        } catch (e: Exception) {
            // Catches only what is thrown before the coroutine is launched. The delayed block runs
            // later, outside this try.
            Logger.e("Exception->")
            dismmisEverythingWithLoadbbr(contextbbr, closeEventbbr, adIdbbr)

        }
    }

    /**
     * Releases the caller without touching the cached interstitial, so it is still there for the
     * next show call.
     */
    fun dismmisEverythingbbr(contextbbr: Activity, closeEventbbr: BbradmobCloseEvent) {
        dismisAdDialogbbr(contextbbr)
        closeEventbbr.setAdmobCloseEventbbr()
    }

    /**
     * The order is fixed: close the dialog, notify the caller, then start preloading the next
     * interstitial.
     */
    fun dismmisEverythingWithLoadbbr(
        contextbbr: Activity,
        closeEventbbr: BbradmobCloseEvent,
        adIdbbr: String?
    ) {
        dismisAdDialogbbr(contextbbr)
        closeEventbbr.setAdmobCloseEventbbr()
        loadInterstitialAdsbbr(contextbbr, adIdbbr)
    }

    /**
     * Calling this twice without a dismiss still leaves only one dialog, because it is the same
     * shared dialog object.
     */
    fun showAdDailogbbr(contextbbr: Activity) {
        // Showing a dialog whose activity is finishing can fail with a window token error, so the
        // finishing check comes first.
        if (!contextbbr.isFinishing) {
            if (adShowDiloagbbr != null) {
                Logger.e("showDialog")
                adShowDiloagbbr.show()
            }
        }
    }

    fun dismisAdDialogbbr(contextbbr: Activity) {
        // cancel() is called only while the dialog is showing and the activity is not finishing.
        if (!contextbbr.isFinishing) {
            if (adShowDiloagbbr != null && adShowDiloagbbr.isShowing()) {
                // cancel also fires any cancel listener set on the dialog, which a plain dismiss
                // would not.
                adShowDiloagbbr.cancel()
            }
        }
    }


    // native section ------------------------------------------------------------ native
    fun showAndLoadGoogleNative(
        activitybbr: Activity?,
        nadIdbbr: String?,
        nativeAdContainerGbbr: FrameLayout?,
        wantToShowbbr: Boolean = true,
        adTypebbr: Int,
        nativeAdListenerbbr: BbrNativeAdListener
    ) {
        // The container is stored even when null.
        nativeAdContainerbbr = nativeAdContainerGbbr
        // If a cached ad exists, it is shown right away, and then a replacement is preloaded with
        // no listener.
        if (gnativeAd != null) {
            // A cached ad with no container reports failure and starts no load.
            if (nativeAdContainerGbbr != null) {
                if (wantToShowbbr) {
                    // An exception while building the ad view is reported as failure, and the
                    // preload on the following line is then skipped.
                    try {
                        if (activitybbr != null) {
                            showNativeGooglebbr(
                                activitybbr,
                                nativeAdContainerGbbr,
                                adTypebbr,
                                nativeAdListenerbbr
                            )
                            // The preload passes a null listener, so its outcome reaches no one.
                            // The view just attached keeps showing while gnativeAd may be replaced
                            // underneath it.
                            loadGoogleNativebbr(activitybbr, nadIdbbr, null)
                        } else {
                            nativeAdListenerbbr.setNativeFailedbbr()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        nativeAdListenerbbr.setNativeFailedbbr()
                    }
                } else {
                    // This branch only refreshes the cache, and nativeAdListenerbbr is never called.
                    loadGoogleNativebbr(activitybbr, nadIdbbr, object : BbrNativeAdLoadListener {
                        override fun setNativeSuccessbbr() {

                        }

                        override fun setNativeFailedbbr() {
                        }

                    })
                }
            } else {
                nativeAdListenerbbr.setNativeFailedbbr()
            }

        } else {
            // With nothing cached, the ad is shown only after a load succeeds, and then one more
            // ad is preloaded for next time.
            loadGoogleNativebbr(activitybbr, nadIdbbr, object : BbrNativeAdLoadListener {
                override fun setNativeSuccessbbr() {
                    // loadGoogleNativebbr already reports failure for a null activity, so only a
                    // null container can reach this branch.
                    if (activitybbr == null || nativeAdContainerGbbr == null) {
                        nativeAdListenerbbr.setNativeFailedbbr()
                    } else {
                        showNativeGooglebbr(
                            activitybbr,
                            nativeAdContainerGbbr,
                            adTypebbr,
                            nativeAdListenerbbr
                        )
                        // The preload again passes a null listener, so only gnativeAd changes when
                        // it finishes.
                        loadGoogleNativebbr(activitybbr, nadIdbbr, null)
                    }

                }

                override fun setNativeFailedbbr() {
                    nativeAdListenerbbr.setNativeFailedbbr()
                }

            })
        }
    }

    /**
     * Fills and attaches one ad view for the chosen layout, reading the shared gnativeAd at the
     * moment of the call. That ad may be newer than the one whose load triggered this call.
     */
    fun showNativeGooglebbr(
        activitybbr: Activity,
        nativeAdContainerGbbr: FrameLayout,
        adTypebbr: Int,
        nativeEventbbr: BbrNativeAdListener
    ) {

        // Values 1 to 4 pick a layout. Any other value adds nothing and never calls
        // nativeEventbbr. Cases 3 and 4 use the same populate call with different layouts.
        when (adTypebbr) {
            1 -> {
                nativeAdContainerGbbr.beVisiblebbr()
                Logger.e("native Show-> 1")
                // Inflated with a null parent, so the root's layout attributes are ignored and
                // addView gives the view the container's default layout params.
                val startNativeView = activitybbr.layoutInflater
                    .inflate(
                        R.layout.native_single_start_bbr,
                        null
                    ) as UnifiedNativeAdView

                BbrNativeGoogle().populateUnifiedNativeAdViewStartbbr(
                    gnativeAd,
                    startNativeView
                )
                // Clearing first keeps exactly one ad view in the container.
                nativeAdContainerGbbr.removeAllViews()
                nativeAdContainerGbbr.addView(startNativeView)
                // Success is reported only after the view is in the container.
                nativeEventbbr.setNativeSuccessbbr()
            }
            // Case 2 uses the dialog-style layout and its own populate method.
            2 -> {
                nativeAdContainerGbbr.beVisiblebbr()
                Logger.e("native Show-> 2")
                val gNativeDialogView = activitybbr.layoutInflater
                    .inflate(
                        R.layout.native_g_dialog_bbr,
                        null
                    ) as UnifiedNativeAdView

                BbrNativeGoogle().populateUnifiedNativeAdViewDbbr(gnativeAd, gNativeDialogView)
                nativeAdContainerGbbr.removeAllViews()
                nativeAdContainerGbbr.addView(gNativeDialogView)
                nativeEventbbr.setNativeSuccessbbr()
            }
            3 -> {
                nativeAdContainerGbbr.beVisiblebbr()
                Logger.e("native Show-> 3")
                val singleNativeView = activitybbr.layoutInflater
                    .inflate(
                        R.layout.native_single_gad_unified_bbr,
                        null
                    ) as UnifiedNativeAdView

                BbrNativeGoogle().populateUnifiedNativeAdViewUnifibbr(gnativeAd, singleNativeView)
                nativeAdContainerGbbr.removeAllViews()
                nativeAdContainerGbbr.addView(singleNativeView)
                nativeEventbbr.setNativeSuccessbbr()
            }
            4 -> {
                nativeAdContainerGbbr.beVisiblebbr()
                Logger.e("native Show-> 4")
                val singleNativeView = activitybbr.layoutInflater
                    .inflate(
                        R.layout.native_single_gad_vd_bbr,
                        null
                    ) as UnifiedNativeAdView


                BbrNativeGoogle().populateUnifiedNativeAdViewUnifibbr(gnativeAd, singleNativeView)
                nativeAdContainerGbbr.removeAllViews()
                nativeAdContainerGbbr.addView(singleNativeView)
                nativeEventbbr.setNativeSuccessbbr()

            }
        }
    }

    // native section ------------------------------------------------------------ native
    // banner section ------------------------------------------------------------ banner
    fun showBannerAdbbr(
        activitybbr: Activity,
        closeEventbbr: BbradmobCloseEvent,
        bannerIdbbr: String?,
        adContainerbbr: LinearLayout
    ) {
        try {
            if (mAdViewbbr != null) {
                // The container is made visible only when there is a banner to attach; otherwise
                // its visibility is left unchanged.
                adContainerbbr.setVisibility(View.VISIBLE)
                Logger.e("adContainer ---")
                // Clearing the container first leaves exactly one banner in it.
                if (adContainerbbr.childCount > 0) {
                    adContainerbbr.removeAllViews()
                }
                // The current AdView is attached, and then onLoadagainBannerbbr below replaces the
                // field with a new AdView. The container keeps this one while the field points to
                // the next one.
                adContainerbbr.addView(mAdViewbbr)
                // This replaces the listener set in loadbannerbbr. A failure on the attached view
                // starts another reload.
                mAdViewbbr!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The success reported here goes to the caller of this show, not to the
                        // caller whose call loaded the view.
                        closeEventbbr.setSuccessbbr()
                        Logger.e("onAdLoaded --- Baner")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                    }

                    override fun onAdFailedToLoad(loadAdErrorbbr: LoadAdError) {
                        super.onAdFailedToLoad(loadAdErrorbbr)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + loadAdErrorbbr.cause)
                        // A failure on the attached view fires the close event again and starts
                        // another load into the field.
                        onLoadagainBannerbbr(activitybbr, closeEventbbr, bannerIdbbr)
                    }
                }
                onLoadagainBannerbbr(activitybbr, closeEventbbr, bannerIdbbr)
            } else {
                Logger.e("no adContainer ---")
                // With nothing cached, this call attaches nothing and only starts a load for the
                // next call.
                onLoadagainBannerbbr(activitybbr, closeEventbbr, bannerIdbbr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception while attaching falls back to the same release and reload.
            onLoadagainBannerbbr(activitybbr, closeEventbbr, bannerIdbbr)
        }
    }

    fun onLoadagainBannerbbr(
        activitybbr: Activity,
        closeEventbbr: BbradmobCloseEvent,
        bannerIdbbr: String?
    ) {
        // The close event fires on every path, including right after a banner was attached, and
        // then a fresh banner load starts.
        closeEventbbr.setAdmobCloseEventbbr()
        // The same close event is passed on, so this preload's success is reported to the caller
        // of this show.
        loadbannerbbr(activitybbr, bannerIdbbr, closeEventbbr)
    }

    // banner section ------------------------------------------------------------ banner

}
