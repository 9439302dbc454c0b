/*
 * Sets up process-wide state when the app starts. onCreate stores the instance for static context
 * lookup, loads preferences and applies the dark-mode theme, adds the log adapter, starts an
 * ad-filter update, and creates the app open ad manager with an id read from preferences. MultiDex
 * is installed in attachBaseContext, which runs before onCreate.
 */
package com.renvevik.coremedia;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.core.adblock.AdBlockManager;
import com.core.config.AppPreferences;
import com.core.utils.Utils;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrDownloadManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class BbrBaseApplication extends Hilt_BbrBaseApplication {

    /**
     * Set only in onCreate, so getAppContext returns null if it is called earlier.
     */
    private static BbrBaseApplication sIntancebbr;
    public AdBlockManager adblockbbr = new AdBlockManager();
    public static String APP_DIRbbr = "";
    /** The one download manager of the process, made by the first main screen; every main screen uses it. */
    public BbrDownloadManager downloadManagerbbr;

    public static Context getAppContext()
    {
        return sIntancebbr;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sIntancebbr = this;
        // Preferences must be loaded before the dark_mode flag is read on the next line.
        AppPreferences.INSTANCE.load(this);
        Utils.setupTheme(AppPreferences.INSTANCE.getBoolean("dark_mode", false));
        Logger.addLogAdapter(new AndroidLogAdapter());
        setupAdBlockbbr();
        var preference = new BbrMyPreferenceManager(this);
        // The manager registers itself for activity and process lifecycle events in its
        // constructor, so no reference to it is kept here.
        new BbrAppOpenManager(this, preference.openIdbbr());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void setupAdBlockbbr() {
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        // Falls back to an empty string when no update time has been saved yet.
        final String filters_last_updated = sharedPreferences.getString(getString(R.string.adFiltersLastUpdated),"");
        adblockbbr.update(filters_last_updated, new AdBlockManager.UpdateListener() {
            @Override
            public void onUpdateFiltersLastUpdated(String newTime) {
                // Writes the new time under the same key that was read above, so the next launch
                // passes it to update.
                getSharedPreferences("settings", MODE_PRIVATE).edit()
                        .putString(getString(R.string.adFiltersLastUpdated),newTime)
                        .apply();
            }

            @Override
            public void onAdBlockUpdateBegins() {

            }

            @Override
            public void onAdBlockUpdateEnds() {

            }

            @Override
            public void onSaveFilters() {
                // Saving and loading filters go to the manager with the application context.
                adblockbbr.saveFilters(getApplicationContext());
            }

            @Override
            public void onLoadFilters() {
                adblockbbr.loadFilters(getApplicationContext());
            }
        });
    }
}
