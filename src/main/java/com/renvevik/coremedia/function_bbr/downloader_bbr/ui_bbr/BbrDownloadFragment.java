/*
 * Shows downloaded tasks in a two-column grid, with a row of chips that filter them by app type.
 * Item actions go to the hosting BbrMainActivity. Each list delivered to
 * onDownloadTaskListChangebbr is copied into mListTaskBackupbbr, which keeps the full set, while
 * mListTaskbbr holds what the current chip shows; chip clicks rebuild it from the backup.
 * Single-task updates are posted to the UI thread, and a finished task pushes the whole shown list
 * to the adapter again. Deletes go through BbrDialogConfirmDelete, whose OK button calls back into
 * onConfirmOkbbr.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.core.BaseFragment;
import com.core.utils.Utils;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr.BbrDownloadTaskAdapter;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrSpacesItemDecoration;
import com.renvevik.coremedia.util_bbr.BbrUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.util.ArrayList;

public class BbrDownloadFragment extends BaseFragment implements
        BbrOnDownloadListener,
        BbrDownloadTaskAdapter.STMOnDownloadItemListener,
        BbrDialogConfirmDelete.STMOnDialogConFirm {
    private static final String TAGbbr = "DownloadFragment";
    private BbrMainActivity mainActivitybbr;
    /**
     * The list the adapter shows. After a list change it is the caller's own object, and chip
     * clicks clear and refill that same object.
     */
    private ArrayList<Task> mListTaskbbr;
    /**
     * The full, unfiltered set of tasks. It is refilled in place on every list change and is never
     * replaced.
     */
    private ArrayList<Task> mListTaskBackupbbr;
    private Context mContextbbr;
    private RecyclerView recyclerViewbbr;
    private BbrDownloadTaskAdapter taskAdapterbbr;
    private LinearLayout llNoItemDownloadbbr;
    private GridLayoutManager layoutbbr;
    private ChipGroup chipGroupbbr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stm_download_bbr, container, false);
    }

    public BbrDownloadFragment() {
        // The backup is created here so that list changes arriving before the view exists can
        // still be copied into it.
        mListTaskBackupbbr = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivitybbr = (BbrMainActivity) getActivity();
        initViewbbr(view);
        setDatabbr();
        setChipDatabbr();
        // Replays a list that arrived before the view existed. Clicking the first chip ("All", tag
        // 0) then rebuilds the shown list from the backup.
        if (mListTaskbbr != null && !mListTaskbbr.isEmpty()) {
            onDownloadTaskListChangebbr(mListTaskbbr);
            chipGroupbbr.getChildAt(0).performClick();
        }
    }

    private void setDatabbr() {
        // DOWNLOADED_LISTbbr selects the adapter's mode for finished downloads.
        taskAdapterbbr = new BbrDownloadTaskAdapter(mContextbbr, BbrDownloadTaskAdapter.DOWNLOADED_LISTbbr, this);
        layoutbbr = new GridLayoutManager(mContextbbr, 2);
        recyclerViewbbr.setLayoutManager(layoutbbr);
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setItemAnimator(new DefaultItemAnimator());
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerViewbbr.getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are turned off, so frequent progress updates do not animate each
            // row change.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // Adds 10dp of spacing around grid items, converted to pixels for this device.
        recyclerViewbbr.addItemDecoration(new BbrSpacesItemDecoration(Utils.convertDpToPixel(10, mContextbbr), mContextbbr));
        recyclerViewbbr.setAdapter(taskAdapterbbr);
    }

    private void initViewbbr(View view) {
        recyclerViewbbr = view.findViewById(R.id.fragment_download_recyclerbbr);
        llNoItemDownloadbbr = view.findViewById(R.id.fragment_download_no_item_llbbr);
        chipGroupbbr = view.findViewById(R.id.chip_groupbbr);
    }

    @Override
    public void onDownloadTaskListChangebbr(ArrayList<Task> mList) {
        // While the fragment is not added and visible, the lists are only stored, and
        // onViewCreated replays them. The backup is cleared and refilled rather than assigned, so
        // it stays a separate object from mList.
        if (isAdded() && isVisible()) {
            mListTaskbbr = mList;
            mListTaskBackupbbr.clear();
            mListTaskBackupbbr.addAll(mList);
            taskAdapterbbr.updatebbr(mList);
            // Shows the empty-state layout only when the adapter holds zero items after the
            // update.
            llNoItemDownloadbbr.setVisibility(taskAdapterbbr != null && taskAdapterbbr.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mListTaskbbr = mList;
            mListTaskBackupbbr.clear();
            mListTaskBackupbbr.addAll(mList);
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
        // Adapter and view changes are posted to the activity's UI thread, so callers do not need
        // to be on it.
        mainActivitybbr.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                taskAdapterbbr.notifyItemDataChangebbr(downloadTask);
                // A finished task changes the shape of the list, not just one row, so the whole
                // shown list is pushed again and the empty state is checked again.
                if (downloadTask.statebbr == Task.STATE_FINISHED) {
                    taskAdapterbbr.updatebbr(mListTaskbbr);
                    llNoItemDownloadbbr.setVisibility(taskAdapterbbr != null
                            && taskAdapterbbr.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Builds the filter chips in code. Each chip's tag is compared with Task.appType, and tag 0
     * means no filter.
     */
    private void setChipDatabbr() {
        ArrayList<String> chipNames = new ArrayList<>();
        chipNames.add("All");
        chipNames.add("Facebook");
        chipNames.add("Instagram");
        chipNames.add("Twitter");
        chipNames.add("MxTakatak");
        chipNames.add("ShareChat");
        chipNames.add("Moj");
        chipNames.add("Chingari");

        for (int i = 0; i < chipNames.size(); i++) {
            Chip chip = new Chip(requireContext());
            ChipDrawable drawable = ChipDrawable.createFromAttributes(
                    requireContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice);
            chip.setChipDrawable(drawable);
            chip.setChipBackgroundColorResource(R.color.mtrl_chip_bg_color);
            chip.setTextAppearance(R.style.choiceChipTextAppearance);
            chip.setText(chipNames.get(i));

            // Each tag equals its index except MxTakatak, which is at index 4 but has tag 10. So
            // the MxTakatak chip keeps tasks with appType 10, not 4.
            switch (i) {
                case 0:
                    chip.setTag(0);
                    // "All" starts checked, to match the unfiltered list shown first.
                    chip.setChecked(true);
                    break;
                case 1:
                    chip.setTag(1);
                    break;
                case 2:
                    chip.setTag(2);
                    break;
                case 3:
                    chip.setTag(3);
                    break;
                case 4:
                    chip.setTag(10);
                    break;
                case 5:
                    chip.setTag(5);
                    break;
                case 6:
                    chip.setTag(6);
                    break;
                case 7:
                    chip.setTag(7);
                    break;
            }

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds the shown list from the backup. Tag 0 copies everything, and any
                    // other tag keeps only the matching tasks; for example, the Twitter chip (tag
                    // 3) keeps tasks whose appType is 3.
                    mListTaskbbr.clear();
                    int type = (int) chip.getTag();
                    if (type == 0) {
                        mListTaskbbr.addAll(mListTaskBackupbbr);
                    } else {
                        for (Task task : mListTaskBackupbbr) {
                            if (task.appType == (int) chip.getTag()) {
                                mListTaskbbr.add(task);
                            }
                        }
                    }
                    taskAdapterbbr.updatebbr(mListTaskbbr);
                }
            });
            chipGroupbbr.addView(chip);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is stored here because onAttach runs before onViewCreated, which needs it
        // for the adapter and the layout manager.
        this.mContextbbr = context;
    }

    @Override
    public void onDownloadItemCancelClickbbr(Task downloadTask, boolean isPaused) {
        // Item actions are ignored until the activity reference has been set in onViewCreated.
        if (mainActivitybbr != null) {
            // A paused task's record is deleted rather than cancelled.
            if (!isPaused) {
                mainActivitybbr.cancelDownloadbbr(downloadTask.id);
            } else {
                mainActivitybbr.deleteDownloadbbr(downloadTask.id);
            }
        }
    }

    @Override
    public void onDownloadItemDeleteClickbbr(Task downloadTask) {
        // A mimeType of 1 is labelled "video", and any other value "image". The label becomes part
        // of the dialog title.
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
        // For videos (mimeType 1), the saved file is played if it still exists. A missing file
        // shows a toast and removes the task's record instead. Any other mimeType opens the
        // thumbnail full screen.
        if (downloadTask.mimeType == 1) {
            // The file path is save_address, then the platform separator, then the task's full
            // file name.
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
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContextbbr);
            LayoutInflater layoutInflater = LayoutInflater.from(mContextbbr);
            final View convertView = layoutInflater.inflate(R.layout.view_image_full_screen_stm_bbr, null);
            builder.setView(convertView);

            ImageView imageView = convertView.findViewById(R.id.imgbbr);
            // Glide loads the thumbnail URL as a bitmap straight into the dialog's ImageView.
            Glide.with(mContextbbr)
                    .asBitmap()
                    .load(downloadTask.thumbnailUrl)
                    .into(imageView);

            AlertDialog alertDialogAndroid = builder.create();
            // The slide animation, the title-less window and the transparent background are all
            // set before show(), so they apply when the dialog appears.
            alertDialogAndroid.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            alertDialogAndroid.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialogAndroid.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialogAndroid.show();

        }

    }

    @Override
    public void onDownloadItemShareClickbbr(Task downloadTask) {
        // Builds the same path as the open action and hands it to the share helper.
        String path = downloadTask.save_address
                .concat(File.separator)
                .concat(downloadTask.getFullName());
        BbrUtils.shareVideobbr(mContextbbr, path);
    }

    @Override
    public void onConfirmOkbbr(long downloadId) {
        if (mainActivitybbr != null) {
            // Called from the confirm dialog's OK button with the id it was given. The activity
            // performs the actual delete.
            mainActivitybbr.deleteDownloadbbr(downloadId);
        }
    }

}
