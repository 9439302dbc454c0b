/*
 * Resolves the app's media folders, creates them when missing and saves bitmaps into them. On
 * Android 10 (Q) and later each path starts from the first external media directory returned by
 * qpathbbr. Below Q, paths are built under the external storage root using the app_name string.
 * Callers need no setup step, because most methods run mkdirs on every call. saveImagebbr writes
 * into getAppNameFolderbbr and then hands the file to BbrCommonUtils for media scanning.
 */
package com.renvevik.coremedia.util_bbr

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import com.renvevik.coremedia.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BbrStorageUtils {

    /**
     * Resolving the folder first creates it if absent; after that only the file name inside it is
     * checked.
     */
    fun isFileExistInAppNameFolderbbr(fileNamebbr: String, contextbbr: Activity): Boolean {
        val fileLocationbbr = getAppNameFolderbbr(contextbbr)
        return File(fileLocationbbr, fileNamebbr).exists()
    }

    fun returnFilePathbbr(fileNamebbr: String, contextbbr: Activity): String {
        val fileLocationbbr = getAppNameFolderbbr(contextbbr)
        return File(fileLocationbbr, fileNamebbr).absolutePath
    }

    fun returnFilebbr(fileNamebbr: String, contextbbr: Activity): File {
        val fileLocationbbr = getAppNameFolderbbr(contextbbr)
        return File(fileLocationbbr, fileNamebbr)
    }

    fun getAppNameFolderbbr(contextbbr: Activity): File {
        val mediaStorageDirbbr: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalMediaDirbbr = contextbbr.qpathbbr()
            // On Q and later, files go straight into the first media directory, with no app-name
            // subfolder added in this method.
            mediaStorageDirbbr = File(externalMediaDirbbr.absolutePath)
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
        } else {
            // Below Q the folder is <external storage>/<app_name>, and writing there needs
            // WRITE_EXTERNAL_STORAGE, which isStoragePermissionGrantedbbr checks.
            mediaStorageDirbbr = File(
                Environment.getExternalStorageDirectory().toString(), contextbbr.appNamebbr()
            )
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
        }
        return mediaStorageDirbbr
    }

    fun getAppNameFolderStringbbr(contextbbr: Activity): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalMediaDirbbr = contextbbr.qpathbbr()
            // Here the app name is appended, giving <media dir>/<app_name>, which is created if it
            // is missing.
            val mediaStorageDirbbr =
                File(externalMediaDirbbr, contextbbr.appNamebbr())
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            mediaStorageDirbbr.absolutePath
        } else {
            val mediaStorageDirbbr = File(
                Environment.getExternalStorageDirectory().toString() + "/" + contextbbr.resources
                    .getString(R.string.app_name)
            )
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            mediaStorageDirbbr.absolutePath
        }
    }

    @Throws(IOException::class)
    fun saveImagebbr(contextbbr: Activity, FileNamebbr: String, bitmapbbr: Bitmap) {
        val newFilebbr = File(getAppNameFolderbbr(contextbbr), FileNamebbr)
        // An earlier file with the same name is removed so that the new JPEG replaces it.
        if (newFilebbr.exists()) {
            newFilebbr.delete()
        }
        val outbbr = FileOutputStream(newFilebbr)
        try {
            // Quality 100 is the top JPEG setting. The finally block closes the stream even if
            // compress or flush throws, and in that case the exception skips the scan below.
            bitmapbbr.compress(Bitmap.CompressFormat.JPEG, 100, outbbr)
            outbbr.flush()
        } finally {
            outbbr.close()
        }
        // Scanning after close makes the finished file visible to gallery apps.
        BbrCommonUtils.scanFileRefreshGAllerybbr(newFilebbr.absolutePath, contextbbr)
    }


    fun getVideoDownloadFolderPathAsStringbbr(contextbbr: Activity): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalMediaDirbbr = contextbbr.qpathbbr()
            val mediaStorageDirbbr = File(externalMediaDirbbr, contextbbr.appNamebbr())
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            // Creates <media dir>/<app_name>, then strips "/<app_name>" back out, so
            // "<media>/MyApp" becomes "<media>/". replace() removes every match, so the app name
            // is also stripped if it appears earlier in the path.
            mediaStorageDirbbr.absolutePath.replace("/" + contextbbr.appNamebbr(), "/", false)
        } else {
            // Below Q the string is built by concatenation and returned as is, and no directory is
            // created.
            Environment.getExternalStorageDirectory().toString() + "//Download/"
        }
    }

    fun getVideoDownloadFolderPathAsStringWithoutSlashbbr(contextbbr: Activity): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalMediaDirbbr = contextbbr.qpathbbr()
            val mediaStorageDirbbr = File(externalMediaDirbbr, contextbbr.appNamebbr())
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            // Works like the method above but replaces the segment with "", so "<media>/MyApp"
            // becomes "<media>" with no trailing slash.
            mediaStorageDirbbr.absolutePath.replace("/"+contextbbr.appNamebbr(), "", false)
        } else {
            Environment.getExternalStorageDirectory().toString() + "//Download/"
        }
    }

    fun getCameraFolderFileAsStringbbr(contextbbr: Activity): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalMediaDirbbr = contextbbr.qpathbbr()
            val mediaStorageDirbbr =
                File(externalMediaDirbbr, contextbbr.appNamebbr() + "/Camera/")
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            mediaStorageDirbbr.absolutePath
        } else {
            val mediaStorageDirbbr = File(
                Environment.getExternalStorageDirectory().toString() + "/" +
                        contextbbr.resources.getString(R.string.app_name) + "/Camera/"
            )
            if (!mediaStorageDirbbr.exists()) {
                mediaStorageDirbbr.mkdirs()
            }
            mediaStorageDirbbr.absolutePath
        }
    }
}
