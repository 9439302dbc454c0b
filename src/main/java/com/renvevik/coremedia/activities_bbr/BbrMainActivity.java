package com.renvevik.coremedia.activities_bbr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrDownloadManager;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.util_bbr.BbrStorageUtils;

/**
 * The main screen. It keeps the download manager and hands the pages' download controls to it.
 */
public class BbrMainActivity extends AppCompatActivity {

    private BbrDownloadManager downloadManagerbbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadManagerbbr = new BbrDownloadManager(this,
                BbrStorageUtils.INSTANCE.getAppNameFolderbbr(this).getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadManagerbbr.releasebbr();
    }

    public BbrDownloadManager getDownloadManagerbbr() {
        return downloadManagerbbr;
    }

    /** Starts downloading the link; the task takes the media's app type. Returns the task id. */
    public int startDownloadbbr(MediaModel media, DownloadLink downloadLink) {
        return downloadManagerbbr.startDownloadbbr(media, downloadLink);
    }

    public void pauseDownloadbbr(long taskId) {
        downloadManagerbbr.pauseDownloadbbr(taskId);
    }

    public void resumeDownloadbbr(long taskId) {
        downloadManagerbbr.resumeDownloadbbr(taskId);
    }

    public void cancelDownloadbbr(long taskId) {
        downloadManagerbbr.cancelDownloadbbr(taskId);
    }

    public boolean deleteDownloadbbr(long taskId) {
        return downloadManagerbbr.deleteDownloadbbr(taskId);
    }

    public void addOnDownloadListenerbbr(BbrOnDownloadListener listener) {
        downloadManagerbbr.addOnDownloadListenerbbr(listener);
    }

    public void removeOnDownloadListenerbbr(BbrOnDownloadListener listener) {
        downloadManagerbbr.removeOnDownloadListenerbbr(listener);
    }
}
