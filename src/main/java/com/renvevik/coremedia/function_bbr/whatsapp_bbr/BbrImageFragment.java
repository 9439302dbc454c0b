/*
 * Lists image statuses from up to two status folders in a two-column grid, rescanning on first
 * display and on each pull-to-refresh. getStatusbbr chooses which folders exist and starts one
 * background scan per folder through scanDirectorybbr. Each scan lists and filters its folder off
 * the main thread, then posts through handlerbbr, so only the main thread touches the views and
 * imagesListbbr. A refresh empties the shared list first, and each scan's post appends its finds
 * and sets a new BbrImageAdapter over the whole list, so after two scans the grid holds both
 * folders' images.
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
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr.BbrImageAdapter;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BbrImageFragment extends Fragment {

    /**
     * The grid's list. A refresh clears it and each of its scans adds what it found, both on the
     * main thread, and it is then handed to a new adapter.
     */
    private final List<BbrStatusbbr> imagesListbbr = new ArrayList<>();
    /**
     * Created with no arguments, so it posts to the looper of the thread that built the fragment;
     * the scan threads send every view change through it.
     */
    private final Handler handlerbbr = new Handler();
    /**
     * Null until a scan first posts results, then replaced on each later post, which is why
     * getStatusbbr checks it for null before notifying.
     */
    private BbrImageAdapter imageAdapterbbr;
    private RelativeLayout containerbbr;
    private SwipeRefreshLayout swipeRefreshLayoutbbr;
    private RecyclerView recyclerViewbbr;
    private ProgressBar progressBarbbr;
    private TextView messageTextViewbbr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stm_images_bbr, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewbbr = view.findViewById(R.id.recyclerViewImagebbr);
        progressBarbbr = view.findViewById(R.id.prgressBarImagebbr);
        containerbbr = view.findViewById(R.id.image_containerbbr);
        swipeRefreshLayoutbbr = view.findViewById(R.id.swipeRefreshLayoutbbr);
        messageTextViewbbr = view.findViewById(R.id.messageTextImagebbr);
        // An empty builder replaces the VM policy of the whole process with one that has no
        // checks, so this affects every screen of the app, not just this one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        swipeRefreshLayoutbbr.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_dark));
        // A pull runs the same scan as first display; the spinner is turned off by the scan's last
        // post or, when no folder exists, by getStatusbbr itself.
        swipeRefreshLayoutbbr.setOnRefreshListener(this::getStatusbbr);
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getStatusbbr();
    }

    /**
     * Each of two pairs of folders yields at most one scan, preferring the first of the pair. With
     * STATUS_DIRECTORYbbr and STATUS_DIRECTORY_BUSINESS_NEWbbr present, two threads scan those
     * two; with only STATUS_DIRECTORY_NEWbbr present, one thread scans it.
     */
    private void getStatusbbr() {
        if (BbrCommon.STATUS_DIRECTORYbbr.exists() || BbrCommon.STATUS_DIRECTORY_NEWbbr.exists() || BbrCommon.STATUS_DIRECTORY_BUSINESSbbr.exists() || BbrCommon.STATUS_DIRECTORY_BUSINESS_NEWbbr.exists()) {
            // Emptied before any scan starts, and the adapter from an earlier refresh, which was
            // built on this same list, is notified at once.
            imagesListbbr.clear();
            if (imageAdapterbbr != null) {
                imageAdapterbbr.notifyDataSetChanged();
            }
            if (BbrCommon.STATUS_DIRECTORYbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORYbbr);
            } else if (BbrCommon.STATUS_DIRECTORY_NEWbbr.exists()) {
                scanDirectorybbr(BbrCommon.STATUS_DIRECTORY_NEWbbr);
            }
            // All three branches return, so the not-found lines below run only when none of the
            // four folders exists.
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
            // case and an empty folder both end here, leaving the list untouched.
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
                // File.compareTo orders by pathname character by character, so IMG-10.jpg sorts
                // before IMG-2.jpg.
                Arrays.sort(listFilesbbr);
                for (File filebbr : listFilesbbr) {
                    BbrStatusbbr bbrStatusbbr = new BbrStatusbbr(filebbr, filebbr.getName(), filebbr.getAbsolutePath());
                    // String.endsWith is case-sensitive, so a.JPG or a.jpeg is left out even when
                    // isVideobbr is false.
                    if (!bbrStatusbbr.isVideobbr() && bbrStatusbbr.getTitlebbr().endsWith(".jpg")) {
                        foundListbbr.add(bbrStatusbbr);
                    }
                }
                handlerbbr.post(() -> {
                    imagesListbbr.addAll(foundListbbr);
                    // Tests the whole shared list, not this scan's finds: if the other folder's
                    // scan already added 3 images and this one adds none, the size is 3 and the
                    // message stays hidden.
                    if (imagesListbbr.size() > 0) {
                        messageTextViewbbr.setVisibility(View.GONE);
                        messageTextViewbbr.setText("");
                    } else {
                        messageTextViewbbr.setVisibility(View.VISIBLE);
                        messageTextViewbbr.setText(R.string.no_files_found);
                    }
                    // The two scans' posts arrive in whichever order their threads finish; either
                    // way the newest adapter covers everything added so far.
                    imageAdapterbbr = new BbrImageAdapter(imagesListbbr, containerbbr);
                    recyclerViewbbr.setAdapter(imageAdapterbbr);
                    imageAdapterbbr.notifyDataSetChanged();
                    progressBarbbr.setVisibility(View.GONE);
                });
            }
            // The spinner stops on the main thread, after the results above.
            handlerbbr.post(() -> swipeRefreshLayoutbbr.setRefreshing(false));
        }).start();
    }
}
