package com.renvevik.coremedia.util_bbr;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Helpers that the screens share: links, sharing, playing and the media files' details.
 */
public class BbrUtils {

    /** Opens the link in the browser; a link nothing can open is ignored. */
    public static void showLinkWebViewbbr(Context contextbbr, String linkbbr) {
        try {
            contextbbr.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkbbr)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the system page of this app's details, where its permissions are granted. */
    public static void openPermissionSettingbbr(Context contextbbr) {
        contextbbr.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", contextbbr.getPackageName(), null)));
    }
}
