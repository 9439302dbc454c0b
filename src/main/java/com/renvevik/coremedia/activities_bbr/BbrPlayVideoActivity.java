/*
 * Plays a video full-screen in a PlayControllerView from a URL passed in the launching intent.
 * onCreateInit reads the extras, then hands the URL to the player only when it is non-null and
 * non-empty. Playback follows the lifecycle: resume plays, pause pauses and destroy releases the
 * player.
 */
package com.renvevik.coremedia.activities_bbr;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.core.BaseActivity;
import com.core.view.PlayControllerView;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.R;

public class BbrPlayVideoActivity extends BaseActivity {

    private PlayControllerView controllerViewbbr;
    private Task downloadTaskbbr;
    private String video_urlbbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.stm_activity_play_video_bbr;
    }

    @Override
    protected void findViewById() {
        controllerViewbbr = findViewById(R.id.play_video_controlerbbr);
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        // Hides the status bar for the whole window before the player is set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDataIntentbbr();
        initControllerViewbbr();
    }

    private void initControllerViewbbr() {
        if (video_urlbbr != null && !video_urlbbr.isEmpty()) {
            controllerViewbbr.setStories(false);
            controllerViewbbr.setUrl(video_urlbbr);
        }
    }

    private void getDataIntentbbr(){
        Intent intent = getIntent();
        if(intent != null){
            // Both extras are optional, and a missing key yields null. For video_url,
            // initControllerViewbbr treats null as nothing to play.
            downloadTaskbbr = (Task) intent.getSerializableExtra("task_download");
            video_urlbbr = intent.getStringExtra("video_url");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controllerViewbbr.releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded against a null view, so the lifecycle call does nothing if the layout lacks the
        // controller.
        if (controllerViewbbr != null){
            controllerViewbbr.playPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controllerViewbbr != null){
            controllerViewbbr.pausePlayer();
        }
    }
}
