/*
 * Tests the home page's paste-a-link flow against a stub server that stands in for each social
 * network's host. Pasting a link shows a loading panel and then an info card with the media's
 * title and a list of links; tapping a link row downloads it. A listener added in setUp stores
 * every task that reaches STATE_FINISHED, and downloadFirstLink takes and clears them. The card's
 * watch, share and delete controls and the error toasts for bad input are also covered. The static
 * waitFor here is reused by BbrWebFragmentTest.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.downloader.database.elements.Task;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.activities_bbr.BbrPlayVideoActivity;
import com.renvevik.coremedia.databinding.HomeStmFragmentBbrBinding;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrMainPageAdapter;
import com.renvevik.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BbrHomeFragmentTest {
    private StubServer server;
    private ActivityController<BbrMainActivity> controller;
    private BbrMainActivity activity;
    private HomeStmFragmentBbrBinding home;
    /**
     * Keyed by task id, so repeated finished callbacks for one task count once.
     */
    private final Map<Integer, Task> finished = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots from the first test that shared; each test has its own storage
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The welcome screen sets the download folder before it opens the main screen.
        BbrBaseApplication.APP_DIRbbr = new File(Environment.getExternalStorageDirectory(), "Android/media/app").getPath();
        // StubServer.www() supplies the canned pages; links keep each network's host name but use
        // this server's port.
        server = new StubServer(StubServer.www(), 0).start();
        controller = Robolectric.buildActivity(BbrMainActivity.class).setup();
        activity = controller.get();
        // Lets pending main-thread work run so the home fragment's views exist before they are
        // bound below.
        shadowOf(Looper.getMainLooper()).idle();
        // The scroll view's parent is the home layout's root, which the generated binding needs.
        home = HomeStmFragmentBbrBinding.bind((View) activity.findViewById(R.id.fragment_home_scroll_viewbbr).getParent());
        activity.addOnDownloadListenerbbr(new BbrOnDownloadListener() {
            public void onDownloadStateChangebbr(Task t) { if (t.statebbr == Task.STATE_FINISHED) finished.put(t.id, t); }
            public void onDownloadProgressChangebbr(Task t) { }
            public void onDownloadTaskListChangebbr(ArrayList<Task> l) { }
        });
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    private String link(String host, String path) {
        return "http://" + host + ":" + server.port() + path;
    }

    /**
     * Polls every 20 ms for up to 20 seconds and idles the main looper on each pass, so posted UI
     * work and download callbacks run between checks. If the condition already holds, it returns
     * without idling. Once the deadline passes, the assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The same two steps a user takes: fill the link field, then tap the download icon.
     */
    private void paste(String link) {
        home.fragmentHomePasteLinkEdtbbr.setText(link);
        home.ivDownloadbbr.performClick();
    }

    /** Chooses the first link of the shown media and waits for its task to finish. */
    private Task downloadFirstLink() throws InterruptedException {
        RecyclerView rows = home.fragmentHomeDownloadInfobbr.findViewById(R.id.download_info_recyclerviewbbr);
        // The list is measured and laid out by hand at a fixed size so that row 0 has a view
        // holder to click.
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> !finished.isEmpty());
        // Any finished task is taken; the map is cleared so the next call waits for a new one.
        Task task = finished.values().iterator().next();
        finished.clear();
        return task;
    }

    @Test
    public void pastedLinkOfEachNetwork_showsItsMedia_andDownloadsIt() throws Exception {
        // Each row gives the host, the path, the expected task appType and the title the stub page
        // should show.
        String[][] posts = {
                {"www.facebook.com", "/reel/1001", "1", "Facebook clip"},
                {"www.instagram.com", "/p/xyz", "2", "Instagram clip"},
                {"twitter.com", "/user/status/1001", "3", "Twitter clip"},
                {"www.mxtakatak.com", "/video/mx1001", "10", "MxTakatak clip"},
                {"sharechat.com", "/post/sc1001", "5", "ShareChat photo"},
                {"mojapp.in", "/video/moj1001", "6", "Moj clip"},
                {"chingari.io", "/post/ch1001", "7", "Chingari clip"},
        };
        for (String[] post : posts) {
            paste(link(post[0], post[1]));
            // The loading panel shows at once, before any network answer arrives.
            assertEquals(View.VISIBLE, home.fragmentHomeLoadingRlbbr.getVisibility());
            waitFor(() -> home.fragmentHomeLoadingRlbbr.getVisibility() == View.GONE);
            TextView title = home.fragmentHomeDownloadInfobbr.findViewById(R.id.item_download_title_tvbbr);
            assertEquals(post[3], title.getText().toString());
            Task task = downloadFirstLink();
            assertEquals(Integer.parseInt(post[2]), task.appType);
            // the main pager's web page is now this network's
            ViewPager2 pager = activity.findViewById(R.id.main_view_pagerbbr);
            // After a download, position 3 of the main pager gives the web fragment of that task's
            // network controller, the same instance the social manager holds.
            assertSame(BbrSocialManager.getInstancebbr().getControllerbbr(task.appType).getWebFragmentbbr(),
                    ((BbrMainPageAdapter) pager.getAdapter()).createFragment(3));
            shadowOf(Looper.getMainLooper()).idle();
            // The idle above lets the card's detail panel show once the download has finished.
            assertEquals(View.VISIBLE, home.fragmentHomeDownloadInfobbr.findViewById(R.id.download_info_detail_llbbr).getVisibility());
        }
    }

    @Test
    public void infoViewControls_watchShareAndDeleteTheTask() throws Exception {
        // The URL the stub page lists as the second link, which the player should receive as is.
        String clip = link("www.instagram.com", "/cdn/clip.mp4");
        paste(link("www.instagram.com", "/p/xyz"));
        waitFor(() -> home.fragmentHomeLoadingRlbbr.getVisibility() == View.GONE);
        RecyclerView rows = home.fragmentHomeDownloadInfobbr.findViewById(R.id.download_info_recyclerviewbbr);
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        // Row 1 plays instead of downloading: it starts the player with the link's URL.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(BbrPlayVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(clip, watch.getStringExtra("video_url"));

        Task task = downloadFirstLink();
        shadowOf(Looper.getMainLooper()).idle();
        home.fragmentHomeDownloadInfobbr.findViewById(R.id.item_download_share_ivbbr).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // The file's place comes from the task itself: save_address plus its full name.
        File file = new File(task.save_address, task.getFullName());
        assertTrue(file.exists());
        // Trash deletes the file right away, with no confirm step, and hides the whole info card.
        home.fragmentHomeDownloadInfobbr.findViewById(R.id.item_download_trash_ivbbr).performClick();
        assertFalse(file.exists());
        assertEquals(View.GONE, home.fragmentHomeDownloadInfobbr.getVisibility());
    }

    @Test
    public void emptyField_unknownLink_pageWithoutMedia_giveTheirMessages() throws Exception {
        // Text of only spaces counts as empty.
        paste("  ");
        assertEquals("Paste a link first", ShadowToast.getTextOfLatestToast());
        // A host that matches no known network is turned down before any request.
        paste("http://example.com/p/xyz");
        assertEquals("This link is not from a supported network", ShadowToast.getTextOfLatestToast());
        // A known network page with no media ends the loading and leaves the info card hidden.
        paste(link("www.instagram.com", "/p/nomedia"));
        waitFor(() -> home.fragmentHomeLoadingRlbbr.getVisibility() == View.GONE);
        assertEquals("No video or image found on this page", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.fragmentHomeDownloadInfobbr.getVisibility());
    }
}
