/*
 * Dialog that shows the loading layout with an optional message, which is parsed as HTML into the
 * message text view; a null message leaves whatever text the layout defines.
 */
package com.renvevik.coremedia.bbr.dialogs_bbr

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.renvevik.coremedia.R

class BbrAdShowingDialog(var mContextbbr: Context, private val messagebbr: String?) : Dialog(mContextbbr) {
    override fun onCreate(savedInstanceStatebbr: Bundle?) {
        super.onCreate(savedInstanceStatebbr)
        setContentView(R.layout.layout_loading_dialog_bbr)
        if (this.messagebbr != null) {
            // The flagged fromHtml overload is used from API 24 on; older versions fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<AppCompatTextView>(R.id.tvMessagebbr).text =
                    Html.fromHtml(this.messagebbr, Html.FROM_HTML_MODE_LEGACY)
            } else {
                findViewById<AppCompatTextView>(R.id.tvMessagebbr).text = Html.fromHtml(this.messagebbr)
            }
        }
    }
}
