/*
 * Keeps download tasks in memory and in SQLite and moves each one through its states, using one
 * Runner per started task on a cached thread pool. startDownloadbbr builds the task and picks a
 * free file name, and runbbr registers and queues a Runner. The Runner ends the task as FINISHED
 * or ERROR, or, when stopped, leaves the state to whoever stopped it. The manager's monitor guards
 * tasksbbr and the database, while each Task's monitor is held by its Runner for a whole download.
 * Every state change goes through setStatebbr, which saves, refreshes the notification and then
 * posts callbacks.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.downloader.database.elements.Chunk;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.service_bbr.BbrDownloadServiceNotification;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs download tasks over HTTP into one folder. Tasks and the byte ranges already written
 * (chunks) live in SQLite, so a paused task, or one stopped by the process ending, goes on from
 * there with a Range request. Listeners are called on the main thread; each gets its own copy of
 * the task list.
 */
public class BbrDownloadManager implements BbrIDownloadManager {
    public static final int NOTIFICATION_IDbbr = 1001;
    private static final String DB_NAMEbbr = "downloads_bbr.db";

    private final Context contextbbr;
    private final String folderbbr;
    /**
     * Version 1 with an empty onUpgrade, so the tables are only ever created by onCreate.
     */
    private final SQLiteDatabase dbbbr;
    /**
     * Guarded by the manager's monitor; holds loaded tasks in id order, then new ones in start
     * order.
     */
    private final ArrayList<Task> tasksbbr = new ArrayList<>();
    /**
     * Holds the Runner of each started task until the task finishes, fails or is removed. A pause
     * leaves the entry in place, and a resume replaces it.
     */
    private final Map<Integer, Runner> runnersbbr = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so the main-thread loops can iterate while listeners are added or removed
     * from other threads; addIfAbsent keeps a listener from being called twice.
     */
    private final CopyOnWriteArrayList<BbrOnDownloadListener> listenersbbr = new CopyOnWriteArrayList<>();
    private final ExecutorService executorbbr = Executors.newCachedThreadPool();
    private final Handler mainHandlerbbr = new Handler(Looper.getMainLooper());
    private int notifiedCountbbr;

    public BbrDownloadManager(Context context, String folder) {
        contextbbr = context.getApplicationContext();
        folderbbr = folder;
        // The database is opened on the constructing thread; onCreate adds both tables the first
        // time.
        dbbbr = new SQLiteOpenHelper(contextbbr, DB_NAMEbbr, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE task (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, extension TEXT,"
                        + " url TEXT, save_address TEXT, size INTEGER, state INTEGER, percent INTEGER,"
                        + " mime_type INTEGER, app_type INTEGER, video_task_id INTEGER, thumbnail_url TEXT,"
                        + " complete_time INTEGER, duration INTEGER)");
                // Each chunk row is an inclusive byte range [begin, end] of one task's file that a
                // Runner wrote.
                db.execSQL("CREATE TABLE chunk (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER,"
                        + " begin INTEGER, end INTEGER, completed INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        try (Cursor c = dbbbr.query("task", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Task task = new Task();
                task.cursorToTask(c);
                // Nothing runs a task the last process was downloading: it waits as paused.
                if (task.statebbr == Task.STATE_DOWNLOADING || task.statebbr == Task.STATE_READY) {
                    task.statebbr = Task.STATE_PAUSED;
                }
                tasksbbr.add(task);
            }
        }
    }

    /** A copy of the task list, for a listener's first fill. */
    public synchronized ArrayList<Task> getTasksbbr() {
        return new ArrayList<>(tasksbbr);
    }

    @Override
    public int startDownloadbbr(MediaModel media, DownloadLink downloadLink) {
        Task task = new Task();
        task.url = downloadLink.getLink();
        task.mimeType = media.getMimeType();
        task.appType = media.getAppType();
        task.thumbnailUrl = media.getThumbnail();
        task.duration = media.getDuration();
        task.size = downloadLink.getSize();
        task.save_address = folderbbr;
        task.extension = extensionbbr(task.url, task.mimeType);
        // Keeps letters, digits, underscore, space and hyphen, then cuts to 40 characters; a title
        // "Clip: part 1/2!" becomes "Clip part 12".
        String title = media.getTitle() == null ? "" : media.getTitle().replaceAll("[^\\p{L}\\p{N}_ -]", "").trim();
        if (title.length() > 40) {
            title = title.substring(0, 40).trim();
        }
        // An empty or null title falls back to media_ plus the current time in milliseconds.
        String base = title.isEmpty() ? "media_" + System.currentTimeMillis() : title;
        task.name = base;
        // Tries base, then base_1, base_2 and so on, until no file in the folder and no listed
        // task has the full name.
        for (int i = 1; new File(folderbbr, task.getFullName()).exists() || nameTakenbbr(task.getFullName()); i++) {
            task.name = base + "_" + i;
        }
        task.statebbr = Task.STATE_READY;
        task.completeTime = System.currentTimeMillis();
        synchronized (this) {
            // The row id becomes the task id before the task joins the list, so findbbr and
            // saveTaskbbr can match it.
            task.id = (int) dbbbr.insert("task", null, task.converterToContentValues());
            tasksbbr.add(task);
        }
        notifyListbbr();
        runbbr(task);
        return task.id;
    }

    @Override
    public void pauseDownloadbbr(long taskId) {
        // Only a task with a Runner entry is paused. The state turns PAUSED at once, while the
        // Runner stops at its next loop check.
        Runner runner = runnersbbr.get((int) taskId);
        Task task = findbbr(taskId);
        if (runner != null && task != null) {
            runner.stopbbr();
            setStatebbr(task, Task.STATE_PAUSED);
        }
    }

    @Override
    public void resumeDownloadbbr(long taskId) {
        Task task = findbbr(taskId);
        // Only a PAUSED task restarts; runbbr gives it a fresh Runner that resumes from the
        // recorded chunks.
        if (task != null && task.statebbr == Task.STATE_PAUSED) {
            runbbr(task);
        }
    }

    @Override
    public void cancelDownloadbbr(long taskId) {
        removebbr(taskId);
    }

    @Override
    public boolean deleteDownloadbbr(long taskId) {
        return removebbr(taskId);
    }

    @Override
    public void addOnDownloadListenerbbr(BbrOnDownloadListener listenerbbr) {
        listenersbbr.addIfAbsent(listenerbbr);
    }

    @Override
    public void removeOnDownloadListenerbbr(BbrOnDownloadListener listenerbbr) {
        listenersbbr.remove(listenerbbr);
    }

    /** Stops the task, drops its rows and its file; false when there was no such task. */
    private boolean removebbr(long taskId) {
        Task task = findbbr(taskId);
        if (task == null) {
            return false;
        }
        // The Runner is taken out and stopped before the rows go, so it ends its loop instead of
        // reporting FINISHED or ERROR.
        Runner runner = runnersbbr.remove(task.id);
        if (runner != null) {
            runner.stopbbr();
        }
        // After this block, saveTaskbbr and the Runner's chunk insert find the task gone and write
        // nothing.
        synchronized (this) {
            tasksbbr.remove(task);
            String[] args = {String.valueOf(task.id)};
            dbbbr.delete("chunk", "task_id = ?", args);
            dbbbr.delete("task", "id = ?", args);
        }
        // A runner still writing is waited for off the main thread, so it does not re-create the file.
        Runnable deleteFile = () -> {
            // Waits on the task's monitor, which a Runner holds for its whole download, so the
            // file is deleted only after the Runner has stopped writing.
            synchronized (task) {
                new File(task.save_address, task.getFullName()).delete();
            }
        };
        // With a Runner, the wait runs on the pool so the caller is not blocked; without one, the
        // file goes at once.
        if (runner != null) {
            executorbbr.execute(deleteFile);
        } else {
            deleteFile.run();
        }
        task.statebbr = Task.STATE_INIT;
        updateNotificationbbr();
        notifyListbbr();
        return true;
    }

    private synchronized boolean nameTakenbbr(String fullName) {
        for (Task t : tasksbbr) {
            if (t.getFullName().equals(fullName)) {
                return true;
            }
        }
        return false;
    }

    private synchronized Task findbbr(long taskId) {
        for (Task t : tasksbbr) {
            if (t.id == taskId) {
                return t;
            }
        }
        return null;
    }

    private void runbbr(Task task) {
        Runner runner = new Runner(task);
        runnersbbr.put(task.id, runner);
        setStatebbr(task, Task.STATE_DOWNLOADING);
        executorbbr.execute(runner);
    }

    private void setStatebbr(Task task, int state) {
        task.statebbr = state;
        saveTaskbbr(task);
        updateNotificationbbr();
        // Callbacks run later on the main thread and get the live Task, so they see its values at
        // that time, not at this call.
        mainHandlerbbr.post(() -> {
            for (BbrOnDownloadListener l : listenersbbr) {
                l.onDownloadStateChangebbr(task);
            }
        });
    }

    private synchronized void saveTaskbbr(Task task) {
        if (tasksbbr.contains(task)) {
            dbbbr.update("task", task.converterToContentValues(), "id = ?", new String[]{String.valueOf(task.id)});
        }
    }

    private void notifyListbbr() {
        mainHandlerbbr.post(() -> {
            for (BbrOnDownloadListener l : listenersbbr) {
                l.onDownloadTaskListChangebbr(getTasksbbr());
            }
        });
    }

    private void notifyProgressbbr(Task task) {
        mainHandlerbbr.post(() -> {
            for (BbrOnDownloadListener l : listenersbbr) {
                l.onDownloadProgressChangebbr(task);
            }
        });
    }

    /** Shows the notification with the number of running tasks while there are any. */
    private synchronized void updateNotificationbbr() {
        int running = 0;
        for (Task t : tasksbbr) {
            if (t.statebbr == Task.STATE_DOWNLOADING) {
                running++;
            }
        }
        // Acts only on a change: going from 2 to 2 running does nothing, from 2 to 3 reposts with
        // 3, and from 1 to 0 cancels.
        if (running == notifiedCountbbr) {
            return;
        }
        notifiedCountbbr = running;
        NotificationManager nm = (NotificationManager) contextbbr.getSystemService(Context.NOTIFICATION_SERVICE);
        if (running > 0) {
            nm.notify(NOTIFICATION_IDbbr, BbrDownloadServiceNotification.createNotificationbbr(contextbbr, running));
        } else {
            nm.cancel(NOTIFICATION_IDbbr);
        }
    }

    private static String extensionbbr(String url, int mimeType) {
        // Drops query and fragment, then takes the text after the last dot only if that dot lies
        // after the last slash. For /a/Video.MP4?x=1 this gives mp4; for /v.d/file it gives
        // nothing.
        String path = url == null ? "" : url.replaceAll("[?#].*$", "");
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') ? path.substring(dot + 1).toLowerCase() : "";
        // Anything that is not 2 to 4 lowercase letters or digits falls back to mp4 when mimeType
        // is 1, and to jpg otherwise.
        return ext.matches("[a-z0-9]{2,4}") ? ext : (mimeType == 1 ? "mp4" : "jpg");
    }

    /** Downloads one task from the end of its recorded ranges, recording what it writes as a chunk. */
    private class Runner implements Runnable {
        private final Task taskbbr;
        /**
         * Volatile, so the download loop on a pool thread sees a stop set from another thread.
         */
        volatile boolean stopbbr;

        Runner(Task task) {
            taskbbr = task;
        }

        /** The runner stops at its next read; nothing here waits for it. */
        void stopbbr() {
            stopbbr = true;
        }

        @Override
        public void run() {
            // A Runner queued by a resume waits here until a stopped one has left. A stop set
            // before the lock was taken skips the download entirely.
            synchronized (taskbbr) {
                if (!stopbbr) {
                    downloadbbr();
                }
            }
        }

        private void downloadbbr() {
            Task task = taskbbr;
            // The offset becomes the end of the contiguous completed ranges starting at 0. Chunks
            // [0,999] and [1000,4999] give 5000, while [0,999] and [2000,2999] give 1000.
            long offset = 0;
            synchronized (BbrDownloadManager.this) {
                try (Cursor c = dbbbr.query("chunk", null, "task_id = ? AND completed = 1",
                        new String[]{String.valueOf(task.id)}, null, null, "begin")) {
                    while (c.moveToNext()) {
                        Chunk ch = new Chunk(task.id);
                        ch.cursorToChunk(c);
                        if (ch.begin == offset) {
                            offset = ch.end + 1;
                        }
                    }
                }
            }
            File file = new File(task.save_address, task.getFullName());
            Chunk chunk = new Chunk(task.id);
            HttpURLConnection conn = null;
            try {
                file.getParentFile().mkdirs();
                // A file shorter than the recorded ranges, for example one deleted meanwhile, is
                // fetched again from byte 0.
                if (file.length() < offset) {
                    offset = 0;
                }
                conn = (HttpURLConnection) new URL(task.url).openConnection();
                // 15 s to connect and 30 s per read; a timeout is an IOException and ends the task
                // in ERROR.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (offset > 0) {
                    conn.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    // The server sends the whole file: start over.
                    offset = 0;
                    synchronized (BbrDownloadManager.this) {
                        // Old ranges are dropped so a later resume does not count them against the
                        // new bytes.
                        dbbbr.delete("chunk", "task_id = ?", new String[]{String.valueOf(task.id)});
                    }
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code);
                }
                // The length is that of this response, the rest of the file: offset 5000 and
                // length 3000 give size 8000. A length of -1, meaning unknown, keeps the earlier
                // size.
                long length = conn.getContentLengthLong();
                if (length >= 0) {
                    task.size = offset + length;
                }
                chunk.begin = offset;
                long written = 0;
                try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // Cuts off bytes past offset that no completed chunk covers, then writes from
                    // there.
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    // A stop that arrives during a blocked read takes effect only after that
                    // read's buffer is written.
                    while (!stopbbr && (n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        written += n;
                        // Computed over the whole file: offset 5000, written 1000 and size 8000
                        // give 75. An unknown size gives 0, and a callback is posted only when the
                        // value changes.
                        int percent = task.size > 0 ? (int) ((offset + written) * 100 / task.size) : 0;
                        if (percent != task.percent) {
                            task.percent = percent;
                            notifyProgressbbr(task);
                        }
                    }
                } finally {
                    // What reached the file is recorded, also when the connection broke.
                    chunk.end = offset + written - 1;
                    chunk.completed = true;
                    synchronized (BbrDownloadManager.this) {
                        // Nothing is recorded for an empty range or for a task removed meanwhile.
                        if (written > 0 && tasksbbr.contains(task)) {
                            dbbbr.insert("chunk", null, chunk.converterToContentValues());
                        }
                    }
                }
                // With a known size, a short body is an error; with size 0 or less, the end of the
                // stream counts as the end of the file.
                if (!stopbbr && task.size > 0 && offset + written < task.size) {
                    throw new IOException("Connection closed before the end");
                }
                if (!stopbbr) {
                    // Removed before the state change, so a pause arriving now finds no Runner and
                    // does nothing.
                    runnersbbr.remove(task.id);
                    task.size = offset + written;
                    task.percent = 100;
                    task.completeTime = System.currentTimeMillis();
                    setStatebbr(task, Task.STATE_FINISHED);
                } else {
                    // Stopped: the state was already set by the pause, or the task is gone; this
                    // only saves size and percent.
                    saveTaskbbr(task);
                }
            } catch (IOException | RuntimeException e) {
                // Errors after a stop are dropped, so a pause or removal does not turn into ERROR.
                if (!stopbbr) {
                    runnersbbr.remove(task.id);
                    setStatebbr(task, Task.STATE_ERROR);
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
