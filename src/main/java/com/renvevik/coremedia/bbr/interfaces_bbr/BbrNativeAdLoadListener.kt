/*
 * Callback pair reporting success or failure of a native ad load.
 */
package com.renvevik.coremedia.bbr.interfaces_bbr

interface BbrNativeAdLoadListener {
    fun setNativeSuccessbbr()
    fun setNativeFailedbbr()
}
