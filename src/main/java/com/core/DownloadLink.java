/*
 * Value object pairing a download URL with a row label and an optional byte size. Being
 * Serializable, it can be put in a Bundle or Intent extra along with its MediaModel.
 */
package com.core;

import java.io.Serializable;

/**
 * One downloadable file of a caught media item: its URL, a label for the row (quality or kind)
 * and its size in bytes when the page tells it (0 when unknown).
 */
public class DownloadLink implements Serializable {
    private String link;
    private String name;
    private long size;

    /**
     * The size stays at 0, the unknown value, until setSize is called.
     */
    public DownloadLink(String link, String name) {
        this.link = link;
        this.name = name;
    }

    public String getLink() { return link; }

    public void setLink(String link) { this.link = link; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }
}
