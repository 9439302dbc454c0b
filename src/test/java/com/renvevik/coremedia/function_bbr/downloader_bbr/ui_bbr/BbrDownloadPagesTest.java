/*
 * Drives the real main screen under Robolectric to check the downloaded and in-progress pages from
 * end to end. Each test starts a download with startDownloadbbr against a local HTTP server and
 * switches pages through the bottom navigation. It then clicks rows and their icons and checks the
 * started intents, dialogs, toasts and files on disk. setUp serves two 200,000-byte files from a
 * new temp folder and sets the download folder before the activity is built. The slow tests use
 * holdingServer with a latch, which keeps a download in progress until the test opens it, and they
 * always open it again in finally.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr;

import static com.renvevik.coremedia.function_bbr.downloader_bbr.BbrDownloadManagerTest.holdingServer;
import static com.renvevik.coremedia.function_bbr.downloader_bbr.BbrDownloadManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.downloader.database.elements.Task;
import com.google.android.material.chip.ChipGroup;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrExitActivity;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.activities_bbr.BbrPlayVideoActivity;
import com.renvevik.stubs.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class BbrDownloadPagesTest {
    /**
     * Payload for both served files; its length is compared with the size of the downloaded file,
     * and half of it marks a download held midway.
     */
    private final byte[] bytes = new byte[200_000];
    private StubServer server;
    private ActivityController<BbrMainActivity> controller;
    private BbrMainActivity main;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots from the first test that shared; each test has its own storage
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // A new folder for each test, so each test's server has its own copies of clip.mp4 and
        // photo.jpg.
        File www = Files.createTempDirectory("www").toFile();
        Files.write(new File(www, "clip.mp4").toPath(), bytes);
        Files.write(new File(www, "photo.jpg").toPath(), bytes);
        // Port 0 asks for any free port; every URL reads it back through server.port().
        server = new StubServer(www.toPath(), 0).start();
        // The welcome screen sets the download folder before it opens the main screen.
        BbrBaseApplication.APP_DIRbbr = new File(Environment.getExternalStorageDirectory(), "Android/media/app").getPath();
        // setup() takes the activity through create, start and resume, so its views and navigation
        // exist before a test clicks anything.
        controller = Robolectric.buildActivity(BbrMainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // The activity is torn down before the server stops, so the activity is gone before its
        // server is.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * The tests pass 0 only for photo.jpg and leave this default for clip.mp4.
     */
    private void download(String url, int appType) {
        download(url, appType, 1);
    }

    /**
     * Builds the media by hand and passes it with an "HD" link straight to the activity, so these
     * tests skip the home page's link parsing.
     */
    private void download(String url, int appType, int mimeType) {
        MediaModel media = new MediaModel();
        media.setTitle("clip");
        media.setMimeType(mimeType);
        media.setAppType(appType);
        main.startDownloadbbr(media, new DownloadLink(url, "HD"));
    }

    /**
     * Clicks the navigation item, then polls until a fragment of the requested class is resumed.
     * The one-slot array lets the lambda hand the match back, and isResumed skips pages that are
     * still kept but not in front. If no such page ever resumes, the test fails through waitFor.
     */
    private RecyclerView page(Class<? extends Fragment> type, int navId) throws InterruptedException {
        main.findViewById(navId).performClick();
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) page[0] = f;
            }
            return page[0] != null;
        });
        // Each page keeps its list under the same id, so this works for both page classes.
        return page[0].getView().findViewById(R.id.fragment_download_recyclerbbr);
    }

    private View row(RecyclerView list, int id) {
        return row(list, 0, id);
    }

    /**
     * findViewHolderForAdapterPosition gives null until that position is laid out, so callers wait
     * for getChildCount first. An id of 0 returns the whole row rather than one child view.
     */
    private View row(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    @Test
    public void downloadedPageFiltersPlaysSharesAndDeletes() throws Exception {
        download("http://127.0.0.1:" + server.port() + "/clip.mp4", 2);
        RecyclerView list = page(BbrDownloadFragment.class, R.id.main_nav_downloadedbbr);
        // It waits for both the adapter count and the laid-out child count, since a row can be
        // counted before it has a view to click.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        File file = new File(BbrBaseApplication.APP_DIRbbr, "clip.mp4");
        // A full length shows the download finished, not just started.
        assertEquals(bytes.length, file.length());

        // The chip group is not inside the list; it is found through the list's parent.
        ChipGroup chips = ((View) list.getParent()).findViewById(R.id.chip_groupbbr);
        // Chip 1 hides the only item at once, with no waiting. Chip 2 brings it back, and the test
        // then waits for its row to be laid out again.
        chips.getChildAt(1).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        chips.getChildAt(2).performClick();
        waitFor(() -> list.getChildCount() == 1);

        // Tapping the row opens the player with the local file path and the Task, which still
        // carries appType 2 from the download call.
        row(list, 0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(BbrPlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(file.getPath(), play.getStringExtra("video_url"));
        assertEquals(2, ((Task) play.getSerializableExtra("task_download")).appType);

        row(list, R.id.item_download_share_ivbbr).performClick();
        // Share starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Trash only opens a confirm dialog; the file is deleted and the row removed only after
        // its OK button.
        row(list, R.id.item_download_trash_ivbbr).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_delete_okebbr).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
    }

    @Test
    public void finishedImageOpensFullScreenAndMissingVideoIsDropped() throws Exception {
        // The photo is queued first with mimeType 0, then the clip with the default.
        download("http://127.0.0.1:" + server.port() + "/photo.jpg", 1, 0);
        download("http://127.0.0.1:" + server.port() + "/clip.mp4", 1);
        RecyclerView list = page(BbrDownloadFragment.class, R.id.main_nav_downloadedbbr);
        waitFor(() -> list.getChildCount() == 2);
        // Position 1 holds the photo: tapping it opens an alert dialog that has the image view,
        // not the player.
        row(list, 1, 0).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imgbbr));

        // The clip's file is removed behind the list's back. Tapping its row then shows the "File
        // deleted!" toast and drops the row, leaving only the photo.
        assertTrue(new File(BbrBaseApplication.APP_DIRbbr, "clip.mp4").delete());
        row(list, 0).performClick();
        assertEquals("File deleted!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void inProgressPagePausesResumesAndCancels() throws Exception {
        // The held server keeps answering slowly until this latch opens.
        CountDownLatch hold = new CountDownLatch(1);
        HttpServer slow = holdingServer(bytes, hold, new ArrayList<>(), false);
        try {
            String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/clip.mp4";
            // The same URL twice gives two separate tasks, so cancelling one can be checked
            // against the other.
            download(url, 1);
            download(url, 1);
            RecyclerView list = page(BbrInProgressFragment.class, R.id.main_nav_progressbbr);
            waitFor(() -> list.getChildCount() == 2);
            // Cancel on row 0 removes just that task; one row stays.
            row(list, R.id.item_download_cancel_ivbbr).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

            ImageView action = (ImageView) row(list, R.id.item_download_action_ivbbr);
            // The first tap pauses; the icon switching to the resume drawable confirms the paused
            // state.
            action.performClick();
            waitFor(() -> shadowOf(action.getDrawable()).getCreatedFromResId() == R.drawable.resume_download_ic_bbr);
            // The latch opens before the resume tap, so the resumed download can run to the end
            // and move to the downloaded page.
            hold.countDown();
            action.performClick();
            waitFor(() -> list.getAdapter().getItemCount() == 0);
            assertEquals(1, page(BbrDownloadFragment.class, R.id.main_nav_downloadedbbr).getAdapter().getItemCount());
        } finally {
            // Opened again in case an assertion failed earlier, so nothing stays blocked on it;
            // stop(0) then closes the server at once.
            hold.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void downloadGoesOnOnTheMainScreenThatExitsNoOpens() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // With this flag the test expects the file to stop at exactly half the bytes until the
        // latch opens.
        HttpServer slow = holdingServer(bytes, hold, new ArrayList<>(), true);
        try {
            download("http://127.0.0.1:" + slow.getAddress().getPort() + "/clip.mp4", 1);
            waitFor(() -> new File(BbrBaseApplication.APP_DIRbbr, "clip.mp4").length() == bytes.length / 2);
            // Back on the main screen starts the exit activity; the test builds it from that
            // started intent.
            main.onBackPressed();
            BbrExitActivity exit = Robolectric.buildActivity(BbrExitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            exit.findViewById(R.id.btn_nobbr).performClick();
            // finishAffinity ends the older main screen.
            controller.pause().stop().destroy();
            // The controller field is replaced so tearDown destroys the new main screen, not the
            // one already destroyed above.
            controller = Robolectric.buildActivity(BbrMainActivity.class, shadowOf(exit).getNextStartedActivity()).setup();
            main = controller.get();
            RecyclerView list = page(BbrInProgressFragment.class, R.id.main_nav_progressbbr);
            waitFor(() -> list.getChildCount() == 1);
            ImageView action = (ImageView) row(list, R.id.item_download_action_ivbbr);
            // The pause icon on the new screen shows the same task is still running after the
            // switch.
            assertEquals(R.drawable.pause_downloading_ic_bbr, shadowOf(action.getDrawable()).getCreatedFromResId());
            hold.countDown();
            waitFor(() -> list.getAdapter().getItemCount() == 0);
            assertEquals(1, page(BbrDownloadFragment.class, R.id.main_nav_downloadedbbr).getAdapter().getItemCount());
        } finally {
            hold.countDown();
            slow.stop(0);
        }
    }
}
