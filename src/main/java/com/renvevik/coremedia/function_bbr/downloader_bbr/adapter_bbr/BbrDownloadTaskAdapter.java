/*
 * Feeds download tasks to a RecyclerView, showing either unfinished or finished tasks depending on
 * the list type given at construction. updatebbr stores the raw list and rebuilds listSortbbr, the
 * filtered and sorted list that every position refers to. The same listSortbbr object is handed to
 * each view holder, so clicks resolve positions against it. notifyItemDataChangebbr redraws one
 * task found in that list.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BbrDownloadTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int INPROGRESS_LISTbbr = 1;
    public static final int DOWNLOADED_LISTbbr = 2;
    private Context contextbbr;
    private List<Task> downloadTasksbbr = new ArrayList<>();
    /**
     * Cleared and refilled in place, never replaced, so view holders that hold this reference
     * always see the current rows.
     */
    private ArrayList<Task> listSortbbr;
    private int listTypebbr = DOWNLOADED_LISTbbr;
    private STMOnDownloadItemListener listenerbbr;

    public BbrDownloadTaskAdapter(Context contextbbr, int listType, STMOnDownloadItemListener listenerbbr) {
        this.contextbbr = contextbbr;
        this.listTypebbr = listType;
        this.listenerbbr = listenerbbr;
        listSortbbr = new ArrayList<>();
    }

    public void updatebbr(List<Task> downloads) {
        this.downloadTasksbbr = downloads;
        sortListDatabbr();
    }

    public void notifyItemDataChangebbr(Task download) {
        // indexOf finds the task by equals. A task not in the shown list, such as a finished task
        // in the in-progress list, gives position -1.
        notifyItemChanged(listSortbbr.indexOf(download));
    }

    /**
     * Synchronized so two concurrent rebuilds do not interleave their clear and addAll steps on
     * the shared list.
     */
    private synchronized void sortListDatabbr() {
        listSortbbr.clear();

        // A null or empty source leaves the list empty, and the refresh still runs so old rows
        // disappear.
        if (downloadTasksbbr == null || downloadTasksbbr.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        List<Task> downloadingIts = new ArrayList<>();
        List<Task> downloadedIts = new ArrayList<>();

        // Only tasks with videoTaskId 0 are kept. A task in STATE_FINISHED counts as downloaded,
        // and a task in any other state counts as downloading.
        for (Task entry : downloadTasksbbr) {
            if (entry.statebbr == Task.STATE_FINISHED) {
                if (entry.videoTaskId == 0) {
                    downloadedIts.add(entry);
                }
            } else {
                if (entry.videoTaskId == 0) {
                    downloadingIts.add(entry);
                }
            }
        }

        // Both groups are ordered by the Task.SORT_ID comparator before being copied into
        // listSortbbr.
        Collections.sort(downloadingIts, Task.SORT_ID);
        Collections.sort(downloadedIts, Task.SORT_ID);

        // Net effect: the in-progress list gets the downloading tasks and the downloaded list gets
        // the finished ones. For example, with 2 downloading and 3 finished tasks,
        // INPROGRESS_LISTbbr shows 2 rows and DOWNLOADED_LISTbbr shows 3.
        if (!downloadingIts.isEmpty()) {
            if (this.listTypebbr == INPROGRESS_LISTbbr) {
                listSortbbr.addAll(downloadingIts);
            }
            if (!downloadedIts.isEmpty()) {
                if (this.listTypebbr == DOWNLOADED_LISTbbr) {
                    listSortbbr.addAll(downloadedIts);
                }
            }
        } else {
            if (this.listTypebbr == DOWNLOADED_LISTbbr) {
                listSortbbr.addAll(downloadedIts);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BbrItemDownloadViewHolder downloadViewHolder = (BbrItemDownloadViewHolder) holder;
        Task download = listSortbbr.get(position);
        // Rows with a non-zero videoTaskId are collapsed to zero size. The other branch sets
        // VISIBLE because a recycled holder may have been hidden before.
        if (download.videoTaskId != 0) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            downloadViewHolder.bindbbr(download);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contextbbr).inflate(R.layout.stm_item_download_bbr, parent, false);
        // Each holder receives listSortbbr itself, so its click positions index the same list this
        // adapter binds from.
        return new BbrItemDownloadViewHolder(view, contextbbr, listenerbbr, listSortbbr);
    }

    @Override
    public int getItemCount() {
        return listSortbbr != null ? listSortbbr.size() : 0;
    }

    /**
     * The view holder calls these methods with the task at the clicked position, and only when
     * that task's state allows the action.
     */
    public interface STMOnDownloadItemListener {
        void onDownloadItemPauseClickbbr(Task download);

        void onDownloadItemResumeClickbbr(Task download);

        void onDownloadItemCancelClickbbr(Task download, boolean isPaused);

        void onDownloadItemCompleteClickbbr(Task download);

        void onDownloadItemShareClickbbr(Task download);

        void onDownloadItemDeleteClickbbr(Task download);
    }
}
