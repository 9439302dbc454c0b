/*
 * Holds the fixed storage paths for statuses and copies one status into the saved folder. The four
 * status folders are the older paths at the storage root and the newer ones under Android/media,
 * each in a regular and a business variant, all built from the external storage root when the
 * class loads. copyFilebbr is the copy step that BbrVideoAdapter's save button calls.
 */
package com.renvevik.coremedia.util_bbr;

import android.content.Context;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The WhatsApp status folders the status tabs scan, and the folder that saved statuses go to.
 */
public class BbrCommon {

    private static final String ROOTbbr = Environment.getExternalStorageDirectory() + File.separator;
    public static final File STATUS_DIRECTORYbbr = new File(ROOTbbr + "WhatsApp/Media/.Statuses");
    public static final File STATUS_DIRECTORY_NEWbbr = new File(ROOTbbr + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public static final File STATUS_DIRECTORY_BUSINESSbbr = new File(ROOTbbr + "WhatsApp Business/Media/.Statuses");
    public static final File STATUS_DIRECTORY_BUSINESS_NEWbbr = new File(ROOTbbr + "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    public static final String WHATSAPP_STATUS_DOWNLOADER_DIRbbr = ROOTbbr + Environment.DIRECTORY_DOWNLOADS + File.separator + "Status Saver";

    /**
     * Copies the status under its own name into the saved folder, has the media scanner index the
     * copy and tells the user in the container.
     */
    public static void copyFilebbr(BbrStatusbbr status, Context context, RelativeLayout container) {
        File dirbbr = new File(WHATSAPP_STATUS_DOWNLOADER_DIRbbr);
        // The copy keeps the status's title as its name, so saving the same status again
        // overwrites the earlier copy, because FileOutputStream truncates an existing file.
        File destbbr = new File(dirbbr, status.getTitlebbr());
        try {
            // The folder counts as a failure only when it is still not a directory after mkdirs,
            // so a folder that already exists passes.
            if (!dirbbr.isDirectory() && !dirbbr.mkdirs()) throw new IOException("mkdirs " + dirbbr);
            try (InputStream inbbr = new FileInputStream(status.getFilebbr()); OutputStream outbbr = new FileOutputStream(destbbr)) {
                byte[] bufbbr = new byte[8192];
                // Copies in 8192-byte chunks until read reports the end of the stream;
                // try-with-resources closes both streams even when a read or write fails.
                for (int n; (n = inbbr.read(bufbbr)) > 0; ) outbbr.write(bufbbr, 0, n);
            }
            new BbrSingleMediaScanner(context, destbbr);
            Snackbar.make(container, "Saved to " + destbbr.getAbsolutePath(), Snackbar.LENGTH_LONG).show();
        } catch (IOException e) {
            Snackbar.make(container, "Unable to save file", Snackbar.LENGTH_SHORT).show();
        }
    }
}
