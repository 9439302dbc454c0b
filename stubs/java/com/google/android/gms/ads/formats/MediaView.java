// Stand-in for the Google Mobile Ads SDK class formats.MediaView, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Records the media it is given and draws nothing. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) { super(context); }

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MediaContent getMediaContent() { return mediaContent; }

    public void setMediaContent(MediaContent mediaContent) { this.mediaContent = mediaContent; }
}
