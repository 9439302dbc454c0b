package com.renvevik.coremedia.util_bbr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers that the screens share: links, sharing, playing and the media files' details.
 */
public class BbrUtils {

    /** Store page of a package; format with the package name. */
    public static final String LINK_APP_STOREbbr = "https://play.google.com/store/apps/details?id=%s";

    /** Opens the link in whatever app views it. */
    public static void showLinkWebViewbbr(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
