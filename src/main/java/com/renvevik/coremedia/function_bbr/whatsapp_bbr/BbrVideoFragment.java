/*
 * Lists video statuses from up to two status folders in a two-column grid, loaded on first display
 * and on each pull-to-refresh. getStatusbbr clears videoListbbr and starts one thread per chosen
 * folder via scanDirectorybbr. Each thread lists, sorts and filters off the main thread, then
 * posts through handlerbbr, so the shared list and the views change only on the main thread. Every
 * post appends that folder's videos and sets a new BbrVideoAdapter over the whole list.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr.BbrVideoAdapter;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BbrVideoFragment extends Fragment {

    /**
     * The grid's list. A refresh clears it and each of its scans adds what it found, both on the
     * main thread, before the list is handed to a new adapter.
     */
    private final List<BbrStatusbbr> videoListbbr = new ArrayList<>();
    /**
     * Bound to the looper of the thread that created the fragment; every view change from a scan
     * goes through it.
     */
    private final Handler handlerbbr = new Handler();
    /**
     * Null before the first post with results, then replaced each time; getStatusbbr notifies it
     * only once it is set.
     */
    private BbrVideoAdapter videoAdapterbbr;
    private RelativeLayout containerbbr;
    private SwipeRefreshLayout swipeRefreshLayoutbbr;
    private RecyclerView recyclerViewbbr;
    private ProgressBar progressBarbbr;
    private TextView messageTextViewbbr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stm_videos_bbr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerViewbbr = view.findViewById(R.id.recyclerViewVideobbr);
        progressBarbbr = view.findViewById(R.id.prgressBarVideobbr);
        containerbbr = view.findViewById(R.id.videos_containerbbr);
        swipeRefreshLayoutbbr = view.findViewById(R.id.swipeRefreshLayoutbbr);
        messageTextViewbbr = view.findViewById(R.id.messageTextVideobbr);
        // An empty builder resets the VM policy for the whole process, so no VM check stays on
        // anywhere in the app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        swipeRefreshLayoutbbr.setColorSchemeColors(ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_dark), ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark), ContextCompat.getColor(requireActivity(), R.color.colorPrimary), ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_dark));
        // A pull reruns the same scan; the refresh spinner stops in the scan's final post, or in
        // getStatusbbr when no folder exists.
        swipeRefreshLayoutbbr.setOnRefreshListener(this::getStatusbbr);
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getStatusbbr();
        // Called only after the views are bound and the first scan has started.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Picks at most two folders: STATUS_DIRECTORYbbr else STATUS_DIRECTORY_NEWbbr, then
     * STATUS_DIRECTORY_BUSINESSbbr else STATUS_DIRECTORY_BUSINESS_NEWbbr. If all four exist, only
     * the first of each pair is scanned, so two threads run; if only STATUS_DIRECTORY_BUSINESSbbr
     * exists, one runs.
     */
    private void getStatusbbr() {
        if (BbrCommon.STATUS_DIRECTORYbbr.exists() || BbrCommon.STATUS_DIRECTORY_NEWbbr.exists() || BbrCommon.STATUS_DIRECTORY_BUSINESSbbr.exists() || BbrCommon.STATUS_DIRECTORY_BUSINESS_NEWbbr.exists()) {
            videoListbbr.clear();
            if (videoAdapterbbr != null) {
                videoAdapterbbr.notifyDataSetChanged();
            }
            if (BbrCommon.STATUS_DIRECTORYbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORYbbr);
            } else if (BbrCommon.STATUS_DIRECTORY_NEWbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORY_NEWbbr);
            }
            // Each branch returns, which keeps the not-found message below for the case where none
            // of the four folders exists.
            if (BbrCommon.STATUS_DIRECTORY_BUSINESSbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORY_BUSINESSbbr);
                return;
            } else if (BbrCommon.STATUS_DIRECTORY_BUSINESS_NEWbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORY_BUSINESS_NEWbbr);
                return;
            } else {
                return;
            }
        }
        // No scan runs on this path, so the message, toast and both spinners are handled here
        // directly.
        messageTextViewbbr.setVisibility(View.VISIBLE);
        messageTextViewbbr.setText(R.string.cant_find_whatsapp_dir);
        Toast.makeText(getActivity(), getString(R.string.cant_find_whatsapp_dir), Toast.LENGTH_SHORT).show();
        swipeRefreshLayoutbbr.setRefreshing(false);
        progressBarbbr.setVisibility(View.GONE);
    }


    private void scanDirectorybbr(final File directorybbr) {
        new Thread(() -> {
            File[] listFilesbbr = directorybbr.listFiles();
            // Each scan fills a list of its own, so the two scans of a refresh do not mix.
            List<BbrStatusbbr> foundListbbr = new ArrayList<>();
            // listFiles gives null when the path is not a directory or an I/O error occurs; that
            // and an empty folder both end here without touching videoListbbr.
            if (listFilesbbr == null || listFilesbbr.length <= 0) {
                handlerbbr.post(() -> {
                    // The screen may have been closed meanwhile.
                    if (!isAdded()) {
                        return;
                    }
                    progressBarbbr.setVisibility(View.GONE);
                    messageTextViewbbr.setVisibility(View.VISIBLE);
                    messageTextViewbbr.setText(R.string.no_files_found);
                    Toast.makeText(getActivity(), getString(R.string.no_files_found), Toast.LENGTH_SHORT).show();
                });
            } else {
                // Sorting uses File.compareTo on pathnames, so clip10.mp4 comes before clip2.mp4.
                Arrays.sort(listFilesbbr);
                for (File filebbr : listFilesbbr) {
                    BbrStatusbbr bbrStatusbbr = new BbrStatusbbr(filebbr, filebbr.getName(), filebbr.getAbsolutePath());
                    // Only isVideobbr decides here, with no file-name check.
                    if (bbrStatusbbr.isVideobbr()) {
                        foundListbbr.add(bbrStatusbbr);
                    }
                }
                handlerbbr.post(() -> {
                    videoListbbr.addAll(foundListbbr);
                    // The size covers all scans of this refresh so far: if the first scan added 2
                    // videos and this one adds none, the size is 2 and the message stays hidden.
                    if (videoListbbr.size() > 0) {
                        messageTextViewbbr.setVisibility(View.GONE);
                        messageTextViewbbr.setText("");
                    } else {
                        messageTextViewbbr.setVisibility(View.VISIBLE);
                        messageTextViewbbr.setText(R.string.no_files_found);
                    }
                    // The two posts arrive in the order their threads finish, and the newest
                    // adapter spans everything added up to then.
                    videoAdapterbbr = new BbrVideoAdapter(videoListbbr, containerbbr);
                    recyclerViewbbr.setAdapter(videoAdapterbbr);
                    videoAdapterbbr.notifyDataSetChanged();
                    progressBarbbr.setVisibility(View.GONE);
                });
            }
            // The spinner stops on the main thread, after the results above.
            handlerbbr.post(() -> swipeRefreshLayoutbbr.setRefreshing(false));
        }).start();
    }
}
