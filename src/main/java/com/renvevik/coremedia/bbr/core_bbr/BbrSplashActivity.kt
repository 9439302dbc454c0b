package com.renvevik.coremedia.bbr.core_bbr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renvevik.coremedia.R
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import com.renvevik.coremedia.databinding.ActivitySplashBbrBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import javax.inject.Inject

/**
 * The launcher screen.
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
    }
}
