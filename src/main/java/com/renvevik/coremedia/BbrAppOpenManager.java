package com.renvevik.coremedia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.activities_bbr.BbrSettingActivity;
import com.renvevik.coremedia.bbr.core_bbr.BbrStartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.orhanobut.logger.Logger;

import java.util.Date;

/** Loads and shows app open ads when the app comes to the foreground. */
public class BbrAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAGbbr = "AppOpenManager";
    private AppOpenAd appOpenAdbbr = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallbackbbr;
    private final BbrBaseApplication myApplicationbbr;
    private Activity currentActivitybbr;
    private static boolean isShowingAdbbr = false;
    private long loadTimebbr = 0;

    private String appOpenIdbbr = "";

    /**
     * Registers for activity callbacks before the process observer, so the current activity can be
     * tracked before any ON_START check. Starts the first ad request right away.
     */
    public BbrAppOpenManager(BbrBaseApplication myApplication, String appOpenId) {
        this.myApplicationbbr = myApplication;
        this.appOpenIdbbr = appOpenId;
        this.myApplicationbbr.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Log.d("AppOpenLog", "Good");
        fetchAdbbr();
    }

    /**
     * Request an ad.
     */
    public void fetchAdbbr() {
        Log.d("AppOpenLog", "Called");
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.d("AppOpenLog", "Return");
            return;
        }

        // A fresh callback per request. A loaded ad replaces the held reference and stamps its
        // load time.
        loadCallbackbbr = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAppOpenAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAdbbr = ad;
                loadTimebbr = (new Date()).getTime();
                Logger.e("AppOpenManager" + "onAdLoaded.");
                Log.println(Log.DEBUG,LOG_TAGbbr, "onAppOpenAdLoaded");
                Log.d("AppOpenLog", "onAppOpenAdLoaded");
                super.onAppOpenAdLoaded(appOpenAdbbr);

            }
            @Override
            public void onAppOpenAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.println(Log.DEBUG,LOG_TAGbbr, "onAppOpenAdFailedToLoad");
                Log.d("AppOpenLog", "onAppOpenAdFailedToLoad");
                super.onAppOpenAdFailedToLoad(loadAdError);
            }
        };
        //Fullscreen app open
        AdRequest request = getAdRequest();
        Log.d("AppOpenLog", "appOpenId: " + appOpenIdbbr);
        Log.d("AppOpenLog", "myApplication: " + myApplicationbbr);
        // A null id skips the request entirely, so no ad becomes available and later show attempts
        // just call this again.
        if(appOpenIdbbr != null)
            AppOpenAd.load(this.myApplicationbbr, appOpenIdbbr, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallbackbbr);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad loaded four hours ago or more has expired.
        return appOpenAdbbr != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Example: numHours 4 gives a limit of 4 * 3,600,000 = 14,400,000 ms. Before any load,
     * loadTimebbr is 0, so the difference is the whole current epoch time and the result is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTimebbr;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The latest started or resumed activity is the one the ad is shown over.
        currentActivitybbr = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivitybbr = activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference on any destroyed activity, even one that is not current. Until the
        // next start, onStart sees null and shows nothing.
        currentActivitybbr = null;
    }

    /**
     * Shows the ad if one is available, otherwise requests a new one.
     */
    public void showAdIfAvailablebbr() {
        // The ad reference stays set until dismissal or a failed show, so a second call before then
        // can try to show the same ad.
        if (isAdAvailable()) {
            Logger.e("AppOpenManager" + "Will show ad.");
            Log.println(Log.DEBUG,LOG_TAGbbr, "Will show ad.");
            Log.d("AppOpenLog", "Wow");

            FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAdbbr = null;
                        isShowingAdbbr = false;
                        // Requests the next ad straight after dismissal so one is ready for the
                        // next return to foreground.
                        fetchAdbbr();
                    }

                    // An ad that fails to show is let go, and the next one is requested.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAdbbr = null;
                        fetchAdbbr();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAdbbr = true;
                    }
                };
            appOpenAdbbr.show(currentActivitybbr,fullScreenContentCallback);

        } else {
            Logger.e("AppOpenManager" + "Can not show ad.");
            Log.println(Log.DEBUG,LOG_TAGbbr, "Can not show ad.");
            Log.d("AppOpenLog", "Oh no");
            fetchAdbbr();
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenLog", "currentActivity: " + currentActivitybbr);
        // Fires when the whole app returns to foreground. Only these three screens show or fetch
        // an ad; any other current activity does neither.
        if(currentActivitybbr instanceof BbrMainActivity
                || currentActivitybbr instanceof BbrSettingActivity
                || currentActivitybbr instanceof BbrStartActivity)
            showAdIfAvailablebbr();
    }


}
