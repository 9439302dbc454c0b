/*
 * Shows every entry of the saved-files folder in a two-column grid, rescanning on first display
 * and on each pull-to-refresh. getFilesbbr checks the folder, clears savedFilesListbbr and starts
 * one background thread that lists and sorts the entries. That thread then posts to handlerbbr to
 * fill the list and set a new BbrFilesAdapter. The fragment is handed to each adapter as its
 * delete listener, and onItemDeleteListenerbbr sets the empty message from the shared list's size.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr.BbrFilesAdapter;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BbrSavedFilesFragment extends Fragment implements BbrFilesAdapter.ItemDeleteListenerSTM {

    /**
     * Cleared and refilled on the main thread on each scan. The same instance is passed to each
     * new adapter.
     */
    private final List<BbrStatusbbr> savedFilesListbbr = new ArrayList<>();
    /**
     * Posts the scan thread's results to the looper of the thread that built the fragment, so
     * views change only there.
     */
    private final Handler handlerbbr = new Handler();
    private BbrFilesAdapter filesAdapterbbr;
    private SwipeRefreshLayout swipeRefreshLayoutbbr;
    private RecyclerView recyclerViewbbr;
    private ProgressBar progressBarbbr;
    /**
     * Shown when the folder is missing or has no entries, and when a delete callback finds the
     * list empty.
     */
    private TextView no_files_foundbbr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_files_stm_bbr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewbbr = view.findViewById(R.id.recyclerViewFilesbbr);
        swipeRefreshLayoutbbr = view.findViewById(R.id.swipeRefreshLayoutFilesbbr);
        progressBarbbr = view.findViewById(R.id.progressBarbbr);
        no_files_foundbbr = view.findViewById(R.id.no_files_foundbbr);
        // Swaps in an empty process-wide VM policy, dropping every VM check for the whole app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        swipeRefreshLayoutbbr.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_dark));
        swipeRefreshLayoutbbr.setOnRefreshListener(this::getFilesbbr);
        recyclerViewbbr.setHasFixedSize(true);
        recyclerViewbbr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getFilesbbr();
    }

    /**
     * The folder path is turned into a File on each call, so a folder created after the first
     * display is found by the next pull.
     */
    private void getFilesbbr() {
        final File fileDirbbr = new File(BbrCommon.WHATSAPP_STATUS_DOWNLOADER_DIRbbr);
        if (fileDirbbr.exists()) {
            // Hidden at the start of every scan; only the empty-result post, the not-found path or
            // a later delete shows it again.
            no_files_foundbbr.setVisibility(View.GONE);
            savedFilesListbbr.clear();
            if (filesAdapterbbr != null) {
                filesAdapterbbr.notifyDataSetChanged();
            }
            new Thread(() -> {
                File[] savedFilesbbr = fileDirbbr.listFiles();
                // The scan fills a list of its own; the main thread hands it to the grid.
                List<BbrStatusbbr> foundListbbr = new ArrayList<>();
                if (savedFilesbbr == null || savedFilesbbr.length <= 0) {
                    handlerbbr.post(() -> {
                        progressBarbbr.setVisibility(View.GONE);
                        no_files_foundbbr.setVisibility(View.VISIBLE);
                    });
                } else {
                    // Sorted by pathname character by character, so b10.mp4 comes before b2.mp4.
                    Arrays.sort(savedFilesbbr);
                    // No filter: listFiles returns subfolders too, and every entry, whatever its
                    // type, becomes an item.
                    for (File filebbr : savedFilesbbr) {
                        BbrStatusbbr statusbbr = new BbrStatusbbr(filebbr, filebbr.getName(), filebbr.getAbsolutePath());
                        foundListbbr.add(statusbbr);
                    }
                    handlerbbr.post(() -> {
                        savedFilesListbbr.addAll(foundListbbr);
                        // Passes this fragment as the ItemDeleteListenerSTM the adapter takes.
                        filesAdapterbbr = new BbrFilesAdapter(savedFilesListbbr, this);
                        recyclerViewbbr.setAdapter(filesAdapterbbr);
                        filesAdapterbbr.notifyDataSetChanged();
                        progressBarbbr.setVisibility(View.GONE);
                    });
                }
                // The spinner stops on the main thread, after the results above.
                handlerbbr.post(() -> swipeRefreshLayoutbbr.setRefreshing(false));
            }).start();
            // Returns so the not-found lines below run only when the folder is missing.
            return;
        }
        no_files_foundbbr.setVisibility(View.VISIBLE);
        progressBarbbr.setVisibility(View.GONE);
    }

    @Override
    public void onItemDeleteListenerbbr() {
        // Reads only the shared list's size when called: zero shows the message, one or more hides
        // it, and neither the list nor the adapter is changed here.
        if (savedFilesListbbr.isEmpty()) {
            no_files_foundbbr.setVisibility(View.VISIBLE);
        } else {
            no_files_foundbbr.setVisibility(View.GONE);
        }
    }
}
