/*
 * A FrameLayout holding one full-size, centred VideoView. setStories must be called before setUrl,
 * because setUrl reads the flag to decide whether to attach controls. The other methods forward
 * start, pause and stopPlayback to the VideoView.
 */
package com.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays one video (a file path or URL) through the framework's media player, with play, pause
 * and seek controls. In stories mode it loops without controls.
 */
public class PlayControllerView extends FrameLayout {
    private final VideoView videoView;
    private boolean stories;

    public PlayControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setStories(boolean stories) {
        this.stories = stories;
    }

    public void setUrl(String url) {
        // A MediaController is attached only outside stories mode, anchored to this view. Each
        // call to setUrl in normal mode builds a new controller.
        if (!stories) {
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(this);
            videoView.setMediaController(controller);
        }
        // The lambda reads the stories field when the player is prepared, not when setUrl runs. A
        // flag changed before preparation therefore changes the looping.
        videoView.setOnPreparedListener(mp -> mp.setLooping(stories));
        videoView.setVideoPath(url);
    }

    public void playPlayer() {
        videoView.start();
    }

    public void pausePlayer() {
        videoView.pause();
    }

    public void releasePlayer() {
        videoView.stopPlayback();
    }
}
