/*
 * Turns a post link into a MediaModel for the listener, either by downloading the page on a worker
 * thread and reading its meta tags, or by taking a media file URL that the web page requested.
 * Results are always delivered by posting to the main thread and dropped when no listener is set.
 * The controller also owns its network's BbrWebFragment, recreating it once the previous one is
 * destroyed, and builds the tutorial view naming the network. Its constructor values come from one
 * row of the manager's network table.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.core.listener.OnCatchVideoListener;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One network. Its post pages carry their media in Open Graph meta tags (og:video, og:image,
 * og:title, og:video:duration in seconds), so this one implementation serves every network.
 */
public class BbrSocialNetworkController implements BbrISocialNetworkController {
    /**
     * Finds each whole meta tag; KEYbbr and CONTENTbbr then read its property or name attribute
     * and its content attribute in either order and with either quote style.
     */
    private static final Pattern METAbbr = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern KEYbbr = Pattern.compile("(?:property|name)\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONTENTbbr = Pattern.compile("content\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE);
    /**
     * Applied to the URL's path only, so a query string does not hide the extension; the $
     * requires the extension to end the path.
     */
    private static final Pattern VIDEO_FILEbbr = Pattern.compile("\\.(mp4|webm|m3u8|mov|3gp)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMAGE_FILEbbr = Pattern.compile("\\.(jpe?g|png|gif|webp)$", Pattern.CASE_INSENSITIVE);

    private final int appTypebbr;
    private final String titlebbr;
    private final String sitebbr;
    private final Handler mainHandlerbbr = new Handler(Looper.getMainLooper());
    /**
     * Set by the home page and read on the main thread when posted results run.
     */
    private OnCatchVideoListener listenerbbr;
    private BbrWebFragment webFragmentbbr;

    public BbrSocialNetworkController(int appType, String title, String site) {
        this.appTypebbr = appType;
        this.titlebbr = title;
        this.sitebbr = site;
    }

    @Override
    public String getTitleApplicationbbr(Context context) {
        return titlebbr;
    }

    /** Fetches the post page off the main thread; the listener hears the media or why there is none on the main thread. */
    @Override
    public void catchLinkbbr(String link) {
        // Network I/O runs on this thread; only the posted runnable below touches the listener.
        new Thread(() -> {
            MediaModel media = null;
            // The message when the page loads but carries no usable tags; replaced when fetching
            // or parsing throws IOException.
            int error = R.string.home_no_media;
            try {
                media = readMediabbr(link, fetchbbr(link));
            } catch (IOException e) {
                error = R.string.home_catch_failed;
            }
            MediaModel found = media;
            // Resolved here from the application context so the posted runnable needs no Context.
            String message = found == null ? BbrBaseApplication.getAppContext().getString(error) : null;
            mainHandlerbbr.post(() -> {
                // Checked when the runnable runs, not when the work started.
                if (listenerbbr == null) {
                    return;
                }
                if (found != null) {
                    listenerbbr.onCatchedLink(found);
                } else {
                    listenerbbr.onCatchedLinkError(message);
                }
            });
        }).start();
    }

    @Override
    public void catchOnWebFragmentbbr(String link) {
        ((BbrWebFragment) getWebFragmentbbr()).loadUrlbbr(link);
    }

    /** The network's web page; a new one once the screen that held the last one is gone. */
    @Override
    public Fragment getWebFragmentbbr() {
        // A destroyed fragment cannot be shown again, so a fresh one starts on the network's site.
        if (webFragmentbbr == null || webFragmentbbr.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            webFragmentbbr = BbrWebFragment.newInstancebbr(appTypebbr, sitebbr);
        }
        return webFragmentbbr;
    }

    @Override
    public RelativeLayout getTutorialbbr(Context context) {
        RelativeLayout layout = new RelativeLayout(context);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(32, 32, 32, 32);
        // The format string receives the network's name.
        text.setText(context.getString(R.string.home_tutorial, titlebbr));
        layout.addView(text, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void setCatchLinkListenerbbr(OnCatchVideoListener listener) {
        this.listenerbbr = listener;
    }

    /** A video or image file that the web page requested, handed to the listener as a caught link; other requests are ignored. */
    boolean catchRequestbbr(String url) {
        // E.g. a request whose path ends in .mp4 counts as video labelled MP4, and one ending in
        // .png as an image whose URL also becomes its thumbnail.
        boolean video = VIDEO_FILEbbr.matcher(pathbbr(url)).find();
        if (!video && !IMAGE_FILEbbr.matcher(pathbbr(url)).find()) {
            return false;
        }
        MediaModel media = newMediabbr(video);
        if (!video) {
            media.setThumbnail(url);
        }
        media.getLinks().add(new DownloadLink(url, labelbbr(url)));
        // Reached from the WebView's request thread, so the listener is called by posting to the
        // main thread.
        mainHandlerbbr.post(() -> {
            if (listenerbbr != null) {
                listenerbbr.onCatchedLink(media);
            }
        });
        return true;
    }

    private static String pathbbr(String url) {
        String path = Uri.parse(url).getPath();
        // A URL without a path gives an empty string, which no file pattern matches and which
        // labelbbr labels FILE.
        return path == null ? "" : path;
    }

    private MediaModel newMediabbr(boolean video) {
        MediaModel media = new MediaModel();
        media.setAppType(appTypebbr);
        media.setMimeType(video ? 1 : 2);
        return media;
    }

    private static String fetchbbr(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // Connect and read each give up after 15 seconds, surfacing as IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10)");
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies until read returns -1 at the end of the stream; the whole page is held in
            // memory and decoded as UTF-8.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            // Runs after the stream is closed, whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    /** The media of a post page, links resolved against the page's address; null when it carries none. */
    MediaModel readMediabbr(String pageUrl, String html) throws IOException {
        String title = null, image = null;
        int duration = 0;
        ArrayList<String> videos = new ArrayList<>();
        Matcher meta = METAbbr.matcher(html);
        while (meta.find()) {
            Matcher key = KEYbbr.matcher(meta.group());
            Matcher content = CONTENTbbr.matcher(meta.group());
            // Tags lacking either attribute are skipped.
            if (!key.find() || !content.find()) {
                continue;
            }
            // Group 1 holds a double-quoted value and group 2 a single-quoted one; only the &amp;
            // entity is decoded.
            String value = (content.group(1) != null ? content.group(1) : content.group(2)).replace("&amp;", "&").trim();
            switch (key.group(1).toLowerCase(Locale.ENGLISH)) {
                case "og:title": title = value; break;
                // Only the first image tag counts; resolving against the page address turns a
                // relative path such as /img/a.jpg into an absolute one on the page's host.
                case "og:image": if (image == null) image = new URL(new URL(pageUrl), value).toString(); break;
                case "og:video":
                case "og:video:url":
                case "og:video:secure_url": {
                    String video = new URL(new URL(pageUrl), value).toString();
                    // The three video keys may repeat one address; duplicates are dropped while
                    // first-seen order is kept.
                    if (!videos.contains(video)) videos.add(video);
                    break;
                }
                case "og:video:duration":
                case "video:duration":
                    try {
                        // Seconds to milliseconds: 12.5 gives 12500; an unparsable value keeps the
                        // earlier duration.
                        duration = (int) (Double.parseDouble(value) * 1000);
                    } catch (NumberFormatException ignored) {
                    }
                    break;
            }
        }
        // Neither video nor image means the page has no media.
        if (videos.isEmpty() && image == null) {
            return null;
        }
        MediaModel media = newMediabbr(!videos.isEmpty());
        media.setTitle(title);
        media.setThumbnail(image);
        media.setDuration(duration);
        // Videos become the download rows; with none, the image itself is the only row and
        // newMediabbr marked the media as image.
        for (String link : videos.isEmpty() ? Collections.singletonList(image) : videos) {
            media.getLinks().add(new DownloadLink(link, labelbbr(link)));
        }
        return media;
    }

    /** The row's label: the file's type, e.g. MP4. */
    private static String labelbbr(String link) {
        String path = pathbbr(link);
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot of the path, upper-cased: a path ending in clip.m3u8
        // gives M3U8, and a path with no dot gives FILE.
        return dot < 0 ? "FILE" : path.substring(dot + 1).toUpperCase(Locale.ENGLISH);
    }
}
