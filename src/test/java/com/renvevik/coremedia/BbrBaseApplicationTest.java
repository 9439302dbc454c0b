/*
 * Checks that the application built from the manifest sets itself up on start. It must be the
 * static app context, its generated component must exist, and AppPreferences must store and read
 * values. The ad filters must have been prepared on first run, and the splash screen must open
 * with its preference object set.
 */
package com.renvevik.coremedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import com.core.config.AppPreferences;
import com.renvevik.coremedia.bbr.core_bbr.BbrSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BbrBaseApplicationTest {

    @Test
    public void bootsFromTheManifestAndOpensTheLauncher() {
        BbrBaseApplication app = (BbrBaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, BbrBaseApplication.getAppContext());
        assertNotNull(app.generatedComponent());
        // Reading back with the opposite default shows the value was stored rather than defaulted.
        AppPreferences.INSTANCE.putBoolean("vibrate", true);
        assertTrue(AppPreferences.INSTANCE.getBoolean("vibrate", false));

        // Filters never updated were built from the shipped list, saved and stamped.
        SharedPreferences settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertFalse(settings.getString(app.getString(R.string.adFiltersLastUpdated), "").isEmpty());
        assertTrue(new File(app.getFilesDir(), "adblock_filters.txt").length() > 0);

        // Runs only after the application checks above, so the splash starts on an app that is
        // already set up.
        BbrSplashActivity splash = Robolectric.setupActivity(BbrSplashActivity.class);
        assertNotNull(splash.preferencebbr);
    }
}
