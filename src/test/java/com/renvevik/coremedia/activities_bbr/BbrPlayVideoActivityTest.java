package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.VideoView;

import com.core.view.PlayControllerView;
import com.renvevik.coremedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BbrPlayVideoActivityTest {
    @Test
    public void playsTheUrlAndFollowsTheLifecycle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BbrPlayVideoActivity.class)
                .putExtra("video_url", "/sdcard/clip.mp4");
        ActivityController<BbrPlayVideoActivity> controller = Robolectric.buildActivity(BbrPlayVideoActivity.class, intent).setup();
        PlayControllerView player = controller.get().findViewById(R.id.play_video_controlerbbr);
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("/sdcard/clip.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
