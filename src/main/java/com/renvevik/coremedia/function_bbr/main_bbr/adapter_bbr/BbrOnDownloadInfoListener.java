/*
 * Lets download-info rows send watch-video, watch-image and download actions to one handler.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import com.core.DownloadLink;

public interface BbrOnDownloadInfoListener {
    void onWatchVideobbr();

    void onWatchImagebbr();

    void onDownloadVideobbr(DownloadLink downloadLink);
}
