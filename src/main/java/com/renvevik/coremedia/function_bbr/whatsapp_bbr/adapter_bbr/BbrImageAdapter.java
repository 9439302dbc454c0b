/*
 * Shows status images as rows with a bitmap thumbnail, a save button, a share button and a
 * tap-to-enlarge action. Saving is delegated to BbrCommon.copyFilebbr together with the
 * RelativeLayout given to the constructor. Sharing sends the file URI from BbrCommonUtils through
 * a chooser. Tapping the thumbnail opens a title-less, transparent dialog with the full image. The
 * context is captured in onCreateViewHolder and used by everything bound afterwards.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommon;
import com.renvevik.coremedia.util_bbr.BbrCommonUtils;

import java.util.List;

public class BbrImageAdapter extends RecyclerView.Adapter<BbrItemViewHolder> {

    private final List<BbrStatusbbr> imagesListbbr;
    private Context contextbbr;
    /**
     * This layout is never drawn into here; it is only passed on to BbrCommon.copyFilebbr on each
     * save tap.
     */
    private final RelativeLayout containerbbr;

    public BbrImageAdapter(List<BbrStatusbbr> imagesListbbr, RelativeLayout layout) {
        this.imagesListbbr = imagesListbbr;
        containerbbr = layout;
    }

    @NonNull
    @Override
    public BbrItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        contextbbr = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(contextbbr);
        View view = layoutInflater.inflate(R.layout.item_stm_status_bbr, parent, false);
        return new BbrItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BbrItemViewHolder holder, int position) {

        BbrStatusbbr itembbr = imagesListbbr.get(position);

        // Every item is loaded as a bitmap, because this adapter always treats entries as images.
        Glide
                .with(contextbbr)
                .asBitmap()
                .load(itembbr.getFilebbr())
                .into(holder.imageViewbbr);

        holder.savebbr.setOnClickListener(v ->
                BbrCommon.copyFilebbr(itembbr, contextbbr, containerbbr));

        holder.sharebbr.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The MIME type is always image/jpg, whatever the file's real format.
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI.
            share.setType("image/jpg");
            share.putExtra(Intent.EXTRA_STREAM, BbrCommonUtils.INSTANCE.getURIbbr(contextbbr, itembbr.getFilebbr().getAbsolutePath()));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contextbbr.startActivity(Intent.createChooser(share, "Share image"));
        });

        holder.imageViewbbr.setOnClickListener(v -> {
            // A fresh builder and view are created per tap, so each dialog owns its view and
            // nothing has to be detached first.
            AlertDialog.Builder builder = new AlertDialog.Builder(contextbbr);
            View dialogView = LayoutInflater.from(contextbbr).inflate(R.layout.view_image_full_screen_stm_bbr, null);
            builder.setView(dialogView);
            ImageView fullImageView = dialogView.findViewById(R.id.imgbbr);
            Glide
                    .with(contextbbr)
                    .asBitmap()
                    .load(itembbr.getFilebbr())
                    .into(fullImageView);
            AlertDialog dialog = builder.create();
            // requestWindowFeature has to run before show(), so all window setup happens between
            // create() and show().
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return imagesListbbr.size();
    }

}
