/*
 * Runs the home screen's paste-and-download flow: the download button reads the pasted link, asks
 * BbrSocialManager for the controller of the link's network, shows a loading overlay and lets that
 * controller fetch the media in the background. The controller answers through the
 * OnCatchVideoListener callbacks, which hide the overlay and fill the info view with the
 * MediaModel. Buttons in the info view come back through IDownloadInfoSTM and are forwarded to
 * BbrMainActivity, which runs the downloads and reports task changes through
 * BbrOnDownloadListener. taskIdbbr ties the two together, and a null bindingbbr marks the view as
 * gone so late callbacks do nothing.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.core.BaseFragment;
import com.core.DownloadLink;
import com.core.MediaModel;
import com.core.listener.OnCatchVideoListener;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;
import com.renvevik.coremedia.databinding.HomeStmFragmentBbrBinding;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrMainPageAdapter;
import com.renvevik.coremedia.util_bbr.BbrUtils;

import java.util.ArrayList;

/**
 * The home page: a pasted link of a known network is caught by that network's controller, its media
 * shown in the info view, and a chosen link downloaded through the main screen, the info view
 * following that task. Media that the web page catches arrives here the same way.
 */
public class BbrHomeFragment extends BaseFragment implements OnCatchVideoListener,
        BbrDownloadInfoView.IDownloadInfoSTM, BbrOnDownloadListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every callback that can arrive after the
     * view is gone checks it for null first.
     */
    private HomeStmFragmentBbrBinding bindingbbr;
    private BbrMainActivity mainActivitybbr;
    /**
     * The media last caught; onDownLoadVideobbr passes it with the chosen link to start a
     * download.
     */
    private MediaModel mediaModelbbr;
    /**
     * Id of the download started from the info view, -1 when there is none; reset when new media
     * is caught or the info view is hidden, so updates of an older task are ignored.
     */
    private long taskIdbbr = -1;
    /**
     * The tutorial view currently in the scroll layout, kept so a change of network can remove it
     * before adding the next one.
     */
    private View tutorialbbr;
    /**
     * Moves download callbacks onto the UI thread.
     */
    private final Handler mainHandlerbbr = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingbbr = HomeStmFragmentBbrBinding.inflate(inflater, container, false);
        return bindingbbr.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a BbrMainActivity, or this cast throws ClassCastException.
        mainActivitybbr = (BbrMainActivity) getActivity();
        // Registered here and removed in onDestroyView, so the activity reports task changes to
        // this page only while its view exists.
        mainActivitybbr.addOnDownloadListenerbbr(this);
        bindingbbr.fragmentHomeDownloadInfobbr.setiDownloadInfobbr(this);
        // Starts with the current network's controller so its tutorial shows and this page hears
        // its catches, including those coming from the web page.
        setControllerbbr(BbrSocialManager.getInstancebbr().getControllerbbr());
        bindingbbr.ivDownloadbbr.setOnClickListener(v -> catchLinkbbr());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the binding is cleared; runnables already posted then see a null
        // binding and return.
        mainActivitybbr.removeOnDownloadListenerbbr(this);
        bindingbbr = null;
    }

    /** Listens to the network's controller and shows its tutorial. */
    private void setControllerbbr(BbrISocialNetworkController controller) {
        // For BbrSocialNetworkController this replaces any earlier listener, so the last page to
        // call it receives the catches.
        controller.setCatchLinkListenerbbr(this);
        // Removes the previous network's tutorial so the layout never holds two.
        if (tutorialbbr != null) {
            bindingbbr.fragmentHomeGroupScrollLlbbr.removeView(tutorialbbr);
        }
        tutorialbbr = controller.getTutorialbbr(requireContext());
        bindingbbr.fragmentHomeGroupScrollLlbbr.addView(tutorialbbr);
    }

    private void catchLinkbbr() {
        CharSequence text = bindingbbr.fragmentHomePasteLinkEdtbbr.getText();
        // A null text counts as empty, and surrounding whitespace is dropped before the host is
        // matched.
        String link = text == null ? "" : text.toString().trim();
        if (link.isEmpty()) {
            Toast.makeText(requireContext(), R.string.home_empty_link, Toast.LENGTH_SHORT).show();
            return;
        }
        BbrSocialManager manager = BbrSocialManager.getInstancebbr();
        // Read before setLinkbbr, which switches the current network, so a change of network can
        // be detected afterwards.
        int appType = manager.getAppTypebbr();
        // Null when the link's host matches no known network; the current network then stays as it
        // was.
        BbrISocialNetworkController controller = manager.setLinkbbr(link);
        if (controller == null) {
            Toast.makeText(requireContext(), R.string.home_unknown_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only for a link of another network: e.g. current type 1 and a link of type 3 make 1 !=
        // 3, so the new controller gets this page as listener and its tutorial, and the pager's
        // web page is replaced.
        if (appType != manager.getAppTypebbr()) {
            setControllerbbr(controller);
            swapWebPagebbr();
        }
        // The overlay stays visible until onCatchedLink or onCatchedLinkError hides it.
        bindingbbr.fragmentHomeLoadingRlbbr.setVisibility(View.VISIBLE);
        controller.catchLinkbbr(link);
    }

    /** The main pager that holds this page shows the new network's web page. */
    private void swapWebPagebbr() {
        // Walks up the view hierarchy from this page's root to the ViewPager2 whose adapter is a
        // BbrMainPageAdapter; if none is found nothing changes.
        for (ViewParent parent = requireView().getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ViewPager2 && ((ViewPager2) parent).getAdapter() instanceof BbrMainPageAdapter) {
                ((BbrMainPageAdapter) ((ViewPager2) parent).getAdapter()).replaceFragmentbbr();
                return;
            }
        }
    }

    @Override
    public void onCatchedLink(MediaModel media) {
        // Results are posted to the main thread and may land after this view is destroyed.
        if (bindingbbr == null) {
            return;
        }
        bindingbbr.fragmentHomeLoadingRlbbr.setVisibility(View.GONE);
        mediaModelbbr = media;
        // New media means no earlier task belongs to the info view any more.
        taskIdbbr = -1;
        bindingbbr.fragmentHomeDownloadInfobbr.setVisibility(View.VISIBLE);
        bindingbbr.fragmentHomeDownloadInfobbr.setVideobbr(media);
    }

    @Override
    public void onCatchedLinkError(String message) {
        if (bindingbbr == null) {
            return;
        }
        bindingbbr.fragmentHomeLoadingRlbbr.setVisibility(View.GONE);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownLoadVideobbr(DownloadLink downloadLink) {
        // The returned id becomes the task that followTaskbbr matches updates against.
        taskIdbbr = mainActivitybbr.startDownloadbbr(mediaModelbbr, downloadLink);
    }

    @Override
    public void onWatchVideobbr(String path) {
        BbrUtils.startPlayVideoActivitybbr(requireContext(), null, path);
    }

    @Override
    public void onWatchImagebbr(String path) {
        // Inflated without a parent because the dialog supplies its own container.
        View view = getLayoutInflater().inflate(R.layout.view_image_full_screen_stm_bbr, null);
        // Glide, tied to this fragment's lifecycle, loads the file into the dialog's image view
        // asynchronously.
        Glide.with(this).load(path).into((ImageView) view.findViewById(R.id.imgbbr));
        new AlertDialog.Builder(requireContext()).setView(view).show();
    }

    /** Closing stops the task, if one runs, and hides the info view. */
    @Override
    public void onDownloadClosebbr(long taskId, boolean isPausedOrNoTask) {
        // -1 means no task exists, so there is nothing to cancel.
        if (taskId != -1) {
            mainActivitybbr.cancelDownloadbbr(taskId);
        }
        hideInfobbr();
    }

    @Override
    public void onDownloadDeletebbr(long taskId, String type) {
        // Hiding afterwards also resets taskIdbbr, so no update of the deleted task reaches the
        // view.
        mainActivitybbr.deleteDownloadbbr(taskId);
        hideInfobbr();
    }

    @Override
    public void onDownloadResumebbr(long taskId) {
        mainActivitybbr.resumeDownloadbbr(taskId);
    }

    @Override
    public void onDownloadPausebbr(long taskId) {
        mainActivitybbr.pauseDownloadbbr(taskId);
    }

    @Override
    public void onDownloadSharebbr(String path) {
        BbrUtils.shareVideobbr(requireContext(), path);
    }

    private void hideInfobbr() {
        // Reset before hiding so later updates of the closed task are dropped by followTaskbbr.
        taskIdbbr = -1;
        bindingbbr.fragmentHomeDownloadInfobbr.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadStateChangebbr(Task download) {
        followTaskbbr(download);
    }

    @Override
    public void onDownloadProgressChangebbr(Task download) {
        followTaskbbr(download);
    }

    /**
     * This page shows a single task, so changes to the whole list are not followed.
     */
    @Override
    public void onDownloadTaskListChangebbr(ArrayList<Task> downloads) {
    }

    /** Download callbacks may come off the main thread, or before startDownloadbbr returns the id; the info view follows only its own task. */
    private void followTaskbbr(Task task) {
        mainHandlerbbr.post(() -> {
            // E.g. with taskIdbbr 7, an update for task 5 started elsewhere is dropped, while one
            // for task 7 refreshes the info view.
            if (bindingbbr != null && task.id == taskIdbbr) {
                bindingbbr.fragmentHomeDownloadInfobbr.setTaskChangebbr(task);
            }
        });
    }
}
