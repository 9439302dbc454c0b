/*
 * Binds each status video to a row. The thumbnail shows a frame of the video. Save copies the file
 * into the saved-status folder through BbrCommon.copyFilebbr, whose message appears in the given
 * layout, and share sends the file to another app. Tapping the thumbnail opens a dialog that plays
 * the video in a loop. The context comes from the parent in onCreateViewHolder, which RecyclerView
 * runs for a holder before it binds it, so every bind sees a context.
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
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr.BbrStatusbbr;
import com.renvevik.coremedia.util_bbr.BbrCommon;
import com.renvevik.coremedia.util_bbr.BbrCommonUtils;

import java.util.List;

/**
 * Lists status videos as BbrImageAdapter lists images: save copies through BbrCommon.copyFilebbr,
 * share sends the video, and a tap plays it full screen.
 */
public class BbrVideoAdapter extends RecyclerView.Adapter<BbrItemViewHolder> {

    private final List<BbrStatusbbr> videoListbbr;
    private Context contextbbr;
    /**
     * Layout in which copyFilebbr shows its saved or failed message.
     */
    private final RelativeLayout containerbbr;

    public BbrVideoAdapter(List<BbrStatusbbr> videoListbbr, RelativeLayout layout) {
        this.videoListbbr = videoListbbr;
        containerbbr = layout;
    }

    @NonNull
    @Override
    public BbrItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        contextbbr = parent.getContext();
        View view = LayoutInflater.from(contextbbr).inflate(R.layout.item_stm_status_bbr, parent, false);
        return new BbrItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BbrItemViewHolder holder, int position) {
        BbrStatusbbr itembbr = videoListbbr.get(position);

        // asBitmap shows a still frame of the video.
        Glide.with(contextbbr).asBitmap().load(itembbr.getFilebbr()).into(holder.imageViewbbr);

        holder.savebbr.setOnClickListener(v -> BbrCommon.copyFilebbr(itembbr, contextbbr, containerbbr));

        holder.sharebbr.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The type is video/mp4 for every item; the stream is the URI from getURIbbr, and the
            // read flag lets the chosen app open it.
            share.setType("video/mp4");
            share.putExtra(Intent.EXTRA_STREAM, BbrCommonUtils.INSTANCE.getURIbbr(contextbbr, itembbr.getFilebbr().getAbsolutePath()));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            contextbbr.startActivity(Intent.createChooser(share, "Share video"));
        });

        holder.imageViewbbr.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(contextbbr);
            View dialogView = LayoutInflater.from(contextbbr).inflate(R.layout.view_video_full_screen_stm_bbr, null);
            builder.setView(dialogView);
            FrameLayout vidHolder = dialogView.findViewById(R.id.videoViewWrapperbbr);
            VideoView vid = dialogView.findViewById(R.id.video_fullbbr);
            // Passing false leaves out the fast-forward and rewind buttons.
            MediaController mediaController = new MediaController(contextbbr, false);
            // Playback starts only once the file is prepared; show(0) keeps the controls up until
            // they are hidden, and looping restarts the clip at its end.
            vid.setOnPreparedListener(mp -> {
                mp.start();
                mediaController.show(0);
                mp.setLooping(true);
            });
            vid.setMediaController(mediaController);
            mediaController.setMediaPlayer(vid);
            vid.setVideoURI(Uri.fromFile(itembbr.getFilebbr()));
            vid.requestFocus();
            // The controller starts in its own window; it moves under the video instead.
            ((ViewGroup) mediaController.getParent()).removeView(mediaController);
            vidHolder.addView(mediaController);
            AlertDialog dialog = builder.create();
            // The animation style goes on the window's attributes before show so the dialog opens
            // with it; the transparent background leaves only the layout's own drawing.
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return videoListbbr.size();
    }
}
