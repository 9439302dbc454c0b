/*
 * Tests the WebView client that the main screen's web page installs, by calling its callbacks
 * directly instead of loading pages. A finished page is written to the Room history database. A
 * media request is let through but also shows up on the home page's info card, from where it can
 * be downloaded. Ad requests get an empty response only while the "ad_blocker" preference is on.
 * setUp sets the download folder, starts the stub server, builds the activity and idles it so the
 * web page and its client exist.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.core.config.AppPreferences;
import com.core.history.HistoryDatabase;
import com.core.history.HistoryModel;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BbrWebFragmentTest {
    private StubServer server;
    private ActivityController<BbrMainActivity> controller;
    private BbrMainActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void setUp() throws Exception {
        // The welcome screen sets the download folder before it opens the main screen.
        BbrBaseApplication.APP_DIRbbr = new File(Environment.getExternalStorageDirectory(), "Android/media/app").getPath();
        server = new StubServer(StubServer.www(), 0).start();
        controller = Robolectric.buildActivity(BbrMainActivity.class).setup();
        activity = controller.get();
        // The main screen keeps its home and web pages alive.
        shadowOf(Looper.getMainLooper()).idle();
        webView = activity.findViewById(R.id.web_viewbbr);
        // The client comes from Robolectric's shadow, which records the client the fragment set on
        // the view.
        client = shadowOf(webView).getWebViewClient();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void finishedPage_isRecordedInHistory() {
        client.onPageFinished(webView, "https://m.facebook.com/watch");
        // Opens its own handle on the "history" database; main-thread queries are allowed because
        // the test reads it synchronously. The handle is closed before the checks.
        HistoryDatabase db = Room.databaseBuilder(activity, HistoryDatabase.class, "history").allowMainThreadQueries().build();
        List<HistoryModel> history = db.historyDao().getAll();
        db.close();
        // Exactly one row means the history starts empty in each test and one finished page adds
        // one entry.
        assertEquals(1, history.size());
        assertEquals("https://m.facebook.com/watch", history.get(0).getLink());
    }

    @Test
    public void mediaRequest_isCaught_andEndsAsADownload() throws Exception {
        List<Task> finished = new ArrayList<>();
        activity.addOnDownloadListenerbbr(new BbrOnDownloadListener() {
            public void onDownloadStateChangebbr(Task t) { if (t.statebbr == Task.STATE_FINISHED) finished.add(t); }
            public void onDownloadProgressChangebbr(Task t) { }
            public void onDownloadTaskListChangebbr(ArrayList<Task> l) { }
        });
        // Null means the WebView loads the media as usual; catching it is a side effect that fills
        // the home page's info card.
        assertNull(client.shouldInterceptRequest(webView, "http://www.facebook.com:" + server.port() + "/cdn/clip.mp4"));
        BbrHomeFragmentTest.waitFor(() -> activity.findViewById(R.id.fragment_home_download_infobbr).getVisibility() == View.VISIBLE);
        assertEquals("Video", ((TextView) activity.findViewById(R.id.item_download_title_tvbbr)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.download_info_recyclerviewbbr);
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        BbrHomeFragmentTest.waitFor(() -> !finished.isEmpty());
        // The download is tagged with the social manager's current app type, not one taken from
        // the URL.
        assertEquals(BbrSocialManager.getInstancebbr().getAppTypebbr(), finished.get(0).appType);
    }

    @Test
    public void adRequests_areBlocked_whileTheSwitchIsOn() {
        String ad = "https://pagead2.googlesyndication.com/pagead/show_ads.js";
        AppPreferences.INSTANCE.putBoolean("ad_blocker", true);
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, ad);
        assertNotNull(blocked);
        // -1 on the first read means the blocked response has an empty body.
        assertEquals(-1, read(blocked));
        // With the blocker on, an ordinary page still passes.
        assertNull(client.shouldInterceptRequest(webView, "https://m.facebook.com/home.php"));
        AppPreferences.INSTANCE.putBoolean("ad_blocker", false);
        // Once the switch is off, the same ad URL passes too.
        assertNull(client.shouldInterceptRequest(webView, ad));
    }

    /**
     * Reads the first byte of the response body and turns an IOException into a test failure, so
     * the tests need not declare it.
     */
    private static int read(WebResourceResponse response) {
        try {
            return response.getData().read();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
