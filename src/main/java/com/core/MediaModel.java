/*
 * Serializable holder for one caught media item. It can be passed whole between screens, with its
 * list of download links included.
 */
package com.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A media item caught from a post: title, thumbnail URL, mime type (1 video, anything else image),
 * duration in milliseconds, the app type of its network and its download links.
 */
public class MediaModel implements Serializable {
    private String title;
    private String thumbnail;
    private int mimeType;
    private int duration;
    private int appType;
    /**
     * Starts as an empty list rather than null, so callers can add to it or loop over it without a
     * check until setLinks replaces it. getLinks hands out this same list, so changes made through
     * it change the model.
     */
    private ArrayList<DownloadLink> links = new ArrayList<>();

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getThumbnail() { return thumbnail; }

    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }

    public int getMimeType() { return mimeType; }

    public void setMimeType(int mimeType) { this.mimeType = mimeType; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public int getAppType() { return appType; }

    public void setAppType(int appType) { this.appType = appType; }

    public ArrayList<DownloadLink> getLinks() { return links; }

    public void setLinks(ArrayList<DownloadLink> links) { this.links = links; }
}
