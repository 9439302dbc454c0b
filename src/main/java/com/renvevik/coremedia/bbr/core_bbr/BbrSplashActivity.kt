/*
 * Launcher screen that decides where to go next. Hilt injection is done by hand at the top of
 * onCreate, before super.onCreate, so preferencebbr is set before anything reads it. With a
 * connection, one Retrofit call fetches settings.json from the configured base URL. On every path,
 * routebbr starts one next screen and finishes this one.
 */
package com.renvevik.coremedia.bbr.core_bbr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.renvevik.coremedia.R
import com.renvevik.coremedia.activities_bbr.BbrWelcomeActivity
import com.renvevik.coremedia.bbr.BbrApiUtils
import com.renvevik.coremedia.bbr.BbrConnectionManager
import com.renvevik.coremedia.bbr.BbrSettingsModel
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivitySplashBbrBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/**
 * The launcher screen: fetches the remote settings, stores the ad ids and links they carry, and
 * routes to maintenance, moved, update, start or welcome. Without a connection or settings it goes
 * to the start screen with what was stored before.
 */
class BbrSplashActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencebbr: BbrMyPreferenceManager
    private lateinit var bindingbbr: ActivitySplashBbrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (ActivityComponentManager(this).generatedComponent() as BbrSplashActivity_GeneratedInjector)
            .injectBbrSplashActivity(this)
        super.onCreate(savedInstanceState)
        bindingbbr = DataBindingUtil.setContentView(this, R.layout.activity_splash_bbr)
        // Offline skips the request entirely and routes as if no settings came back.
        if (!BbrConnectionManager(this).isConnectedbbr()) {
            routebbr(null)
            return
        }
        // The main executor makes onResponse and onFailure run on the UI thread, so they can start
        // activities directly.
        Retrofit.Builder().baseUrl(getString(R.string.settings_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .build().create(BbrApiUtils::class.java)
            .getSettingsbbr("settings.json")
            .enqueue(object : Callback<BbrSettingsModel> {
                override fun onResponse(call: Call<BbrSettingsModel>, response: Response<BbrSettingsModel>) {
                    // A response without a body, such as an HTTP error status, gives null, so
                    // nothing is stored and the start screen opens. With a body, the settings are
                    // stored first and then used for routing.
                    routebbr(response.body()?.also { storebbr(it) })
                }

                override fun onFailure(call: Call<BbrSettingsModel>, t: Throwable) {
                    // A network or parsing failure routes the same way as being offline.
                    routebbr(null)
                }
            })
    }

    /**
     * Writes all eight values in one pass. Later screens read them back from the preference
     * manager, such as the banner id the main screen uses and the native id the start screen uses.
     */
    private fun storebbr(settingsbbr: BbrSettingsModel) = with(preferencebbr) {
        setopenIdbbr(settingsbbr.googleOpenAdIdbbr)
        setfIdbbr(settingsbbr.googleInterstitialbbr)
        setnadIdbbr(settingsbbr.googleNativebbr)
        setGBannerIDbbr(settingsbbr.googleBannerbbr)
        setrIdbbr(settingsbbr.googleRewardedbbr)
        setPrivacyPolicybbr(settingsbbr.privacyPolicybbr)
        setTermsAndConditionbbr(settingsbbr.termsandconditionbbr)
        setMoreAppsbbr(settingsbbr.moreAppsbbr)
    }

    private fun routebbr(settingsbbr: BbrSettingsModel?) {
        // The int versionCode is compared directly with the version number in the settings.
        @Suppress("DEPRECATION")
        val versionCodebbr = packageManager.getPackageInfo(packageName, 0).versionCode
        // The checks run in order and the first true one wins: maintenance beats moved, moved
        // beats update, and update beats the start flag. For example, with version 12 in the
        // settings, version 10 installed, and neither maintenance nor moved set, the update screen
        // opens.
        startActivity(when {
            settingsbbr == null -> Intent(this, BbrStartActivity::class.java)
            settingsbbr.isMaintaincebbr -> Intent(this, BbrMaintenanceActivity::class.java)
                .putExtra("maintainceMessage", settingsbbr.maintainceMessagebbr)
            settingsbbr.isMovedbbr -> Intent(this, BbrWeMovedActivity::class.java)
                .putExtra("movedURL", settingsbbr.movedURLbbr)
                .putExtra("movedDescription", settingsbbr.movedDescriptionbbr)
            settingsbbr.versionbbr > versionCodebbr -> Intent(this, BbrAppUpdateActivity::class.java)
                .putExtra("versionMessage", settingsbbr.versionMessagebbr)
            settingsbbr.isStartScreenbbr -> Intent(this, BbrStartActivity::class.java)
            else -> Intent(this, BbrWelcomeActivity::class.java)
        })
        // Finishing removes the splash screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish()
    }
}
