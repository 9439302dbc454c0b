/*
 * Tests the settings screen. The toggles must survive a reload of AppPreferences as at the next
 * app start, the dark mode toggle must switch the night mode at once, and each row must start its
 * screen or link with the expected data. The rate row is tapped twice, once as things are and once
 * with only a browser able to open the store's web page.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.core.config.AppPreferences;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.coremedia.function_bbr.pin_bbr.BbrPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BbrSettingActivityTest {
    /**
     * The dark mode toggle is in this list but is skipped in the first pass, because it also
     * changes the night mode and recreates screens.
     */
    private static final int[] SWITCHESbbr = {R.id.darkModSwitchbbr, R.id.vibrateSwitchbbr, R.id.soundSwitchbbr, R.id.adBlockerSwitchbbr};


    @Test
    public void switchesPersistAcrossRestartsAndDarkModeAppliesAtOnce() {
        BbrSettingActivity a = Robolectric.setupActivity(BbrSettingActivity.class);
        assertEquals("1.0.0F (1)", ((TextView) a.findViewById(R.id.tvVersionbbr)).getText().toString());
        // One click each turns the other three switches on, which the reloaded screen must then
        // show as checked.
        for (int id : SWITCHESbbr) if (id != R.id.darkModSwitchbbr) a.findViewById(id).performClick();
        AppPreferences.INSTANCE.load(a.getApplication()); // as at the next app start
        a = Robolectric.setupActivity(BbrSettingActivity.class);
        for (int id : SWITCHESbbr) assertEquals(id != R.id.darkModSwitchbbr, ((Switch) a.findViewById(id)).isChecked());
        a.findViewById(R.id.darkModSwitchbbr).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(AppPreferences.INSTANCE.getBoolean("dark_mode", false));
        // light again before the looper runs the recreations AppCompat queued (Robolectric loops on
        // those of screens earlier tests left open)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void rowsOpenTheirScreensAndLinks() {
        BbrSettingActivity a = Robolectric.setupActivity(BbrSettingActivity.class);
        ShadowActivity s = shadowOf(a);
        a.findViewById(R.id.tvChangePinbbr).performClick();
        Intent i = s.getNextStartedActivity();
        assertEquals(BbrPinActivity.class.getName(), i.getComponent().getClassName());
        // The extra must be 1; reading it with a default of 0 makes a missing extra fail the
        // check.
        assertEquals(1, i.getIntExtra("isChangePin", 0));
        a.findViewById(R.id.historybbr).performClick();
        assertEquals(BbrHistoryActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.shareAppbbr).performClick();
        assertEquals(a.getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=com.downloader.video.coremedia",
                s.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // The more-apps row opens the link stored through BbrMyPreferenceManager, so storing one
        // first decides where the row goes.
        new BbrMyPreferenceManager(a).setMoreAppsbbr("http://127.0.0.1/more");
        a.findViewById(R.id.moreAppbbr).performClick();
        assertEquals(Uri.parse("http://127.0.0.1/more"), s.getNextStartedActivity().getData());

        a.findViewById(R.id.rateAppbbr).performClick();
        // Robolectric does not by default check that a started intent resolves, so the first tap
        // records the store-app intent as is.
        assertEquals("market://details?id=com.downloader.video.coremedia", s.getNextStartedActivity().getDataString());
        // no store app: the web listing
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.downloader.video.coremedia"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With resolution checked, the store-app intent resolves to nothing and only the
        // registered browser handles the web page, so the second tap must fall back to it.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.rateAppbbr).performClick();
        assertEquals(web.getData(), s.getNextStartedActivity().getData());
    }
}
