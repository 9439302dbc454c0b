/*
 * Shows a maintenance notice. The HTML in the "maintainceMessage" extra is rendered into the
 * description view, and the contact button just closes this screen. A native ad is then requested
 * into the bound ad container, using the native id from preferences.
 */
package com.renvevik.coremedia.bbr.core_bbr

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivityMaintenanceBbrBinding

/**
 * Shows the maintenance message passed in the "maintainceMessage" extra
 */
class BbrMaintenanceActivity : AppCompatActivity() {

    private lateinit var bindingbbr: ActivityMaintenanceBbrBinding
    lateinit var prefenrencMyPreferenceManagerbbr: BbrMyPreferenceManager
    var admobObjEverybbr: BbrGoogleAdsManager? = null

    override fun onCreate(savedInstanceStatebbr: Bundle?) {
        super.onCreate(savedInstanceStatebbr)

        bindingbbr = ActivityMaintenanceBbrBinding.inflate(layoutInflater)
        setContentView(bindingbbr.root)

        val htmlStringbbr = intent.getStringExtra("maintainceMessage")
        // Nothing is set for a missing or empty message, so the layout's default description
        // stays.
        if (!htmlStringbbr.isNullOrEmpty()) {
            // Below API 24 the text is shown raw, markup included, because the flags overload of
            // fromHtml is not available there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bindingbbr.descriptionbbr
                    .text = (Html.fromHtml(htmlStringbbr, Html.FROM_HTML_MODE_LEGACY))
            } else {
                bindingbbr.descriptionbbr.text = htmlStringbbr
            }
        }

        // Only calls finish, so the user goes back to whatever screen is beneath this one, if any.
        bindingbbr.btnContactbbr.setOnClickListener {
            finish()
        }

        // Must come before showNativeAdbbr, which reads this lateinit field.
        prefenrencMyPreferenceManagerbbr = BbrMyPreferenceManager(this)
        admobObjEverybbr = BbrGoogleAdsManager()
        showNativeAdbbr()
    }

    /**
     * Reads the ad id when called, so the preference field must already be set. The empty
     * callbacks leave the screen unchanged whether or not an ad appears.
     */
    fun showNativeAdbbr() {
        admobObjEverybbr?.showAndLoadGoogleNative(
            this,
            prefenrencMyPreferenceManagerbbr.nadIdbbr(),
            bindingbbr.nadViewbbr.containerbbr,
            adTypebbr = 1,
            nativeAdListenerbbr = object : BbrNativeAdListener {
                override fun setNativeSuccessbbr() {
                }

                override fun setNativeFailedbbr() {
                }
            }
        )
    }
}
