/*
 * Asks whether to leave the app. The exit button calls finishAffinity, which closes this screen
 * and the activities beneath it in the task. The other button first starts BbrMainActivity, then
 * clears everything below it, so the main screen is left on its own. A native ad is requested into
 * the container frame once the preference manager and ads manager exist.
 */
package com.renvevik.coremedia.activities_bbr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.renvevik.coremedia.R
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager

class BbrExitActivity : AppCompatActivity() {

    lateinit var prefenrencMyPreferenceManagerbbr: BbrMyPreferenceManager
    var admobObjEverybbr: BbrGoogleAdsManager? = null
    var containerbbr: FrameLayout? = null

    override fun onCreate(savedInstanceStatebbr: Bundle?) {
        super.onCreate(savedInstanceStatebbr)
        setContentView(R.layout.activity_exit_bbr)
        containerbbr = findViewById(R.id.containerbbr)
        prefenrencMyPreferenceManagerbbr = BbrMyPreferenceManager(this)
        admobObjEverybbr = BbrGoogleAdsManager()
        showNativeAdbbr()
        findViewById<View>(R.id.btn_exitbbr).setOnClickListener {
            finishAffinity()
        }

        findViewById<View>(R.id.btn_nobbr).setOnClickListener {
            startActivity(Intent(this, BbrMainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Doesn't call super, so the back key does nothing and only the two buttons leave this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Reads the native ad id from preferences at call time, so onCreate must set the lateinit
     * preference field first. The listener ignores both outcomes, so the screen looks the same
     * whether or not an ad appears.
     */
    fun showNativeAdbbr() {
        admobObjEverybbr?.showAndLoadGoogleNative(
            this,
            prefenrencMyPreferenceManagerbbr.nadIdbbr(),
            containerbbr,
            adTypebbr = 1,
            nativeAdListenerbbr = object : BbrNativeAdListener {
                override fun setNativeSuccessbbr() {
                }

                override fun setNativeFailedbbr() {
                }
            })
    }
}
