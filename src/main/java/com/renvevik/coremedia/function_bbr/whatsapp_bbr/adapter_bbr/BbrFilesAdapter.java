/*
 * Lists saved status files as rows, each with a thumbnail and buttons that delete, share or open
 * the file full screen. onCreateViewHolder records the parent's context, and onBindViewHolder then
 * uses it for Glide loads, dialogs, toasts and intents. Tapping the delete icon opens
 * BbrDialogConfirmDelete with this adapter as its callback and the row position. onConfirmOkbbr
 * later receives that position back and deletes the file on disk. Only if that works does it drop
 * the entry from the list, refresh every row and notify the ItemDeleteListenerSTM.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr.adapter_bbr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr.BbrDialogConfirmDelete;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommonUtils;

import java.util.List;

public class BbrFilesAdapter extends RecyclerView.Adapter<BbrItemViewHolder> implements BbrDialogConfirmDelete.STMOnDialogConFirm {

    /**
     * The caller's list is used directly, not copied, so deletions made here also change the list
     * the caller holds.
     */
    private final List<BbrStatusbbr> savedFilesListbbr;
    private Context contextbbr;
    private ItemDeleteListenerSTM itemDeleteListenerbbr;

    public BbrFilesAdapter(List<BbrStatusbbr> savedFilesListbbr, ItemDeleteListenerSTM itemDeleteListenerbbr) {
        this.savedFilesListbbr = savedFilesListbbr;
        this.itemDeleteListenerbbr = itemDeleteListenerbbr;
    }

    @NonNull
    @Override
    public BbrItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder relies on this context being set, which holds because RecyclerView
        // creates a holder before it binds one.
        contextbbr = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(contextbbr);
        View view = layoutInflater.inflate(R.layout.stm_item_saved_files_bbr, parent, false);
        return new BbrItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BbrItemViewHolder holder, int position) {

        // The shared item layout's save button is turned into a delete button here. Icon and
        // visibility are set on every bind because holders are recycled between rows.
        holder.savebbr.setImageDrawable(ContextCompat.getDrawable(contextbbr, R.drawable.delete_downloaded_ic_bbr));
        holder.sharebbr.setVisibility(View.VISIBLE);
        holder.savebbr.setVisibility(View.VISIBLE);
        BbrStatusbbr itembbr = savedFilesListbbr.get(position);

        // For a video, asBitmap makes Glide decode a single frame as the thumbnail. Images load
        // through the default path.
        if(itembbr.isVideobbr()){
                Glide
                        .with(contextbbr)
                        .asBitmap()
                        .load(itembbr.getFilebbr())
                        .into(holder.imageViewbbr);
        }else{
          Glide
                .with(contextbbr)
                .load(itembbr.getFilebbr())
                .into(holder.imageViewbbr);
        }

        // The bound position is handed to the dialog and comes back as the argument of
        // onConfirmOkbbr. The label tells the dialog whether a video or an image is being deleted.
        holder.savebbr.setOnClickListener(v ->
                BbrDialogConfirmDelete.showDialogConfirmbbr(contextbbr, this, position, itembbr.isVideobbr() ? "video" : "image"));

        holder.sharebbr.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            if (itembbr.isVideobbr()) {
                share.setType("video/mp4");
            } else {
                share.setType("image/jpg");
            }
            // FLAG_GRANT_READ_URI_PERMISSION on the next line lets the app picked in the chooser
            // read the URI built here.
            share.putExtra(Intent.EXTRA_STREAM, BbrCommonUtils.INSTANCE.getURIbbr(contextbbr, itembbr.getFilebbr().getAbsolutePath()));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contextbbr.startActivity(Intent.createChooser(share, "Share image"));
        });

        // This view is inflated once per bind and reused by every tap on the row. After an earlier
        // dialog it may still be attached to that dialog, which is why its parent is checked
        // below.
        View dialogFullView = LayoutInflater.from(contextbbr).inflate(R.layout.view_video_full_screen_stm_bbr, null);

        holder.imageViewbbr.setOnClickListener(v -> {
            if (itembbr.isVideobbr()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(contextbbr);
                FrameLayout vidHolder = dialogFullView.findViewById(R.id.videoViewWrapperbbr);
                if (dialogFullView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) dialogFullView.getParent();
                    parent.removeView(dialogFullView);
                }
                builder.setView(dialogFullView);
                VideoView vid = dialogFullView.findViewById(R.id.video_fullbbr);
                MediaController mediaController = new MediaController(contextbbr, false);
                // The video starts once prepared and then loops. show(0) keeps the controller
                // visible with no timeout.
                vid.setOnPreparedListener(mp -> {
                    mp.start();
                    mediaController.show(0);
                    mp.setLooping(true);
                });
                vid.setMediaController(mediaController);
                mediaController.setMediaPlayer(vid);
                vid.setVideoURI(Uri.fromFile(itembbr.getFilebbr()));
                vid.requestFocus();
                // A view can have only one parent, so the controller is detached from its current
                // one before it is added to the wrapper. Otherwise addView would throw. The
                // controllers of earlier taps, after the video in the wrapper, are removed.
                ViewGroup controllerParent = (ViewGroup) mediaController.getParent();
                controllerParent.removeView(mediaController);
                if (vidHolder.getParent() != null) {
                    vidHolder.removeViews(1, vidHolder.getChildCount() - 1);
                }
                vidHolder.addView(mediaController);
                AlertDialog dialog = builder.create();
                // The animation, title removal and transparent background are all set before
                // show(), because requestWindowFeature must be called before the dialog's content
                // is created.
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(contextbbr);
                // A new view is inflated on every tap, so unlike the video view it never has a
                // parent to detach.
                View dialogView = LayoutInflater.from(contextbbr).inflate(R.layout.view_image_full_screen_stm_bbr, null);
                builder.setView(dialogView);
                ImageView fullImageView = dialogView.findViewById(R.id.imgbbr);
                Glide
                        .with(contextbbr)
                        .asBitmap()
                        .load(itembbr.getFilebbr())
                        .into(fullImageView);
                AlertDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return savedFilesListbbr.size();
    }

    @Override
    public void onConfirmOkbbr(long position) {
        // The long from the dialog callback is narrowed back to a list index, for example 3L
        // becomes 3.
        int index = (int) position;
        BbrStatusbbr statusModelbbr = savedFilesListbbr.get(index);
        // The file is removed from disk first. The list entry is removed only if File.delete
        // reports success, so a failed delete leaves the row in place.
        boolean isDeleted = statusModelbbr.getFilebbr().delete();
        if (isDeleted) {
            savedFilesListbbr.remove(statusModelbbr);
            // A full refresh rebinds every row, so the click handlers capture the shifted
            // positions. Without it, rows after the removed one would keep pointing one index too
            // far.
            notifyDataSetChanged();
            itemDeleteListenerbbr.onItemDeleteListenerbbr();
            Toast.makeText(contextbbr, "File Deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(contextbbr, "Unable to Delete File", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the owner react, such as by refreshing an empty state, after a file was actually
     * deleted.
     */
    public interface ItemDeleteListenerSTM {
        void onItemDeleteListenerbbr();
    }
}
