/*
 * Fills one row of the download-info list and routes its tap. A row that is not last shows a
 * link's name, its size when known and a download label, and a tap hands that link to the
 * listener's onDownloadVideobbr. The last row offers to watch the video or view the image instead,
 * chosen from the holder's MediaModel, and a tap calls onWatchVideobbr or onWatchImagebbr.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.renvevik.coremedia.R;

/**
 * A row of the info view's list: one link to download (its label and size), or, as the last row,
 * watching the video or viewing the image.
 */
public class BbrDownloadInfoViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvNamebbr, tvSizebbr, tvActionbbr;
    private final Context contextbbr;
    /**
     * Fixed for the holder's life; only its mime type is read, to pick video or image texts for
     * the last row.
     */
    private final MediaModel mediaModelbbr;

    public BbrDownloadInfoViewHolder(@NonNull View itemView, Context context, MediaModel mediaModel) {
        super(itemView);
        this.contextbbr = context;
        this.mediaModelbbr = mediaModel;
        tvNamebbr = itemView.findViewById(R.id.item_download_info_name_tvbbr);
        tvSizebbr = itemView.findViewById(R.id.item_download_info_size_tvbbr);
        tvActionbbr = itemView.findViewById(R.id.item_download_info_action_tvbbr);
    }

    public void bindViewbbr(DownloadLink downloadLink, boolean isLast, BbrOnDownloadInfoListener listener) {
        // A mime type of 1 counts as video; any other value takes the image texts and the image
        // listener call.
        boolean video = mediaModelbbr.getMimeType() == 1;
        if (isLast) {
            tvNamebbr.setText(video ? R.string.item_download_info_watch_video : R.string.item_download_info_view_image);
            tvSizebbr.setVisibility(View.GONE);
            tvActionbbr.setText(video ? R.string.item_download_info_watch_video : R.string.item_download_info_view_image);
        } else {
            tvNamebbr.setText(downloadLink.getName());
            // A size of zero or less hides the size view, though its text is still set on the next
            // line.
            tvSizebbr.setVisibility(downloadLink.getSize() > 0 ? View.VISIBLE : View.GONE);
            tvSizebbr.setText(Formatter.formatShortFileSize(contextbbr, downloadLink.getSize()));
            tvActionbbr.setText(R.string.item_download_info_download);
        }
        // The listener is set again on every bind because holders are recycled; each lambda keeps
        // this bind's link and isLast. The last row never reads downloadLink, here or on tap, so
        // any value may be passed there. With a null listener the row still takes taps but does
        // nothing.
        itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (!isLast) {
                listener.onDownloadVideobbr(downloadLink);
            } else if (video) {
                listener.onWatchVideobbr();
            } else {
                listener.onWatchImagebbr();
            }
        });
    }
}
