/*
 * Callback pair reporting whether a native ad succeeded or failed.
 */
package com.renvevik.coremedia.bbr.interfaces_bbr

interface BbrNativeAdListener {
    fun setNativeSuccessbbr()
    fun setNativeFailedbbr()
}
