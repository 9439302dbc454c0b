/*
 * Entry screen with three buttons and a native ad. Injection is done by hand before
 * super.onCreate, so prefbbr already holds the manager when the ad call reads the stored native ad
 * id. Start opens the welcome screen without finishing this one, so pressing back returns here.
 */
package com.renvevik.coremedia.bbr.core_bbr

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renvevik.coremedia.R
import com.renvevik.coremedia.activities_bbr.BbrWelcomeActivity
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivityStartBbrBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import javax.inject.Inject

/**
 * Start screen: start goes on to the welcome screen, rate opens the store page, share sends the
 * store link; a native ad sits on top.
 */
class BbrStartActivity : AppCompatActivity() {
    @Inject
    lateinit var prefbbr: BbrMyPreferenceManager
    private lateinit var bindingbbr: ActivityStartBbrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (ActivityComponentManager(this).generatedComponent() as BbrStartActivity_GeneratedInjector).injectBbrStartActivity(this)
        super.onCreate(savedInstanceState)
        bindingbbr = DataBindingUtil.setContentView(this, R.layout.activity_start_bbr)
        bindingbbr.btnStarthard.setOnClickListener {
            startActivity(Intent(this, BbrWelcomeActivity::class.java))
        }
        bindingbbr.llRatehard.setOnClickListener {
            // The market scheme opens the store app. When no activity can handle it,
            // ActivityNotFoundException is caught and the same store page opens over HTTP instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        bindingbbr.llSharehard.setOnClickListener {
            // Sends the shared text and store link with ACTION_SEND and type text/plain, without
            // wrapping the intent in a chooser.
            startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=com.downloader.video.coremedia"))
        }
        // adTypebbr 1 selects the start layout in showNativeGooglebbr. The listener is empty, so
        // neither success nor failure changes this screen.
        BbrGoogleAdsManager().showAndLoadGoogleNative(this, prefbbr.nadIdbbr(), bindingbbr.nadViewbbr.containerbbr,
            adTypebbr = 1, nativeAdListenerbbr = object : BbrNativeAdListener {
                override fun setNativeSuccessbbr() {}
                override fun setNativeFailedbbr() {}
            })
    }
}
