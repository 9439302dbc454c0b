/*
 * Shows one download task row and turns clicks into listener calls. bindbbr fills the thumbnail,
 * title, progress, date and duration, and picks which buttons are visible from the task state.
 * onClick reads the task again from the adapter's shared list by adapter position. It then calls
 * the listener method that matches both the clicked view and that state. The row and its four
 * buttons all send clicks to this holder, as registered in the constructor.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.view.DownLoadProgressbar;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr.BbrDownloadTaskAdapter.STMOnDownloadItemListener;
import com.renvevik.coremedia.util_bbr.BbrUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BbrItemDownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private LinearLayout llGroupProgressbbr;
    private ImageView ivThumbnailbbr;
    private ImageView ivPausebbr;
    private ImageView ivCancelbbr;
    private ImageView ivSharebbr;
    private ImageView ivRemovebbr;
    private TextView tvTitlebbr;
    private TextView tvDurationbbr;
    private TextView tvProgressbbr;
    private TextView tvDatebbr;

    private DownLoadProgressbar progressbarbbr;
    private ImageView ivPlaybbr;

    private STMOnDownloadItemListener listenerbbr;
    /**
     * This is the adapter's sorted list, shared by reference, so adapter positions index the same
     * rows the adapter bound.
     */
    private ArrayList<Task> listbbr;
    private Context mContextbbr;

    public BbrItemDownloadViewHolder(@NonNull View itemView, Context context, STMOnDownloadItemListener listener,
                                     ArrayList<Task> list) {
        super(itemView);
        this.listbbr = list;
        this.mContextbbr = context;
        this.listenerbbr = listener;
        llGroupProgressbbr = itemView.findViewById(R.id.item_download_group_progress_llbbr);
        ivThumbnailbbr = itemView.findViewById(R.id.item_download_thumbnail_ivbbr);
        tvTitlebbr = itemView.findViewById(R.id.item_download_title_tvbbr);
        tvProgressbbr = itemView.findViewById(R.id.item_download_progress_tvbbr);
        tvDatebbr = itemView.findViewById(R.id.item_download_date_tvbbr);
        tvDurationbbr = itemView.findViewById(R.id.item_download_duration_tvbbr);
        progressbarbbr = itemView.findViewById(R.id.item_download_progressbbr);
        ivCancelbbr = itemView.findViewById(R.id.item_download_cancel_ivbbr);
        ivPausebbr = itemView.findViewById(R.id.item_download_action_ivbbr);
        ivSharebbr = itemView.findViewById(R.id.item_download_share_ivbbr);
        ivRemovebbr = itemView.findViewById(R.id.item_download_trash_ivbbr);
        ivPlaybbr = itemView.findViewById(R.id.ivPlaybbr);
        ivCancelbbr.setOnClickListener(this);
        ivPausebbr.setOnClickListener(this);
        ivSharebbr.setOnClickListener(this);
        ivRemovebbr.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void bindbbr(Task download) {
        BbrUtils.loadThumbnailbbr(mContextbbr, download.thumbnailUrl, ivThumbnailbbr);
        tvTitlebbr.setText(download.getFullName());

        // percentCommonbbr is preferred, and any value of -1 or lower falls back to percent. For
        // example, percentCommonbbr -1 with percent 42 shows 42.
        int percent = download.percentCommonbbr;
        if (percent <= -1) {
            percent = download.percent;
        }

        // Finished tasks show a full bar and leave the text untouched; the progress group is
        // hidden below anyway.
        if (download.statebbr == Task.STATE_FINISHED) {
            progressbarbbr.setProgress(100);
        } else {
            // With Locale.ENGLISH the digits stay ASCII, and "%d%% " turns 42 into "42% " with a
            // trailing space.
            tvProgressbbr.setText(String.format(Locale.ENGLISH,"%d%% ", percent));
            progressbarbbr.setProgress(percent);
        }

        // completeTime is read as milliseconds since the epoch. The pattern uses the device's
        // default locale and time zone.
        tvDatebbr.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date(download.completeTime)));
        // duration is divided by 1000 before formatting, so it is treated as milliseconds and
        // shown as seconds with an " s" suffix.
        tvDurationbbr.setText(String.format("%s s", BbrUtils.formatDurationbbr(download.duration / 1000L)));

        // The action button shows a resume icon when paused and a pause icon while downloading,
        // and is hidden in every other state. onClick relies on the same two states.
        switch (download.statebbr) {
            case Task.STATE_PAUSED:
                ivPausebbr.setVisibility(View.VISIBLE);
                ivPausebbr.setImageResource(R.drawable.resume_download_ic_bbr);
                break;
            case Task.STATE_DOWNLOADING:
                ivPausebbr.setVisibility(View.VISIBLE);
                ivPausebbr.setImageResource(R.drawable.pause_downloading_ic_bbr);
                break;
            default:
                ivPausebbr.setVisibility(View.GONE);
        }

        // Finished rows show share and remove and hide cancel and progress. All other states get
        // the reverse.
        if (download.statebbr == Task.STATE_FINISHED) {
            ivCancelbbr.setVisibility(View.GONE);
            ivSharebbr.setVisibility(View.VISIBLE);
            ivRemovebbr.setVisibility(View.VISIBLE);
            llGroupProgressbbr.setVisibility(View.GONE);
        } else {
            ivCancelbbr.setVisibility(View.VISIBLE);
            ivSharebbr.setVisibility(View.GONE);
            ivRemovebbr.setVisibility(View.GONE);
            llGroupProgressbbr.setVisibility(View.VISIBLE);
        }

        // Only a mimeType equal to 1 shows the play overlay. Every other value hides it, so
        // recycled rows do not keep it.
        if (download.mimeType == 1) {
            ivPlaybbr.setVisibility(View.VISIBLE);
        } else {
            ivPlaybbr.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // NO_POSITION means the holder is no longer tied to an adapter item, for instance after
        // removal. Such a click is only logged.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The task is read at click time from the shared list, so it reflects the latest
            // rebuild rather than the task bound earlier.
            Task download = listbbr.get(position);
            int state = download.statebbr;
            switch (view.getId()) {
                case R.id.item_download_cancel_ivbbr:
                    if (listenerbbr != null) {
                        // isPaused is passed as true only for state 3.
                        if (state == Task.STATE_PAUSED) {
                            listenerbbr.onDownloadItemCancelClickbbr(download, true);
                        } else {
                            listenerbbr.onDownloadItemCancelClickbbr(download, false);
                        }
                    }
                    break;
                case R.id.item_download_action_ivbbr:
                    if (listenerbbr != null) {
                        // Mirrors the icon chosen in bindbbr: paused resumes, downloading pauses,
                        // and any other state does nothing.
                        if (state == Task.STATE_PAUSED) {
                            listenerbbr.onDownloadItemResumeClickbbr(download);
                        } else if (state == Task.STATE_DOWNLOADING) {
                            listenerbbr.onDownloadItemPauseClickbbr(download);
                        }
                    }
                    break;
                case R.id.item_download_trash_ivbbr:
                    if (listenerbbr != null) {
                        // Delete and share below are sent only for finished tasks, the same state
                        // in which bindbbr shows those buttons.
                        if (state == Task.STATE_FINISHED)
                            listenerbbr.onDownloadItemDeleteClickbbr(download);
                    }
                    break;
                case R.id.item_download_share_ivbbr:
                    if (listenerbbr != null) {
                        if (state == Task.STATE_FINISHED) {
                            listenerbbr.onDownloadItemShareClickbbr(download);
                        }
                    }
                    break;
                // Reached by clicks on the row itself. Only finished tasks report completion;
                // clicks on unfinished rows are ignored.
                default:
                    if (listenerbbr != null) {
                        if (state == Task.STATE_FINISHED) {
                            listenerbbr.onDownloadItemCompleteClickbbr(download);
                        }
                    }
            }
        } else {
            Log.d("onClick", "item deleted: ");
        }
    }

}
