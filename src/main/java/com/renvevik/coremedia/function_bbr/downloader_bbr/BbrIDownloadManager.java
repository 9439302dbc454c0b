/*
 * Declares the download operations. Starting a download for a media item and link returns an int,
 * while later calls address a task by a long id. Listeners receive the events.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr;

import com.core.DownloadLink;
import com.core.MediaModel;

interface BbrIDownloadManager {
    int startDownloadbbr(MediaModel media, DownloadLink downloadLink);

    void pauseDownloadbbr(long taskId);

    void resumeDownloadbbr(long taskId);

    void cancelDownloadbbr(long taskId);

    boolean deleteDownloadbbr(long taskId);

    void addOnDownloadListenerbbr(BbrOnDownloadListener listenerbbr);

    void removeOnDownloadListenerbbr(BbrOnDownloadListener listenerbbr);
}
