/*
 * Keeps the latest task list in mListTaskbbr and pushes it to the adapter once the view exists.
 * Per-task state and progress callbacks are posted to the UI thread, and a finished task makes the
 * adapter reload the whole stored list. Item actions go to BbrMainActivity, and deletes first go
 * through BbrDialogConfirmDelete.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.core.BaseFragment;
import com.core.utils.Utils;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr.BbrDownloadTaskAdapter;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrSpacesItemDecoration;
import com.renvevik.coremedia.util_bbr.BbrUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * In-progress downloads in the same two-column grid as BbrDownloadFragment, but with a single list
 * and no filter chips. The adapter is built with INPROGRESS_LISTbbr here, where
 * BbrDownloadFragment passes DOWNLOADED_LISTbbr.
 */
public class BbrInProgressFragment extends BaseFragment implements
        BbrOnDownloadListener,
        BbrDownloadTaskAdapter.STMOnDownloadItemListener,
        BbrDialogConfirmDelete.STMOnDialogConFirm {
    private static final String TAGbbr = "DownloadFragment";
    private BbrMainActivity mainActivitybbr;
    /**
     * Holds the caller's list object, not a copy. There is no backup list, because this screen has
     * no filter.
     */
    private ArrayList<Task> mListTaskbbr;
    private Context mContextbbr;
    private RecyclerView recyclerViewbbr;
    private BbrDownloadTaskAdapter taskAdapterbbr;
    private LinearLayout llNoItemDownloadbbr;
    private GridLayoutManager layoutbbr;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stm_download_bbr, container, false);
    }

    public BbrInProgressFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewbbr(view);
        setDatabbr();
        // Replays a list that arrived before the view existed.
        if (mListTaskbbr != null && !mListTaskbbr.isEmpty()) {
            onDownloadTaskListChangebbr(mListTaskbbr);
        }
        // mainActivitybbr is set only here, so the item handlers that check it do nothing before
        // the view is created.
        mainActivitybbr = (BbrMainActivity) getActivity();
    }

    private void setDatabbr() {
        taskAdapterbbr = new BbrDownloadTaskAdapter(mContextbbr, BbrDownloadTaskAdapter.INPROGRESS_LISTbbr, this);
        layoutbbr = new GridLayoutManager(mContextbbr, 2);
        recyclerViewbbr.setLayoutManager(layoutbbr);
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setItemAnimator(new DefaultItemAnimator());
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerViewbbr.getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are off, so frequent progress updates do not animate each row
            // change.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        recyclerViewbbr.addItemDecoration(new BbrSpacesItemDecoration(Utils.convertDpToPixel(10, mContextbbr), mContextbbr));
        recyclerViewbbr.setAdapter(taskAdapterbbr);
    }

    private void initViewbbr(View view) {
        recyclerViewbbr = view.findViewById(R.id.fragment_download_recyclerbbr);
        llNoItemDownloadbbr = view.findViewById(R.id.fragment_download_no_item_llbbr);
    }

    @Override
    public void onDownloadTaskListChangebbr(ArrayList<Task> mList) {
        // Before the fragment is added and has its view, the list is only stored and onViewCreated
        // shows it later. mListTaskbbr is the caller's list object, not a copy.
        if (isAdded() && getView() != null) {
            mListTaskbbr = mList;
            taskAdapterbbr.updatebbr(mList);
            Log.d("InProgressFr", "TaskListChange");
            // Shows the empty-state layout only when the adapter holds zero items.
            llNoItemDownloadbbr.setVisibility(taskAdapterbbr != null
                    && taskAdapterbbr.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mListTaskbbr = mList;
        }

    }
    @Override
    public void onDownloadStateChangebbr(Task downloadTask) {
        updateDownloadItemChangebbr(downloadTask);
    }

    @Override
    public void onDownloadProgressChangebbr(Task downloadTask) {
        updateDownloadItemChangebbr(downloadTask);
    }

    private void updateDownloadItemChangebbr(Task downloadTask) {
        // Posts to the UI thread. A finished task triggers a full reload from mListTaskbbr rather
        // than a single-row update.
        mainActivitybbr.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("InProgressFr", "ItemChange");
                taskAdapterbbr.notifyItemDataChangebbr(downloadTask);
                if (downloadTask.statebbr == Task.STATE_FINISHED) {
                    Log.d("InProgressFr", "ItemChangeEND");
                    taskAdapterbbr.updatebbr(mListTaskbbr);
                    llNoItemDownloadbbr.setVisibility(taskAdapterbbr != null
                            && taskAdapterbbr.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContextbbr = context;
    }

    @Override
    public void onDownloadItemCancelClickbbr(Task downloadTask, boolean isPaused) {
        if (mainActivitybbr != null) {
            if (!isPaused) {
                mainActivitybbr.cancelDownloadbbr(downloadTask.id);
            } else {
                mainActivitybbr.deleteDownloadbbr(downloadTask.id);
            }
        }
    }

    @Override
    public void onDownloadItemDeleteClickbbr(Task downloadTask) {
        // A mimeType of 1 is labelled "video", and anything else "image".
        BbrDialogConfirmDelete.showDialogConfirmbbr(mContextbbr, this,
                downloadTask.id,
                downloadTask.mimeType == 1 ? "video" : "image");
    }

    @Override
    public void onDownloadItemPauseClickbbr(Task downloadTask) {
        if (mainActivitybbr != null) {
            mainActivitybbr.pauseDownloadbbr(downloadTask.id);
        }
    }

    @Override
    public void onDownloadItemResumeClickbbr(Task downloadTask) {
        if (mainActivitybbr != null) {
            mainActivitybbr.resumeDownloadbbr(downloadTask.id);
        }
    }

    @Override
    public void onDownloadItemCompleteClickbbr(Task downloadTask) {
        // Unlike the downloaded list, this opens the player whatever the mimeType is. If the file
        // at save_address plus the full name is gone, it shows a toast and deletes the record.
        String path = downloadTask.save_address
                .concat(File.separator)
                .concat(downloadTask.getFullName());
        if (!BbrUtils.isFileDeleted(path)) {
            BbrUtils.startPlayVideoActivitybbr(mContextbbr, downloadTask, path);
        } else {
            Toast.makeText(mContextbbr, "File deleted!", Toast.LENGTH_SHORT).show();
            if (mainActivitybbr != null) {
                mainActivitybbr.deleteDownloadbbr(downloadTask.id);
            }
        }
    }

    @Override
    public void onDownloadItemShareClickbbr(Task downloadTask) {
        // Shares the file at the same path that the open action uses.
        String path = downloadTask.save_address
                .concat(File.separator)
                .concat(downloadTask.getFullName());
        BbrUtils.shareVideobbr(mContextbbr, path);
    }

    @Override
    public void onConfirmOkbbr(long downloadId) {
        // Reached only through the confirm dialog's OK button. The activity deletes the download
        // by id.
        if (mainActivitybbr != null) {
            mainActivitybbr.deleteDownloadbbr(downloadId);
        }
    }
}
