/*
 * Callback contract for download events: one task's state changed, one task's progress changed, or
 * the whole task list was replaced.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr;

import com.downloader.database.elements.Task;

import java.util.ArrayList;

public interface BbrOnDownloadListener {
    void onDownloadStateChangebbr(Task download);

    void onDownloadProgressChangebbr(Task download);

    void onDownloadTaskListChangebbr(ArrayList<Task> downloads);
}
