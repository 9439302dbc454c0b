/*
 * Drives BbrGoogleAdsManager's interstitial, native and banner paths against StandInAds. The
 * manager keeps its interstitial, native ad, banner view and waiting dialog in class-level fields.
 * setUp clears these fields and binds the dialog to a fresh maintenance activity. Results reach
 * the caller through BbradmobCloseEvent and BbrNativeAdListener objects that append each call to
 * events. Every test therefore asserts the exact order and count of callbacks.
 */
package com.renvevik.coremedia.bbr.main_bbr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.renvevik.coremedia.R
import com.renvevik.coremedia.bbr.core_bbr.BbrAppUpdateActivity
import com.renvevik.coremedia.bbr.core_bbr.BbrMaintenanceActivity
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent
import com.renvevik.coremedia.databinding.StmBannerAdCommonBbrBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The ad paths as the screens call them, on the stand-in SDK ("no fill" unless a test fills). They
 * need nothing of the app's own Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BbrGoogleAdsManagerTest {
    private lateinit var activity: Activity
    /**
     * An ordered log of every callback. Comparing it as a whole catches duplicate or missing
     * calls.
     */
    private val events = mutableListOf<String>()
    private val closeEvent = object : BbradmobCloseEvent {
        override fun setSuccessbbr() { events += "success" }
        override fun setAdmobCloseEventbbr() { events += "close" }
    }
    private val nativeListener = object : BbrNativeAdListener {
        override fun setNativeSuccessbbr() { events += "nativeSuccess" }
        override fun setNativeFailedbbr() { events += "nativeFailed" }
    }

    @Before
    fun setUp() {
        StandInAds.reset()
        BbrGoogleAdsManager.mInterstitialAdbbr = null
        BbrGoogleAdsManager.gnativeAd = null
        BbrGoogleAdsManager.mAdViewbbr = null
        // Any built activity serves as host. setAdShowDialogbbr creates the shared dialog that the
        // tests read back through adShowDiloagbbr.
        activity = Robolectric.buildActivity(BbrMaintenanceActivity::class.java).setup().get()
        BbrGoogleAdsManager.setAdShowDialogbbr(activity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown-ad branch waits 500 ms off the main thread before it posts back. */
    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to 5 s, idling and sleeping 20 ms between checks, and throws if the
        // condition never holds.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Each call uses a new manager instance, while the state it reads and writes sits at class
     * level.
     */
    private fun showInterstitial() = BbrGoogleAdsManager().showIntrestrialAdsbbr(activity, closeEvent, "test-interstitial")

    @Test
    fun interstitialWithoutAdShowsDialogReleasesCallerOnceAndLoadsNext() {
        // The fill is only queued and nothing is loaded yet, so the show takes the no-ad branch.
        // The dialog gets its message but is not left showing, and close fires once.
        StandInAds.fillNextInterstitial()
        showInterstitial()

        val dialog = ShadowDialog.getLatestDialog()
        assertSame(BbrGoogleAdsManager.adShowDiloagbbr, dialog)
        assertEquals("Showing ad…", dialog.findViewById<AppCompatTextView>(R.id.tvMessagebbr)!!.text.toString())
        assertFalse(dialog.isShowing)
        assertEquals(listOf("close"), events)
        idle()
        // The idle runs the follow-up load, which takes the queued fill.
        assertTrue(BbrGoogleAdsManager.mInterstitialAdbbr!!.isLoaded)
    }

    @Test
    fun loadedInterstitialShowsOnTheFifthPassOnly() {
        StandInAds.fillNextInterstitial()
        // Loads an interstitial first, so the shows below find a loaded ad.
        BbrGoogleAdsManager.loadInterstitialAdsbbr(activity, "test-interstitial")
        idle()
        val ad = BbrGoogleAdsManager.mInterstitialAdbbr!!
        val prefs = activity.getSharedPreferences("sharedPrefFile", Context.MODE_PRIVATE)
        // On passes 1 to 4, close fires and current_count in sharedPrefFile reads 0, 1, 2 and 3 in
        // turn, while the ad stays loaded. On pass 5 the ad is shown and the count then reads -1.
        for (pass in 1..4) {
            showInterstitial()
            // Waits for this pass's callback before the counter is checked.
            idleUntil { events.size == pass }
            assertEquals(pass - 1, prefs.getInt("current_count", -1))
            assertTrue(ad.isLoaded)
        }
        showInterstitial()
        idleUntil { events.size == 5 }
        // An extra idle lets the reload that follows the shown ad run.
        idle()
        assertFalse(ad.isLoaded)
        // The count is read with a default of 0, so -1 proves the key holds -1 rather than being
        // removed.
        assertEquals(-1, prefs.getInt("current_count", 0))
        assertEquals(List(5) { "close" }, events)
        assertFalse(BbrGoogleAdsManager.adShowDiloagbbr.isShowing)
        assertNull(BbrGoogleAdsManager.mInterstitialAdbbr) // the next load, unfilled, cleared it
    }

    @Test
    fun interstitialOfflineOrOnFinishingActivityReleasesOnceWithoutLoading() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        // With no active network, the show releases the caller and starts no load, even though a
        // fill is queued.
        shadowOf(cm).setActiveNetworkInfo(null)
        StandInAds.fillNextInterstitial()
        showInterstitial()
        idle()
        assertEquals(listOf("close"), events)
        assertNull(BbrGoogleAdsManager.mInterstitialAdbbr)

        shadowOf(cm).setActiveNetworkInfo(online)
        BbrGoogleAdsManager.loadInterstitialAdsbbr(activity, "test-interstitial")
        idle()
        val ad = BbrGoogleAdsManager.mInterstitialAdbbr!!
        // A finishing activity also gets only close, and the loaded ad stays in place unshown.
        activity.finish()
        showInterstitial()
        idle()
        assertEquals(listOf("close", "close"), events)
        assertSame(ad, BbrGoogleAdsManager.mInterstitialAdbbr)
        assertTrue(ad.isLoaded)
    }

    @Test
    fun nativeTypesPutOneFilledAdViewIntoTheContainer() {
        // The container starts GONE so the test sees the manager make it visible.
        val container = FrameLayout(activity).apply { visibility = View.GONE }
        // One queued fill is enough for all four passes, and nativeSuccess grows by one per type.
        StandInAds.fillNextNative("Headline", "Body", "Install", "Advertiser")
        for (type in 1..4) {
            // type 1 waits for its load; 2 to 4 show the ad kept from it at once
            BbrGoogleAdsManager().showAndLoadGoogleNative(activity, "test-native", container, true, type, nativeListener)
            idle()
            assertEquals(View.VISIBLE, container.visibility)
            // Each pass leaves exactly one ad view in the container, bound to the kept gnativeAd.
            assertEquals(1, container.childCount)
            val adView = container.getChildAt(0) as UnifiedNativeAdView
            assertSame(BbrGoogleAdsManager.gnativeAd, adView.nativeAd)
            assertEquals("Headline", (adView.headlineView as TextView).text)
            assertEquals("Advertiser", (adView.advertiserView as TextView).text)
            // The call-to-action is checked on every type but 2, and the body on every type but 1.
            if (type != 2) assertEquals("Install", (adView.callToActionView as Button).text)
            if (type != 1) assertEquals("Body", (adView.bodyView as TextView).text)
            if (type != 1) assertEquals(View.VISIBLE, adView.bodyView.visibility)
            assertEquals(List(type) { "nativeSuccess" }, events)
        }
    }

    @Test
    fun nativeFailedOrIdLessLoadReportsFailure() {
        val container = FrameLayout(activity)
        // A null ad id fails at once, before any idle. A load with an id but no fill fails once
        // the looper runs, and nothing enters the container.
        BbrGoogleAdsManager().showAndLoadGoogleNative(activity, null, container, true, 1, nativeListener)
        assertEquals(listOf("nativeFailed"), events)
        BbrGoogleAdsManager().showAndLoadGoogleNative(activity, "test-native", container, true, 1, nativeListener)
        idle()
        assertEquals(listOf("nativeFailed", "nativeFailed"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun updateScreenOpensWithItsNativeSlotEmptyOnTheDefault() {
        // With no fill queued, the update screen shows its HTML message as plain text, and its
        // native container stays empty and GONE.
        val intent = Intent(activity, BbrAppUpdateActivity::class.java).putExtra("versionMessage", "<b>v2</b>")
        val screen = Robolectric.buildActivity(BbrAppUpdateActivity::class.java, intent).setup().get()
        idle()
        assertEquals("v2", screen.findViewById<TextView>(R.id.updateDescriptionbbr).text.toString())
        val container = screen.findViewById<FrameLayout>(R.id.containerbbr)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun bannerGoesIntoAdViewLayoutOnceLoaded() {
        val banner = StmBannerAdCommonBbrBinding.inflate(activity.layoutInflater)
        val adViewLayout = banner.adViewLayoutbbr
        // With no banner loaded, close fires and the layout stays empty and GONE.
        BbrGoogleAdsManager().showBannerAdbbr(activity, closeEvent, "test-banner", adViewLayout)
        idle()
        assertEquals(listOf("close"), events)
        assertEquals(0, adViewLayout.childCount)
        assertEquals(View.GONE, adViewLayout.visibility)

        StandInAds.fillNextBanner()
        // A filled load reports success and keeps the view in mAdViewbbr. The next show attaches
        // that same view, makes the layout visible and fires close, which gives close, success,
        // close.
        BbrGoogleAdsManager.loadbannerbbr(activity, "test-banner", closeEvent)
        idle()
        val loaded = BbrGoogleAdsManager.mAdViewbbr!!
        BbrGoogleAdsManager().showBannerAdbbr(activity, closeEvent, "test-banner", adViewLayout)
        idle()
        assertEquals(View.VISIBLE, adViewLayout.visibility)
        assertEquals(1, adViewLayout.childCount)
        assertSame(loaded, adViewLayout.getChildAt(0) as AdView)
        assertEquals(listOf("close", "success", "close"), events)
    }
}
