// Stand-in for the Google Mobile Ads SDK class MediaContent, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

/** The media of a native ad; the stand-in's ads carry no image or video. */
public class MediaContent {
}
