package com.renvevik.coremedia.bbr.core_bbr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import javax.inject.Inject

class BbrStartActivity : AppCompatActivity() {
    @Inject
    lateinit var prefbbr: BbrMyPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        (ActivityComponentManager(this).generatedComponent() as BbrStartActivity_GeneratedInjector).injectBbrStartActivity(this)
        super.onCreate(savedInstanceState)
    }
}
