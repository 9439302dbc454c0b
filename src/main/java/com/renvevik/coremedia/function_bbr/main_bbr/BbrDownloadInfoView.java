/*
 * Shows the details of one media item and drives its download screen. setVideobbr inflates the
 * layout on first use, binds the item's thumbnail, title and link list, and resets the view to the
 * NORMAL state. The adapter reports a chosen link back through onDownloadVideobbr, which switches
 * to DOWNLOAD and forwards the link to the IDownloadInfoSTM callback. Progress then arrives
 * through setTaskChangebbr, which moves the view to DOWNLOAD_END once the task is finished. Clicks
 * become callback calls chosen by the current task's state, and every click is ignored while no
 * callback is set.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.core.view.DownLoadProgressbar;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrDownloadInfoAdapter;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrOnDownloadInfoListener;
import com.renvevik.coremedia.util_bbr.BbrUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class BbrDownloadInfoView extends RelativeLayout implements View.OnClickListener, BbrOnDownloadInfoListener {

    private ImageView ivThumbnailbbr, ivClosebbr, ivPausebbr, ivSharebbr, ivDeletebbr, ivPlaybbr;
    private TextView tvTitlebbr, tvDurationbbr, tvDurationlblbbr, tvFilebbr, tvSizebbr, tvProgressbbr, tv_download_info_titlebbr;
    private LinearLayout llGroupProgressbbr, llGroupDetailbbr, llItemDownloadbbr;
    private RecyclerView recyclerViewbbr;
    private DownLoadProgressbar progressbarbbr;
    private RelativeLayout rlItembbr, rlSharebbr;
    private BbrDownloadInfoAdapter infoAdapterbbr;

    private static final String TAGbbr = "DownloadInfoView";

    /**
     * Item currently shown; set by setVideobbr and read by the binding code, the click handler and
     * the adapter callbacks.
     */
    private MediaModel mediaModelbbr;

    /**
     * Latest task pushed by setTaskChangebbr; null until then and cleared by each setVideobbr, and
     * onClick uses null to mean no download has started yet.
     */
    private Task taskbbr;

    /**
     * Receiver of all user actions; it may stay null, in which case actions are not forwarded.
     */
    private IDownloadInfoSTM iDownloadInfobbr;

    /**
     * Context kept from construction and used for inflation, thumbnail loading and string lookup.
     */
    private Context mContextbbr;

    public BbrDownloadInfoView(Context context) {
        this(context, null);
    }

    public BbrDownloadInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores the context; the layout is not inflated until the first setVideobbr, so every
     * view field is null before that call.
     */
    public BbrDownloadInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContextbbr = context;
    }

    /**
     * Must be called before setTaskChangebbr, because the child views are inflated here.
     * llGroupProgressbbr doubles as an already-inflated flag, so repeat calls reuse the views. The
     * task is cleared because a new item starts with no download.
     */
    public void setVideobbr(MediaModel mediaModel) {
        this.mediaModelbbr = mediaModel;
        this.taskbbr = null;
        if (llGroupProgressbbr == null) {
            initViewbbr(mContextbbr);
        }
        changeStateViewbbr(STMStateDownLoadInFo.NORMAL);
        // A fresh adapter is built for each item because it takes the media model in its
        // constructor.
        initRecyclerViewbbr();
        initDatabbr();
    }

    private void initDatabbr() {
        BbrUtils.loadThumbnailbbr(mContextbbr, mediaModelbbr.getThumbnail(), ivThumbnailbbr);
        tvTitlebbr.setText(BbrUtils.getVideoTitlebbr(mediaModelbbr));

        // Type 1 is handled as video, which is also the type the delete action calls "video": the
        // play badge and duration are shown. Any other type hides them and uses the image title.
        if (mediaModelbbr.getMimeType() == 1) {
            ivPlaybbr.setVisibility(VISIBLE);
            tvDurationbbr.setText(convertTime(mediaModelbbr.getDuration()));
            tvDurationbbr.setVisibility(VISIBLE);
            tvDurationlblbbr.setVisibility(VISIBLE);
            tv_download_info_titlebbr.setText(R.string.item_download_info_download_finish);
        } else {
            ivPlaybbr.setVisibility(GONE);
            tvDurationbbr.setVisibility(GONE);
            tvDurationlblbbr.setVisibility(GONE);
            tv_download_info_titlebbr.setText(R.string.item_download_info_download_image_finish);
        }
    }

    private String convertTime(int duration) {
        // Integer division truncates to whole seconds, so 90500 becomes 90 before formatting.
        int seconds = duration / 1000;
        return BbrUtils.formatDurationbbr(seconds);
    }

    private void initRecyclerViewbbr() {
        infoAdapterbbr = new BbrDownloadInfoAdapter(mContextbbr, mediaModelbbr, this);
        recyclerViewbbr.setLayoutManager(new LinearLayoutManager(mContextbbr, RecyclerView.VERTICAL, false));
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setAdapter(infoAdapterbbr);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        recyclerViewbbr.setNestedScrollingEnabled(false);
    }

    private void initViewbbr(Context context) {
        // Inflated with this view as the parent, so the layout's children attach directly here and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.download_info_stm_bbr, this);
        this.recyclerViewbbr = findViewById(R.id.download_info_recyclerviewbbr);
        this.rlItembbr = findViewById(R.id.download_info_item_rlbbr);
        this.llGroupProgressbbr = findViewById(R.id.item_download_group_progress_llbbr);
        this.ivThumbnailbbr = findViewById(R.id.item_download_thumbnail_ivbbr);
        this.tvTitlebbr = findViewById(R.id.item_download_title_tvbbr);
        this.tvDurationlblbbr = findViewById(R.id.item_download_duration_lblbbr);
        this.tvDurationbbr = findViewById(R.id.item_download_duration_tvbbr);
        this.ivClosebbr = findViewById(R.id.item_download_cancel_ivbbr);
        this.ivSharebbr = findViewById(R.id.item_download_share_ivbbr);
        this.ivDeletebbr = findViewById(R.id.item_download_trash_ivbbr);
        this.ivPlaybbr = findViewById(R.id.ivPlaybbr);
        this.llGroupDetailbbr = findViewById(R.id.download_info_detail_llbbr);
        this.tvFilebbr = findViewById(R.id.download_info_file_data_tvbbr);
        this.tvSizebbr = findViewById(R.id.download_info_size_data_tvbbr);
        this.tvProgressbbr = findViewById(R.id.item_download_progress_tvbbr);
        this.progressbarbbr = findViewById(R.id.item_download_progressbbr);
        this.ivPausebbr = findViewById(R.id.item_download_action_ivbbr);
        this.rlSharebbr = findViewById(R.id.item_download_group_share_rlbbr);
        this.tv_download_info_titlebbr = findViewById(R.id.download_info_title_tvbbr);
        this.llItemDownloadbbr = findViewById(R.id.download_info_include_layoutbbr);
        llItemDownloadbbr.setBackground(null);
        // All five click targets share onClick, which dispatches on the view id.
        rlItembbr.setOnClickListener(this);
        ivPausebbr.setOnClickListener(this);
        ivClosebbr.setOnClickListener(this);
        ivSharebbr.setOnClickListener(this);
        ivDeletebbr.setOnClickListener(this);
    }

    /**
     * NORMAL shows the link list and resets the progress text, bar and pause icon. DOWNLOAD shows
     * only the progress group. DOWNLOAD_END shows the file details and share group and hides the
     * close button. DOWNLOAD and DOWNLOAD_END leave the close button as it was.
     */
    private void changeStateViewbbr(STMStateDownLoadInFo state) {
        switch (state) {
            case NORMAL: {
                setProgressTvbbr(0);
                ivClosebbr.setVisibility(VISIBLE);
                ivPausebbr.setImageResource(R.drawable.pause_downloading_ic_bbr);
                progressbarbbr.setProgress(0);
                recyclerViewbbr.setVisibility(VISIBLE);
                llGroupProgressbbr.setVisibility(GONE);
                llGroupDetailbbr.setVisibility(GONE);
                rlSharebbr.setVisibility(GONE);
                break;
            }
            case DOWNLOAD: {
                rlSharebbr.setVisibility(GONE);
                recyclerViewbbr.setVisibility(GONE);
                llGroupProgressbbr.setVisibility(VISIBLE);
                llGroupDetailbbr.setVisibility(GONE);
                break;
            }
            case DOWNLOAD_END: {
                rlSharebbr.setVisibility(VISIBLE);
                recyclerViewbbr.setVisibility(GONE);
                llGroupProgressbbr.setVisibility(GONE);
                llGroupDetailbbr.setVisibility(VISIBLE);
                ivClosebbr.setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Called on each task update; the view fields must already exist from setVideobbr.
     */
    public void setTaskChangebbr(Task taskbbr) {
        this.taskbbr = taskbbr;
        checkTaskStatebbr(taskbbr);
        // percentCommonbbr is used when it is 0 or more; -1 falls back to percent, so -1 with a
        // percent of 40 shows 40.
        int percent = taskbbr.percentCommonbbr > -1 ? taskbbr.percentCommonbbr : taskbbr.percent;
        //update progress
        if (taskbbr.statebbr == Task.STATE_FINISHED) {
            // A finished task forces the bar to 100 and leaves the percentage text unchanged.
            progressbarbbr.setProgress(100);
        } else {
            setProgressTvbbr(percent);
            progressbarbbr.setProgress(percent);
        }
        // The pause/resume button is shown only for downloading or paused tasks, with a different
        // icon for each. Any other state hides it but keeps its space, because INVISIBLE is used
        // rather than GONE.
        switch (taskbbr.statebbr) {
            case Task.STATE_DOWNLOADING: {
                ivPausebbr.setVisibility(View.VISIBLE);
                ivPausebbr.setImageResource(R.drawable.pause_downloading_ic_bbr);
                break;
            }
            case Task.STATE_PAUSED: {
                ivPausebbr.setVisibility(View.VISIBLE);
                ivPausebbr.setImageResource(R.drawable.resume_download_ic_bbr);
                break;
            }
            default: {
                ivPausebbr.setVisibility(View.INVISIBLE);
                break;
            }
        }
        if (taskbbr.statebbr == Task.STATE_FINISHED) {
            rlSharebbr.setVisibility(VISIBLE);
            changeStateViewbbr(STMStateDownLoadInFo.DOWNLOAD_END);
            tvFilebbr.setText(taskbbr.getFullName());
            // Scales the size by one millionth for the size string, so 2,500,000 gives 2.5.
            float sizeMb = (float) (taskbbr.size * 0.000001);
            tvSizebbr.setText(String.format(Locale.ENGLISH, mContextbbr.getString(R.string.item_download_info_size), sizeMb));
        } else {
            rlSharebbr.setVisibility(GONE);
            llGroupProgressbbr.setVisibility(VISIBLE);
        }
    }

    private void setProgressTvbbr(int percent) {
        tvProgressbbr.setText(String.format(Locale.ENGLISH, "%d%% ", percent));
    }

    /**
     * Only unfinished tasks switch to DOWNLOAD here; finished ones are moved to DOWNLOAD_END later
     * in setTaskChangebbr, after the progress is set.
     */
    private void checkTaskStatebbr(Task taskbbr) {
        if (taskbbr.statebbr != Task.STATE_FINISHED) {
            changeStateViewbbr(STMStateDownLoadInFo.DOWNLOAD);
        }
    }

    @Override
    public void onClick(View v) {

        // With no task, the id stays -1 and the state stays 0.
        long idTask = -1;
        int stateTask = 0;
        if (taskbbr != null) {
            idTask = taskbbr.id;
            stateTask = taskbbr.statebbr;
        }
        switch (v.getId()) {
            //watch full video
            case R.id.download_info_item_rlbbr: {
                // Before any download, the first remote link is opened. Once a task exists, only a
                // finished task opens, and it uses the saved file's path.
                if (taskbbr == null) {
                    ArrayList<DownloadLink> links = mediaModelbbr.getLinks();
                    if (iDownloadInfobbr != null && links != null && links.size() > 0) {
                        if (mediaModelbbr.getMimeType() == 1) {
                            iDownloadInfobbr.onWatchVideobbr(links.get(0).getLink());
                        } else {
                            iDownloadInfobbr.onWatchImagebbr(links.get(0).getLink());
                        }
                    }
                } else {
                    //watch full file type local
                    if (iDownloadInfobbr != null && stateTask == Task.STATE_FINISHED) {
                        // The path is the save directory, a separator and the full name, so "/dl"
                        // and "a.mp4" give "/dl/a.mp4".
                        String path = taskbbr.save_address.concat(File.separator).concat(taskbbr.getFullName());
                        if (mediaModelbbr.getMimeType() == 1) {
                            iDownloadInfobbr.onWatchVideobbr(path);
                        } else {
                            iDownloadInfobbr.onWatchImagebbr(path);
                        }
                    }
                }
                break;
            }
            case R.id.item_download_action_ivbbr: {
                //pause or resume the running download
                if (iDownloadInfobbr != null) {
                    // Only downloading and paused tasks react to this button.
                    if (stateTask == Task.STATE_DOWNLOADING) {
                        iDownloadInfobbr.onDownloadPausebbr(idTask);
                    } else if (stateTask == Task.STATE_PAUSED) {
                        iDownloadInfobbr.onDownloadResumebbr(idTask);
                    }
                }
                break;
            }
            case R.id.item_download_cancel_ivbbr: {
                // The boolean is true for a paused task or when there is no task, and false
                // otherwise; with no task the id sent is -1.
                if (taskbbr != null) {
                    if (iDownloadInfobbr != null) {
                        if (stateTask == Task.STATE_PAUSED) {
                            iDownloadInfobbr.onDownloadClosebbr(idTask, true);
                        } else {
                            iDownloadInfobbr.onDownloadClosebbr(idTask, false);
                        }
                    }
                } else {
                    if (iDownloadInfobbr != null) {
                        iDownloadInfobbr.onDownloadClosebbr(-1, true);
                    }
                }
                break;
            }
            case R.id.item_download_share_ivbbr: {
                // Share and delete act only on a finished task.
                if (iDownloadInfobbr != null && stateTask == Task.STATE_FINISHED) {
                    String path = taskbbr.save_address.concat(File.separator).concat(taskbbr.getFullName());
                    iDownloadInfobbr.onDownloadSharebbr(path);
                }
                break;
            }
            case R.id.item_download_trash_ivbbr: {
                if (iDownloadInfobbr != null && stateTask == Task.STATE_FINISHED) {
                    // mimeType 1 is sent as "video" and any other value as "image".
                    iDownloadInfobbr.onDownloadDeletebbr(idTask, ((taskbbr.mimeType == 1) ? "video" : "image"));
                }
                break;
            }
        }
    }

    /**
     * Adapter callback for a chosen link: the view switches to DOWNLOAD before forwarding, even
     * when no callback is set.
     */
    @Override
    public void onDownloadVideobbr(DownloadLink downloadLink) {
        changeStateViewbbr(STMStateDownLoadInFo.DOWNLOAD);
        if (this.iDownloadInfobbr != null) {
            iDownloadInfobbr.onDownLoadVideobbr(downloadLink);
        }
    }

    /**
     * Adapter callback that opens the item's first link, as does onWatchImagebbr below.
     */
    @Override
    public void onWatchVideobbr() {
        ArrayList<DownloadLink> links = mediaModelbbr.getLinks();
        if (iDownloadInfobbr != null) {
            iDownloadInfobbr.onWatchVideobbr(links.get(0).getLink());
        }
    }

    @Override
    public void onWatchImagebbr() {
        ArrayList<DownloadLink> links = mediaModelbbr.getLinks();
        if (iDownloadInfobbr != null) {
            iDownloadInfobbr.onWatchImagebbr(links.get(0).getLink());
        }
    }

    public void setiDownloadInfobbr(IDownloadInfoSTM iDownloadInfo) {
        this.iDownloadInfobbr = iDownloadInfo;
    }

    /**
     * taskId is -1 when close is pressed before any task exists.
     */
    public interface IDownloadInfoSTM {
        void onDownLoadVideobbr(DownloadLink downloadLink);

        void onWatchVideobbr(String path);

        void onWatchImagebbr(String path);

        void onDownloadClosebbr(long taskId, boolean isPausedOrNoTask);

        void onDownloadDeletebbr(long taskId, String type);

        void onDownloadResumebbr(long taskId);

        void onDownloadPausebbr(long taskId);

        void onDownloadSharebbr(String path);
    }

    /**
     * Display states applied by changeStateViewbbr.
     */
    public enum STMStateDownLoadInFo {
        NORMAL,
        DOWNLOAD,
        DOWNLOAD_END
    }
}
