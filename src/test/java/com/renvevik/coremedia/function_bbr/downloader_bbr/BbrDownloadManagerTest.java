/*
 * Tests BbrDownloadManager end to end against real local HTTP servers under Robolectric. One is a
 * StubServer serving a 300000-byte random file; the other is holdingServer, which stalls halfway
 * so pause and resume can be exercised. Each manager writes into a temporary out folder and
 * reports state changes to a listener that appends them to states, and task() finds a task by id.
 * Downloads run on other threads and post to the main looper, so waitFor alternates looper time
 * with real sleeps. A second manager from newManager() shows what the task store keeps.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.downloader.database.elements.Task;
import com.renvevik.stubs.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BbrDownloadManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Filled by Random(7) in setUp, so every run serves the same bytes.
     */
    private final byte[] bytes = new byte[300_000];
    private final List<Integer> states = new ArrayList<>();
    private Context context;
    private File out;
    private StubServer server;
    private BbrDownloadManager manager;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        new Random(7).nextBytes(bytes);
        File www = tmp.newFolder("www");
        Files.write(new File(www, "clip.mp4").toPath(), bytes);
        // Port 0 lets the server take a free port, which tests read back with server.port().
        server = new StubServer(www.toPath(), 0).start();
        out = tmp.newFolder("out");
        manager = newManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BbrDownloadManager newManager() {
        // Every manager shares the context and out folder, so one built later lists the tasks
        // stored by earlier ones.
        BbrDownloadManager m = new BbrDownloadManager(context, out.getPath());
        m.addOnDownloadListenerbbr(new BbrOnDownloadListener() {
            public void onDownloadStateChangebbr(Task t) { states.add(t.statebbr); }
            public void onDownloadProgressChangebbr(Task t) { }
            public void onDownloadTaskListChangebbr(ArrayList<Task> l) { }
        });
        return m;
    }

    /** Runs the main looper (and its frames) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // idleFor moves the main looper's clock 20 ms so timed posts run, and the sleep gives
        // worker threads real time. The final idle flushes posts made after the last check.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private int start(String url) {
        MediaModel media = new MediaModel();
        media.setTitle("clip");
        // These media values pass through to the task, and the restart test reads appType 2 back.
        media.setMimeType(1);
        media.setAppType(2);
        return manager.startDownloadbbr(media, new DownloadLink(url, "HD"));
    }

    private Task task(int id) {
        for (Task t : manager.getTasksbbr()) {
            if (t.id == id) return t;
        }
        // Returns null once a task has been deleted or cancelled, which the tests rely on.
        return null;
    }

    /**
     * Sends half the file, then holds the connection until hold opens and drops it (or, with
     * sendsRest, sends the rest); a Range request gets the rest.
     */
    public static HttpServer holdingServer(byte[] bytes, CountDownLatch hold, List<String> ranges, boolean sendsRest) throws IOException {
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            // Every non-digit is stripped from the Range header, so bytes=150000- gives 150000,
            // while a request without Range starts at 0. Only open-ended ranges parse this way.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The declared length is the remainder from the offset. A plain request is promised
            // 300000 bytes but gets only 150000 before the hold.
            ex.sendResponseHeaders(range == null ? 200 : 206, bytes.length - from);
            OutputStream os = ex.getResponseBody();
            // A plain request gets the first half; a Range request gets everything from its
            // offset.
            os.write(bytes, from, range == null ? bytes.length / 2 : bytes.length - from);
            os.flush();
            if (range == null) {
                try {
                    // Blocks this handler thread until the test counts the latch down.
                    hold.await();
                } catch (InterruptedException ignored) {
                }
                if (!sendsRest) {
                    // A handler that fails makes the server drop the connection.
                    throw new IOException("connection dropped");
                }
                os.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
            }
            os.close();
        });
        slow.start();
        return slow;
    }

    @Test
    public void downloadFinishesWithTheWholeFileAndIsListedAfterRestart() throws Exception {
        int id = start("http://127.0.0.1:" + server.port() + "/clip.mp4");
        // A normal run produces exactly two state changes, 2 then 5.
        waitFor(() -> task(id).statebbr == Task.STATE_FINISHED);
        assertEquals(List.of(2, 5), states);
        assertArrayEquals(bytes, Files.readAllBytes(new File(out, "clip.mp4").toPath()));

        // A new manager over the same folder lists the finished task with its id, state, appType
        // and full size.
        Task again = newManager().getTasksbbr().get(0);
        assertEquals(id, again.id);
        assertEquals(Task.STATE_FINISHED, again.statebbr);
        assertEquals(2, again.appType);
        assertEquals(bytes.length, again.size);
    }

    @Test
    public void pausedTaskResumesWithRangeAndEndsWithTheSameBytes() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        List<String> ranges = new ArrayList<>();
        HttpServer slow = holdingServer(bytes, hold, ranges, false);
        try {
            int id = start("http://127.0.0.1:" + slow.getAddress().getPort() + "/clip.mp4");
            // percent reaches 50 once the first 150000 of 300000 bytes have arrived and the server
            // is holding.
            waitFor(() -> task(id).percent == 50);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // While the download runs, the notification under NOTIFICATION_IDbbr is titled for one
            // file.
            assertEquals("1 file is downloading", shadowOf(shadowOf(nm).getNotification(BbrDownloadManager.NOTIFICATION_IDbbr)).getContentTitle());
            // The sound setting is off unless the user turns it on: the channel plays no sound.
            assertNull(nm.getNotificationChannel(shadowOf(nm).getNotification(BbrDownloadManager.NOTIFICATION_IDbbr).getChannelId()).getSound());

            manager.pauseDownloadbbr(id);
            // Pausing must clear every notification and reach the paused state. Only then is the
            // latch released, and without sendsRest the first connection is dropped.
            waitFor(() -> shadowOf(nm).size() == 0 && task(id).statebbr == Task.STATE_PAUSED);
            hold.countDown();
            manager.resumeDownloadbbr(id);
            waitFor(() -> task(id).statebbr == Task.STATE_FINISHED);
            // The second request, from resume, asks from the half: bytes=150000- for this
            // 300000-byte file.
            assertEquals("bytes=" + bytes.length / 2 + "-", ranges.get(1));
            assertArrayEquals(bytes, Files.readAllBytes(new File(out, "clip.mp4").toPath()));
        } finally {
            // countDown on a latch already at zero has no effect. This call frees the handler
            // thread if the test failed before the first one.
            hold.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void cancelAndDeleteRemoveTaskAndFile() throws Exception {
        int done = start("http://127.0.0.1:" + server.port() + "/clip.mp4");
        waitFor(() -> task(done).statebbr == Task.STATE_FINISHED);
        File file = new File(out, "clip.mp4");
        // Deleting a finished task removes both its file and its entry, and a second delete of the
        // same id returns false.
        assertTrue(manager.deleteDownloadbbr(done));
        assertFalse(file.exists());
        assertNull(task(done));
        assertFalse(manager.deleteDownloadbbr(done));

        int running = start("http://127.0.0.1:" + server.port() + "/clip.mp4");
        // Cancelling right after start drops the task from the list at once, but the file goes
        // away later, hence the wait. A new manager then finds no stored task.
        manager.cancelDownloadbbr(running);
        assertTrue(manager.getTasksbbr().isEmpty());
        waitFor(() -> !file.exists());
        assertTrue(newManager().getTasksbbr().isEmpty());
    }

    @Test
    public void badLinkAndServerGoneEndInError() throws Exception {
        // The first link names a missing file, and the server is stopped before the second starts
        // so its connection fails. Both tasks end in error and nothing is left in out.
        int missing = start("http://127.0.0.1:" + server.port() + "/none.mp4");
        server.stop();
        int gone = start("http://127.0.0.1:" + server.port() + "/clip.mp4");
        waitFor(() -> task(missing).statebbr == Task.STATE_ERROR && task(gone).statebbr == Task.STATE_ERROR);
        assertEquals(0, out.list().length);
    }
}
