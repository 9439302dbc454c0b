/*
 * Ad close callback; success and failure default to doing nothing.
 */
package com.renvevik.coremedia.bbr.interfaces_bbr

interface BbradmobCloseEvent {
    fun setSuccessbbr() {}
    fun setFailedbbr() {}
    fun setAdmobCloseEventbbr()
}
