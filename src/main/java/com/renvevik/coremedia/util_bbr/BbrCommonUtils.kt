/*
 * Stateless helpers for a storage permission check, media scanning, date formatting, MIME lookup,
 * a stored permission-denied status, HTML parsing, shareable file URIs and readable file sizes.
 * Several branch on Build.VERSION.SDK_INT so that one call works across API levels. The two
 * permission-status methods share the default SharedPreferences key "setPermissionDeniedStatus".
 * The setter's apply() updates memory at once, so the getter sees the new value right away, and it
 * returns an empty string until a value is stored.
 */
package com.renvevik.coremedia.util_bbr

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.orhanobut.logger.Logger
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object BbrCommonUtils {

    private fun writeLogbbr(tagbbr: String, messagebbr: String, unusedbbr: String) {
        Log.e(tagbbr, messagebbr)
    }

    fun isStoragePermissionGrantedbbr(context: Context): Boolean {
        // Below API 23 permissions are granted at install time, so there is no runtime check to
        // make.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun scanFileRefreshGAllerybbr(path: String, context: Context) {
        // Passing null MIME types lets the scanner infer the type from the file extension; the
        // callback only logs, so callers get no completion signal.
        MediaScannerConnection.scanFile(
            context, arrayOf(path),
            null,
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String, uri: Uri?) {
                    Logger.e("Finished scanning $path")
                }
            })
    }

    fun getDatebbr(milliSecondsbbr: Long, patternbbr: String): String {
        // patternbbr is a SimpleDateFormat pattern; an invalid one throws IllegalArgumentException.
        // Output uses the device's zone and locale.
        val formatterbbr = SimpleDateFormat(patternbbr)
        formatterbbr.timeZone = TimeZone.getDefault()
        val calendarbbr = Calendar.getInstance()
        calendarbbr.timeInMillis = milliSecondsbbr
        return formatterbbr.format(calendarbbr.time)
    }

    fun getMimeTypebbr(uri: Uri, context: Context): String {
        val mimeTypebbr: String? =
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.getType(uri)
            } else {
                val filebbr = uri.toString()
                // This returns an empty string when the URL has no extension, which makes the
                // lookup below yield null.
                val extensionbbr = MimeTypeMap.getFileExtensionFromUrl(filebbr)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionbbr.lowercase(Locale.getDefault()))
            }
        // Any unresolved type becomes "image", for example a name ending in an extension that
        // MimeTypeMap does not know.
        return mimeTypebbr?: "image"
    }

    fun setPermissionDeniedStatusbbr(statusbbr: String, context: Context) {
        val sharedPrefsbbr = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPrefsbbr.edit().putString("setPermissionDeniedStatus", statusbbr).apply()
    }

    fun getPermissionDeniedStatusbbr(context: Context): String? {
        val sharedPrefsbbr = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPrefsbbr.getString("setPermissionDeniedStatus", "")
    }
    @SuppressLint("ObsoleteSdkInt")
    @Suppress("DEPRECATION")
    fun fromHtmlbbr(htmlbbr: String): Spanned {
        // On API 24 and later, FROM_HTML_MODE_LEGACY keeps the same parsing as the single-argument
        // call used on earlier levels.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(htmlbbr, Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                Html.fromHtml(htmlbbr)
            }
        }
    }

    fun getURIbbr(context: Context, pathbbr: String): Uri {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            File(pathbbr)
        ) else Uri.fromFile(File(pathbbr))

    }

    /**
     * get readable file size
     *
     * @param filebbr [File]
     * @return [String]
     */
    private fun getFileSizebbr(filebbr: File): String {
        val df = DecimalFormat("#.##")
        var ret: String = "-"
        // Directories and missing paths both yield "-".
        if (!filebbr.isFile) {
            return ret
        }
        val size = filebbr.length().toDouble()
        // Thresholds are strict and use powers of 1024: 1536 bytes gives "1.5 KB", but exactly
        // 1024 bytes stays "1024 B". DecimalFormat "#.##" keeps at most two decimals and drops
        // trailing zeros.
        return when {
            size > 1024 * 1024 * 1024 -> {
                ret = df.format(size / (1024 * 1024 * 1024)).toString() + " GB"
                ret
            }
            size > 1024 * 1024 -> {
                ret = df.format(size / (1024 * 1024)).toString() + " MB"
                ret
            }
            size > 1024 -> {
                ret = df.format(size / 1024).toString() + " KB"
                ret
            }
            else -> {
                ret = df.format(size).toString() + " B"
                ret
            }
        }
    }

}
