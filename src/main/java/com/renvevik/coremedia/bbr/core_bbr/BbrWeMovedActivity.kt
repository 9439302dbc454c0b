/*
 * Shows a notice screen for a move. It renders an HTML description from the launching intent, and
 * when the check button is tapped it opens the intent's link in another app. It also loads a
 * native ad into the layout's ad container. Both extras are read once in onCreate and captured by
 * the click listener.
 */
package com.renvevik.coremedia.bbr.core_bbr

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivityWeMovedBbrBinding

class BbrWeMovedActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, because setContentView needs its root and every later step reads
     * views through it.
     */
    private lateinit var bindingbbr: ActivityWeMovedBbrBinding
    lateinit var prefenrencMyPreferenceManagerbbr: BbrMyPreferenceManager
    /**
     * Nullable, so if it were never assigned, showNativeAdbbr would skip the ad request instead of
     * throwing.
     */
    var admobObjEverybbr: BbrGoogleAdsManager? = null


    override fun onCreate(savedInstanceStatebbr: Bundle?) {
        super.onCreate(savedInstanceStatebbr)
        bindingbbr = ActivityWeMovedBbrBinding.inflate(layoutInflater)
        setContentView(bindingbbr.root)

        val movedURL = intent.getStringExtra("movedURL")
        val movedDescription = intent.getStringExtra("movedDescription")

        if (!movedDescription.isNullOrEmpty()) {
            // The two-argument fromHtml exists only from API 24; on older versions the description
            // is shown as raw text with any tags left in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bindingbbr.descriptionbbr.text =
                    Html.fromHtml(movedDescription, Html.FROM_HTML_MODE_LEGACY)
            } else {
                bindingbbr.descriptionbbr.text = movedDescription
            }
        }

        bindingbbr.btnCheckbbr.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(movedURL)))
            } catch (e: Exception) {
                // A missing link, or one that no app opens, is ignored.
                e.printStackTrace()
            }
        }



        // Both must be set before showNativeAdbbr, which reads the lateinit preference
        // manager and would throw if it were still uninitialised.
        prefenrencMyPreferenceManagerbbr = BbrMyPreferenceManager(this)
        admobObjEverybbr = BbrGoogleAdsManager()
        showNativeAdbbr()

    }

    /**
     * Asks the ads manager to load a native ad into the binding's ad container, using the ad id
     * stored in preferences. Both callbacks are empty, so success or failure changes nothing else
     * on this screen.
     */
    fun showNativeAdbbr() {
        admobObjEverybbr?.showAndLoadGoogleNative(
            this@BbrWeMovedActivity,
            prefenrencMyPreferenceManagerbbr.nadIdbbr(),
            bindingbbr.nadViewbbr.containerbbr, false,1,object :
                BbrNativeAdListener {
                override fun setNativeSuccessbbr() {}
                override fun setNativeFailedbbr() {}
            })

    }

}
