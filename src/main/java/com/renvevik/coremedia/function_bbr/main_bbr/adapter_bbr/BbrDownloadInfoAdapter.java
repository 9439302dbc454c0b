/*
 * A RecyclerView adapter that shows one row per download link of a single MediaModel, plus one
 * extra closing row. Each row is a BbrDownloadInfoViewHolder built with the adapter's context and
 * media model. At bind time each row gets its link, or null for the final row, and the shared
 * listener that handles watch and download actions.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.MediaModel;
import com.renvevik.coremedia.R;

public class BbrDownloadInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MediaModel mediaModel;
    private BbrOnDownloadInfoListener listener;

    public BbrDownloadInfoAdapter(Context context, MediaModel mediaModel, BbrOnDownloadInfoListener listener) {
        this.context = context;
        this.mediaModel = mediaModel;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent's context with attachToRoot false, since
        // RecyclerView attaches the view itself.
        return new BbrDownloadInfoViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.stm_item_download_info_bbr, parent, false),
                context, mediaModel);
    }

    /**
     * Every row receives the same listener instance, so all watch and download callbacks reach one
     * handler.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last position is an extra row that has no link of its own
        ((BbrDownloadInfoViewHolder)holder).bindViewbbr(position == getItemCount() - 1 ? null : mediaModel.getLinks().get(position)
        , position == getItemCount() - 1, listener);
    }

    @Override
    public int getItemCount() {
        // With 3 links this returns 4: positions 0 to 2 bind links 0 to 2, and position 3 gets
        // null with the last-row flag. A null model, null list or empty list gives 0 rows, so the
        // extra row never appears on its own.
        return mediaModel == null || mediaModel.getLinks() == null || mediaModel.getLinks().isEmpty() ? 0
                : mediaModel.getLinks().size() + 1;
    }
}
