/*
 * Drives the setup screen's two routes to the settings screen under Robolectric. One route is the
 * create button, which goes through the shared waiting dialog of BbrGoogleAdsManager. The other is
 * showRewardVideobbr, which reads the rewarded id that BbrMyPreferenceManager stored. Each test
 * idles the main looper so posted work runs, then checks that the dialog is closed, the next
 * started activity is BbrSettingActivity and the setup screen is finishing.
 */
package com.renvevik.coremedia.activities_bbr

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.StandInAds
import com.renvevik.coremedia.R
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrCommon
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BbrSetupActivityTest {
    @Before
    fun setUp() {
        // The interstitial lives at class level in BbrGoogleAdsManager and outlives each activity.
        // Resetting StandInAds and clearing it keeps an ad loaded by an earlier test from changing
        // the branch taken here.
        StandInAds.reset()
        BbrGoogleAdsManager.mInterstitialAdbbr = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assertWentToSettings(setup: BbrSetupActivity) {
        // nextStartedActivity pops the oldest recorded start, so each call checks a different
        // intent. The !! fails the test if that intent named no component.
        assertEquals(BbrSettingActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        assertTrue(setup.isFinishing)
    }

    @Test
    fun buttonShowsTheWaitingDialogAndGoesOnToSettingsOnTheDefault() {
        val setup = Robolectric.buildActivity(BbrSetupActivity::class.java).setup().get()
        setup.findViewById<TextView>(R.id.btnCreateVideobbr).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The shown dialog must be the very instance the ads manager holds, not a new one built by
        // the screen.
        assertSame(BbrGoogleAdsManager.adShowDiloagbbr, dialog)
        assertFalse(dialog.isShowing)
        assertWentToSettings(setup)
    }

    @Test
    fun rewardedFlowGoesOnToSettingsWithOrWithoutAnAd() {
        BbrMyPreferenceManager(RuntimeEnvironment.getApplication()).setrIdbbr("test-rewarded")
        // Runs the flow twice, first with no rewarded fill and then with one, so both branches
        // must end at settings. The stored id set above serves both activities.
        for (fill in listOf(false, true)) {
            if (fill) StandInAds.fillNextRewarded()
            val setup = Robolectric.buildActivity(BbrSetupActivity::class.java).setup().get()
            // The id must be stored under the key rid in the PREFNAMEbbr file, where the activity
            // finds it.
            assertEquals("test-rewarded", setup.getSharedPreferences(BbrCommon.PREFNAMEbbr, 0).getString("rid", ""))
            setup.showRewardVideobbr()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val texts = ArrayList<View>()
            // Exactly one view in the dialog carries the loading text, which marks it as the
            // rewarded loader rather than the interstitial dialog.
            dialog.window!!.decorView.findViewsWithText(texts, setup.getString(R.string.video_ad_loading_bbr), View.FIND_VIEWS_WITH_TEXT)
            assertEquals(1, texts.size)
            idle()
            assertFalse(dialog.isShowing)
            assertWentToSettings(setup)
        }
    }
}
