/*
 * Sets a view's visibility to visible so it is drawn and takes layout space.
 */
package com.renvevik.coremedia.bbr.utils_bbr

import android.view.View

fun View.beVisiblebbr() {
    visibility = View.VISIBLE
}
