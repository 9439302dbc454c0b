/*
 * Static helpers that the screens share, none of which holds state: starting the player screen,
 * sharing a file, checking and thumbnailing files, formatting durations and titles, and opening
 * links and the app's settings page.
 */
package com.renvevik.coremedia.util_bbr;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.MediaModel;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrPlayVideoActivity;

import java.io.File;
import java.util.Locale;

/**
 * Helpers that the screens share: links, sharing, playing and the media files' details.
 */
public class BbrUtils {

    /** Store page of a package; format with the package name. */
    public static final String LINK_APP_STOREbbr = "https://play.google.com/store/apps/details?id=%s";

    /** Opens the full-screen player on a local file or URL; the task goes along as "task_download". */
    public static void startPlayVideoActivitybbr(Context context, Task task, String path) {
        // BbrPlayVideoActivity reads the path back under the key video_url, as
        // BbrPlayVideoActivityTest checks.
        Intent intent = new Intent(context, BbrPlayVideoActivity.class);
        intent.putExtra("video_url", path);
        intent.putExtra("task_download", task);
        context.startActivity(intent);
    }

    /** Offers a downloaded file to the apps that can receive it. */
    public static void shareVideobbr(Context context, String path) {
        // The stream goes out as the URI from getURIbbr, while the MIME type is looked up from a
        // plain file URI of the same path; the read grant lets the chosen app open the stream.
        Uri uri = BbrCommonUtils.INSTANCE.getURIbbr(context, path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(BbrCommonUtils.INSTANCE.getMimeTypebbr(Uri.fromFile(new File(path)), context));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_file_title)));
    }

    public static boolean isFileDeleted(String path) {
        // Any path with nothing at it counts as deleted, including one that never existed.
        return !new File(path).exists();
    }

    public static void loadThumbnailbbr(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.thumbnail_placeholder_bbr).into(imageView);
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDurationbbr(long seconds) {
        // For example, 125 gives 2:05 and 3725 gives 1:02:05. Locale.ENGLISH keeps ASCII digits
        // whatever the device's locale.
        return seconds >= 3600
                ? String.format(Locale.ENGLISH, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Opens the link in the browser; a link nothing can open is ignored. */
    public static void showLinkWebViewbbr(Context contextbbr, String linkbbr) {
        try {
            // Uri.parse accepts any string, so a bad link fails only here, when no activity
            // handles it.
            contextbbr.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkbbr)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The caught media's title for the home page; untitled media gets a name by its kind. */
    public static String getVideoTitlebbr(MediaModel media) {
        String title = media.getTitle();
        // The title is trimmed first, so " Clip " gives "Clip", and a null or all-space title
        // falls back to "Video" for mime type 1 or "Image" for any other.
        return title != null && !title.trim().isEmpty() ? title.trim() : (media.getMimeType() == 1 ? "Video" : "Image");
    }

    /** Opens the system page of this app's details, where its permissions are granted. */
    public static void openPermissionSettingbbr(Context contextbbr) {
        // The package-scheme URI names this app, so the settings page opens on its own entry.
        contextbbr.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", contextbbr.getPackageName(), null)));
    }
}
