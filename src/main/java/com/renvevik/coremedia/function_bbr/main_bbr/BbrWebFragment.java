/*
 * Hosts one WebView per fragment instance, created by newInstancebbr with the network's app type
 * and start URL in its arguments. onViewCreated opens the history database and loads the URL held
 * in the arguments; loadUrlbbr rewrites that argument, so a new view opens the latest link. The
 * inner WebViewClientbbr shows the progress bar while a page loads, writes history when it
 * finishes, and in shouldInterceptRequest either blocks a request or offers its URL to the
 * controller of the fragment's app type.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import com.core.BaseFragment;
import com.core.config.AppPreferences;
import com.core.history.HistoryDatabase;
import com.core.history.HistoryModel;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;

import java.io.ByteArrayInputStream;

/**
 * The web page: browses the current network's site, or a link handed in, in a WebView. Records each
 * finished page in the "history" database, hands the video and image files the page requests to
 * its network's controller to catch, and, while the ad blocker switch is on, answers requests that
 * the ad filters match with an empty response.
 */
public class BbrWebFragment extends BaseFragment {
    private static final String ARG_APP_TYPEbbr = "app_type";
    private static final String ARG_URLbbr = "url";

    private WebView webViewbbr;
    private ProgressBar progressBarbbr;
    private HistoryDatabase historyDatabasebbr;

    public static BbrWebFragment newInstancebbr(int appType, String url) {
        BbrWebFragment fragment = new BbrWebFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_APP_TYPEbbr, appType);
        args.putString(ARG_URLbbr, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_stm_bbr, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened per view and closed in onDestroyView; main-thread queries are allowed because
        // onPageFinished inserts directly on the UI thread.
        historyDatabasebbr = Room.databaseBuilder(requireContext().getApplicationContext(), HistoryDatabase.class, "history").allowMainThreadQueries().build();
        progressBarbbr = view.findViewById(R.id.web_progressbbr);
        webViewbbr = view.findViewById(R.id.web_viewbbr);
        webViewbbr.getSettings().setJavaScriptEnabled(true);
        webViewbbr.getSettings().setDomStorageEnabled(true);
        webViewbbr.setWebViewClient(new WebViewClientbbr());
        // The start site, or the last link given to loadUrlbbr if it came before the view.
        webViewbbr.loadUrl(requireArguments().getString(ARG_URLbbr));
    }

    /** Shows the link here; before the page has its view, the link waits for it. */
    public void loadUrlbbr(String link) {
        // Arguments are always set by newInstancebbr; the check covers an instance built any other
        // way.
        if (getArguments() != null) {
            getArguments().putString(ARG_URLbbr, link);
        }
        if (webViewbbr != null) {
            webViewbbr.loadUrl(link);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is cleared so loadUrlbbr only stores the link until a new view exists.
        webViewbbr.destroy();
        webViewbbr = null;
        historyDatabasebbr.close();
    }

    private class WebViewClientbbr extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBarbbr.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBarbbr.setVisibility(View.GONE);
            String title = view.getTitle();
            // An empty or missing title falls back to the URL, so every finished page gets a
            // readable entry.
            historyDatabasebbr.historyDao().insert(new HistoryModel(title == null || title.isEmpty() ? url : title, url));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The switch is read on every request, so toggling it applies to the next request
            // without recreating the page.
            if (AppPreferences.INSTANCE.getBoolean("ad_blocker", false)
                    && ((BbrBaseApplication) BbrBaseApplication.getAppContext()).adblockbbr.isAd(url)) {
                // An empty body answers the blocked request in place of the real resource.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            ((BbrSocialNetworkController) BbrSocialManager.getInstancebbr()
                    .getControllerbbr(requireArguments().getInt(ARG_APP_TYPEbbr))).catchRequestbbr(url);
            // Null lets the WebView load the request itself, after the controller was offered its
            // URL; the controller ignores paths that are not media files.
            return null;
        }
    }
}
