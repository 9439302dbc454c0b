/*
 * Asks the user to update the app. The optional HTML in the "versionMessage" extra is shown in the
 * description view, and the update button opens this package's store listing. A native ad is then
 * loaded into the bound ad container through the ads manager, using the native id kept in
 * preferences.
 */
package com.renvevik.coremedia.bbr.core_bbr

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivityAppUpdateBbrBinding

/**
 * Update Activity for the application
 */
class BbrAppUpdateActivity : AppCompatActivity() {

    private lateinit var bindingbbr: ActivityAppUpdateBbrBinding
    lateinit var prefenrencMyPreferenceManagerbbr: BbrMyPreferenceManager
    var admobObjEverybbr: BbrGoogleAdsManager? = null

    override fun onCreate(savedInstanceStatebbr: Bundle?) {
        super.onCreate(savedInstanceStatebbr)

        bindingbbr = ActivityAppUpdateBbrBinding.inflate(layoutInflater)
        setContentView(bindingbbr.root)

        val htmlStringbbr = intent.getStringExtra("versionMessage")
        // A null or empty extra leaves the layout's own description text untouched.
        if (!htmlStringbbr.isNullOrEmpty()) {
            // The fromHtml overload with a flags argument exists only from API 24, so older
            // devices get the raw string with its tags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bindingbbr.updateDescriptionbbr
                    .text = (Html.fromHtml(htmlStringbbr, Html.FROM_HTML_MODE_LEGACY))
            } else {
                bindingbbr.updateDescriptionbbr.text = htmlStringbbr
            }
        }

        bindingbbr.btnUpdatebbr.setOnClickListener {
            try {
                // Tries the store app's market scheme first; if no app handles it,
                // ActivityNotFoundException falls back to the same listing page over the web.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        // Set after the click listener but before showNativeAdbbr, which needs both to be
        // initialized.
        prefenrencMyPreferenceManagerbbr = BbrMyPreferenceManager(this)
        admobObjEverybbr = BbrGoogleAdsManager()
        showNativeAdbbr()
    }

    /**
     * Both native ad callbacks are empty, so the screen stays the same on success or failure.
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
