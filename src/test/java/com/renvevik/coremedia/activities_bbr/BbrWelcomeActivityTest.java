/*
 * Tests the welcome screen under Robolectric: its agreement text links, the more-apps button, the
 * version label, and how it asks for storage access. Permissions are granted or left denied on the
 * shadow application before open() builds the activity and idles it. Permission results are fed
 * straight into onRequestPermissionsResult. Each started intent is read back with next(), which
 * pops starts in the order they were made.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BbrWelcomeActivityTest {
    /**
     * The two storage permissions are requested together in this order. DENIED answers both with a
     * refusal.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // Registers an external directory named storage with Robolectric before every test.
        ShadowEnvironment.addExternalDir("storage");
    }

    private BbrWelcomeActivity open() {
        BbrWelcomeActivity welcome = Robolectric.setupActivity(BbrWelcomeActivity.class);
        // Idles so any work the screen posts while opening, such as its permission request, has
        // run before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void agreeLinksMoreAppsAndVersionOpenTheStoredPages() {
        // Stores the three pages in preferences before opening. Each click below must then start a
        // view intent carrying exactly the stored value.
        BbrMyPreferenceManager pref = new BbrMyPreferenceManager(app);
        pref.setPrivacyPolicybbr("http://127.0.0.1/privacy");
        pref.setTermsAndConditionbbr("http://127.0.0.1/terms");
        pref.setMoreAppsbbr("http://127.0.0.1/more");
        shadowOf(app).grantPermissions(STORAGE);
        BbrWelcomeActivity welcome = open();
        assertEquals("Version 1.0.0F", ((TextView) welcome.findViewById(R.id.agree_version_tvbbr)).getText().toString());

        Spanned agree = (Spanned) ((TextView) welcome.findViewById(R.id.agree_privacy_policy_tvbbr)).getText();
        String text = agree.toString();
        // Each link is found by the position of its string resource inside the full text. getSpans
        // with equal start and end returns the spans covering that point, and the first one is
        // clicked with a null view.
        int privacy = text.indexOf(app.getString(R.string.welcome_privacy_policy));
        agree.getSpans(privacy, privacy, ClickableSpan.class)[0].onClick(null);
        assertEquals("http://127.0.0.1/privacy", next().getDataString());
        int terms = text.indexOf(app.getString(R.string.welcome_terms_and_service));
        agree.getSpans(terms, terms, ClickableSpan.class)[0].onClick(null);
        assertEquals("http://127.0.0.1/terms", next().getDataString());

        welcome.findViewById(R.id.moreAppbbr).performClick();
        assertEquals("http://127.0.0.1/more", next().getDataString());
    }

    @Test
    public void startWithStorageAllowedGoesToMain() {
        shadowOf(app).grantPermissions(STORAGE);
        BbrWelcomeActivity welcome = open();
        // With storage already granted, the screen asks for nothing when it opens.
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        welcome.findViewById(R.id.agree_start_ivbbr).performClick();
        // Idles so the work posted by the start click runs before the next intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BbrMainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storageIsAskedAtOpenAndAgainAtStart() {
        BbrWelcomeActivity welcome = open();
        // Without a grant, the screen asks for both storage permissions as soon as it opens.
        ShadowActivity.PermissionsRequest atOpen = shadowOf(welcome).getLastRequestedPermission();
        assertArrayEquals(STORAGE, atOpen.requestedPermissions);
        welcome.findViewById(R.id.agree_start_ivbbr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different request object proves that start asks again rather than reusing the first
        // request, and the screen stays open.
        assertNotSame(atOpen, shadowOf(welcome).getLastRequestedPermission());
        assertArrayEquals(STORAGE, shadowOf(welcome).getLastRequestedPermission().requestedPermissions);
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void refusalWithRationaleToasts() {
        // Rationale is set only for the write permission. The denial then shows the
        // need-permission toast instead of a dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        BbrWelcomeActivity welcome = open();
        welcome.onRequestPermissionsResult(1234, STORAGE, DENIED);
        assertEquals(app.getString(R.string.welcome_need_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalForGoodOffersTheAppSettings() {
        BbrWelcomeActivity welcome = open();
        shadowOf(app).clearNextStartedActivities(); // the system's permission request
        welcome.onRequestPermissionsResult(1234, STORAGE, DENIED);
        // No rationale is set here, so the denial leads to an alert. Its positive button starts
        // the app details settings for this package.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.renvevik.coremedia", settings.getDataString());
    }
}
