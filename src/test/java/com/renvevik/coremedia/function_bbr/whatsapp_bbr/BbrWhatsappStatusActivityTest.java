/*
 * Robolectric tests that drive BbrWhatsappStatusActivity through its image, video and saved-files
 * tabs, using real files written into the BbrCommon status folders and savedDir. A test writes its
 * files, then start() builds the activity. tab() selects a tab and waits for its fragment's view,
 * and row() waits for the list to hold exactly n rows before returning row 0. Listing finishes
 * outside the test thread, so await() alternates short real sleeps with idling the main looper
 * until its condition holds. clean() empties those folders after every test, so no files carry
 * over.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.util_bbr.BbrCommon;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class BbrWhatsappStatusActivityTest {

    /**
     * The folder BbrCommon names for saved copies; the saved-files tab lists it, and tests read
     * and write it directly.
     */
    private final File savedDir = new File(BbrCommon.WHATSAPP_STATUS_DOWNLOADER_DIRbbr);
    private ActivityController<BbrWhatsappStatusActivity> controller;
    private BbrWhatsappStatusActivity activity;

    @After
    public void clean() {
        // Only files directly inside each folder are deleted, and a folder goes only once it is
        // empty, since File.delete refuses a non-empty directory; the parents of these folders are
        // left in place.
        for (File d : new File[]{BbrCommon.STATUS_DIRECTORYbbr, BbrCommon.STATUS_DIRECTORY_NEWbbr, BbrCommon.STATUS_DIRECTORY_BUSINESSbbr, BbrCommon.STATUS_DIRECTORY_BUSINESS_NEWbbr, savedDir}) {
            File[] fs = d.listFiles();
            if (fs != null) for (File f : fs) f.delete();
            d.delete();
        }
    }

    /**
     * Creates the folder chain first, since Files.write fails when the parent is missing; returns
     * the file so a test can check it later or build its Uri.
     */
    private static File write(File dir, String name, String body) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), body.getBytes()).toFile();
    }

    private static void await(BooleanSupplier c) throws InterruptedException {
        // At most 300 rounds of a 5 ms real sleep plus 20 ms of main-looper time: about 1.5 s of
        // wall time and 6 s of simulated time before giving up.
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(c.getAsBoolean());
    }

    private void start() {
        controller = Robolectric.buildActivity(BbrWhatsappStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BbrWhatsappStatusActivity.class)).setup();
        activity = controller.get();
    }

    /** What a pull does once it is far enough: the spinner turns and the tab's listener runs. */
    private static void pull(View tab) {
        ((SwipeRefreshLayout) tab).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(tab, "mListener")).onRefresh();
    }

    /**
     * Pulls the tab; while its scans end and the main thread has not run, the grid's list and the
     * spinner stay as they are; then n rows show and the spinner stops.
     */
    private static void refresh(View tab, int list, int n) throws InterruptedException {
        RecyclerView rv = tab.findViewById(list);
        pull(tab);
        // The row count is taken right after the pull, and the 200 ms real sleep below never idles
        // the main looper; an unchanged count, with the spinner still on, shows that results reach
        // the adapter only through the main thread.
        int shown = rv.getAdapter().getItemCount();
        Thread.sleep(200);
        assertEquals(shown, rv.getAdapter().getItemCount());
        assertTrue(((SwipeRefreshLayout) tab).isRefreshing());
        // row() idles the looper, which lets the posted results apply; it waits for exactly n
        // rows, not merely a change.
        row(tab, list, n);
        await(() -> !((SwipeRefreshLayout) tab).isRefreshing());
    }

    /** A row's share offers the file through the app's provider, which the receiver is let read. */
    private void shares(View row, String type, String nameAndSize) {
        row.findViewById(R.id.sharebbr).performClick();
        // The started activity is a chooser: the send intent sits in its EXTRA_INTENT, where
        // Intent.createChooser packs it.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // A null projection makes FileProvider return its default columns, display name then size,
        // so "a.jpg 4" means the name a.jpg and the 4 bytes of "jpeg".
        try (Cursor c = activity.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(nameAndSize, c.getString(0) + " " + c.getLong(1));
        }
    }

    /** The view of the tab at this position, once the pager has made it. */
    private View tab(int position) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayoutbbr)).getTabAt(position).select();
        // Positions 0, 1 and 2 are the image, video and saved-files tabs; any other position
        // throws ArrayIndexOutOfBoundsException.
        Class<?> type = new Class<?>[]{BbrImageFragment.class, BbrVideoFragment.class, BbrSavedFilesFragment.class}[position];
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0].requireView();
    }

    /** The list's row at position 0 once the list holds n rows. */
    private static View row(View tab, int list, int n) throws InterruptedException {
        RecyclerView rv = tab.findViewById(list);
        // The count must match exactly, so an extra row (for example a listed .txt file) makes
        // this time out rather than pass.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void tabsListTheirStatusesAndSaveCopiesIntoTheSavedTab() throws Exception {
        write(BbrCommon.STATUS_DIRECTORY_NEWbbr, "a.jpg", "jpeg");
        write(BbrCommon.STATUS_DIRECTORY_NEWbbr, "b.mp4", "video");
        // c.txt must appear in no tab: the image and video lists each expect exactly one row.
        write(BbrCommon.STATUS_DIRECTORY_NEWbbr, "c.txt", "text");
        start();
        row(tab(1), R.id.recyclerViewVideobbr, 1);
        // In the image tab, savebbr copies the status file into savedDir under the same name and
        // with the same bytes.
        row(tab(0), R.id.recyclerViewImagebbr, 1).findViewById(R.id.savebbr).performClick();
        assertArrayEquals("jpeg".getBytes(), Files.readAllBytes(new File(savedDir, "a.jpg").toPath()));
        row(tab(2), R.id.recyclerViewFilesbbr, 1);
    }

    @Test
    public void shareAndPreviewOpen() throws Exception {
        // FileProvider keeps its roots from the first test that shared, BbrCommon its folders from the
        // first that loaded it; each test has its own storage, so this one's is set to BbrCommon's
        ShadowEnvironment.setExternalStorageDirectory(savedDir.getParentFile().getParentFile().toPath());
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        write(BbrCommon.STATUS_DIRECTORYbbr, "a.jpg", "jpeg");
        File mp4 = write(BbrCommon.STATUS_DIRECTORYbbr, "b.mp4", "video");
        // The saved copy holds "saved", 5 bytes, which the share of c.mp4 checks below as "c.mp4
        // 5".
        write(savedDir, "c.mp4", "saved");
        start();
        View image = row(tab(0), R.id.recyclerViewImagebbr, 1);
        shares(image, "image/jpg", "a.jpg 4");
        image.findViewById(R.id.ivThumbnailbbr).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imgbbr) != null);
        ShadowDialog.getLatestDialog().dismiss();

        View video = row(tab(1), R.id.recyclerViewVideobbr, 1);
        shares(video, "video/mp4", "b.mp4 5");
        video.findViewById(R.id.ivThumbnailbbr).performClick();
        VideoView player = ShadowDialog.getLatestDialog().findViewById(R.id.video_fullbbr);
        // The video preview plays the status file through a file Uri, not through the provider Uri
        // used for sharing.
        assertEquals(Uri.fromFile(mp4).toString(), shadowOf(player).getVideoURIString());
        ShadowDialog.getLatestDialog().dismiss();

        shares(row(tab(2), R.id.recyclerViewFilesbbr, 1), "video/mp4", "c.mp4 5");
    }

    @Test
    public void bothStatusFoldersAreListedAndAPullRefreshesOnTheMainThread() throws Exception {
        write(BbrCommon.STATUS_DIRECTORYbbr, "a.jpg", "jpeg");
        write(BbrCommon.STATUS_DIRECTORY_BUSINESSbbr, "b.jpg", "jpeg");
        write(BbrCommon.STATUS_DIRECTORYbbr, "a.mp4", "video");
        write(BbrCommon.STATUS_DIRECTORY_BUSINESSbbr, "b.mp4", "video");
        // savedDir already holds one file, so the saved tab starts at one row, not zero.
        write(savedDir, "a.jpg", "jpeg");
        start();
        View images = tab(0);
        row(images, R.id.recyclerViewImagebbr, 2);
        // Written after the first listing, so the tab shows it only once refresh() has pulled: 2
        // rows become 3.
        write(BbrCommon.STATUS_DIRECTORY_BUSINESSbbr, "c.jpg", "jpeg");
        refresh(images, R.id.recyclerViewImagebbr, 3);
        View videos = tab(1);
        row(videos, R.id.recyclerViewVideobbr, 2);
        write(BbrCommon.STATUS_DIRECTORYbbr, "c.mp4", "video");
        refresh(videos, R.id.recyclerViewVideobbr, 3);
        View files = tab(2);
        row(files, R.id.recyclerViewFilesbbr, 1);
        write(savedDir, "b.jpg", "jpeg");
        refresh(files, R.id.recyclerViewFilesbbr, 2);
    }

    @Test
    public void closingTheScreenBeforeAnEmptyScanEndsIsQuiet() throws Exception {
        // A status folder exists but holds nothing, so the scan that the pull starts on the video
        // tab finds no files.
        BbrCommon.STATUS_DIRECTORYbbr.mkdirs();
        start();
        pull(tab(1));
        // The activity is torn down while that scan may still run; the sleep and idle then let it
        // finish and deliver its result, and the test passes if nothing throws.
        controller.pause().stop().destroy();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksThenRemovesAndTheEmptyMessageReturns() throws Exception {
        File saved = write(savedDir, "a.jpg", "jpeg");
        start();
        View files = tab(2);
        // In the saved tab the same savebbr button deletes, but it first asks in a dialog; the
        // file stays until the delete is confirmed.
        row(files, R.id.recyclerViewFilesbbr, 1).findViewById(R.id.savebbr).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing() && saved.exists());
        ask.findViewById(R.id.dialog_confirm_delete_okebbr).performClick();
        assertFalse(saved.exists());
        assertEquals(0, ((RecyclerView) files.findViewById(R.id.recyclerViewFilesbbr)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, files.findViewById(R.id.no_files_foundbbr).getVisibility());
    }

    @Test
    public void missingAndEmptyFoldersGiveTheirMessages() throws Exception {
        // No status folder exists yet, so the image tab shows the cant_find_whatsapp_dir message
        // and the saved tab shows its empty message.
        start();
        TextView message = tab(0).findViewById(R.id.messageTextImagebbr);
        assertEquals(activity.getString(R.string.cant_find_whatsapp_dir), message.getText().toString());
        assertEquals(View.VISIBLE, tab(2).findViewById(R.id.no_files_foundbbr).getVisibility());

        // An empty business folder counts as found: a second activity then shows the no-files
        // message in the video tab once its scan ends.
        BbrCommon.STATUS_DIRECTORY_BUSINESSbbr.mkdirs();
        start();
        TextView videos = tab(1).findViewById(R.id.messageTextVideobbr);
        await(() -> activity.getString(R.string.no_files_found).equals(videos.getText().toString()));
    }

    @Test
    public void menuOpensTheStorePageWhenWhatsappIsMissing() {
        start();
        // With no com.whatsapp package installed, the menu item asks in an AlertDialog; its
        // positive button starts a VIEW intent for that app id's store page.
        shadowOf(activity).clickMenuItem(R.id.action_whatsapp);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("id=com.whatsapp"));
    }
}
