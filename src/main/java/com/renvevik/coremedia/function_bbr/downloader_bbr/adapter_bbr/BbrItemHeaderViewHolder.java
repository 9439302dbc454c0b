/*
 * Shows a section header whose text is a string resource chosen from the header state, using the
 * context given at construction.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.coremedia.R;

public class BbrItemHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView tvHeaderbbr;
    private Context mContextbbr;

    public BbrItemHeaderViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContextbbr = context;
        tvHeaderbbr = itemView.findViewById(R.id.item_download_header_tvbbr);
    }

    public void bindViewbbr(BbrItemHeader.StateHeaderSTM state) {
        // Only STATE_DOWNLOAD_END gets the end text. STATE_DOWNLOADING, and also null, fall to the
        // downloading text because the test is an equality check.
        tvHeaderbbr.setText(mContextbbr.getString(state == BbrItemHeader.StateHeaderSTM.STATE_DOWNLOAD_END ? R.string.item_download_header_end : R.string.item_download_header_downloading));
    }
}
