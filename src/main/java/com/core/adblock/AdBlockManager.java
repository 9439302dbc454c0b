/*
 * Keeps a set of blocked host names in memory and answers whether a URL's host falls under one of
 * them. update does no file work itself: it only calls the listener, choosing the save sequence
 * when no last-updated time exists and the load call otherwise. The set changes only when
 * saveFilters or loadFilters run; both need a Context and both replace the set's whole contents.
 */
package com.core.adblock;

import android.content.Context;
import android.net.Uri;

import com.renvevik.coremedia.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Ad hosts to block. Filters never updated are built from the list that ships with the app
 * (res/raw/adblock_filters) and saved; afterwards they are read back from that saved file.
 */
public class AdBlockManager {

    public interface UpdateListener {
        void onUpdateFiltersLastUpdated(String newTime);

        void onAdBlockUpdateBegins();

        void onAdBlockUpdateEnds();

        void onSaveFilters();

        void onLoadFilters();
    }

    private static final String FILTERS_FILE = "adblock_filters.txt";

    private final Set<String> filters = new HashSet<>();

    /**
     * For a null or empty time the listener hears, in this order: begins, save, the new time as
     * epoch milliseconds in text, then ends. Any other value only triggers onLoadFilters.
     */
    public void update(String lastUpdated, UpdateListener listener) {
        if (lastUpdated == null || lastUpdated.isEmpty()) {
            listener.onAdBlockUpdateBegins();
            listener.onSaveFilters();
            listener.onUpdateFiltersLastUpdated(String.valueOf(System.currentTimeMillis()));
            listener.onAdBlockUpdateEnds();
        } else {
            listener.onLoadFilters();
        }
    }

    /**
     * The saved file holds the set joined by newlines in HashSet order, so its line order does not
     * follow the bundled list.
     */
    public void saveFilters(Context context) {
        try {
            readFilters(context.getResources().openRawResource(R.raw.adblock_filters));
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILTERS_FILE))) {
                out.write(String.join("\n", filters).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * If the saved file does not exist yet, the FileInputStream constructor throws before
     * readFilters runs, so the set keeps whatever it held.
     */
    public void loadFilters(Context context) {
        try {
            readFilters(new FileInputStream(new File(context.getFilesDir(), FILTERS_FILE)));
        } catch (IOException ignored) {
        }
    }

    /** Whether the url's host, or a domain above it, is one of the loaded filters. */
    public boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        while (host != null && !host.isEmpty()) {
            if (filters.contains(host)) {
                return true;
            }
            // Each pass drops the leftmost label. For ads.a.example.com it tests
            // ads.a.example.com, then a.example.com, example.com and com, and it stops once no dot
            // remains. A URL with no host returns false.
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    private void readFilters(InputStream in) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            // The set is cleared only once the stream is open, so the new list fully replaces the
            // old one. Lines are trimmed, blank lines are skipped, and duplicates collapse into a
            // single entry.
            filters.clear();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    filters.add(line.trim());
                }
            }
        }
    }
}
