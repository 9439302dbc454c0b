/*
 * Caches the thumbnail and the save and share buttons of one row, looked up once by id. Both
 * adapters then reuse them on every bind.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.coremedia.R;

public class BbrItemViewHolder extends RecyclerView.ViewHolder {

    //contains the imageviews and imageButtons
    public ImageView imageViewbbr;
    public ImageButton savebbr, sharebbr;

    /**
     * findViewById yields null for any id missing from the inflated layout, so both item layouts
     * must contain all three ids.
     */
    public BbrItemViewHolder(@NonNull View itemView) {
        super(itemView);
        //getting the clickable elements
        imageViewbbr = itemView.findViewById(R.id.ivThumbnailbbr);
        savebbr = itemView.findViewById(R.id.savebbr);
        sharebbr = itemView.findViewById(R.id.sharebbr);
    }
}
