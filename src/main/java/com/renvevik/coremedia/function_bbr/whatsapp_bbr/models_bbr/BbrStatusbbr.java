/*
 * Holds one status file with its title and path, and marks it as a video when the file name ends
 * in ".mp4". The flag is worked out once in the constructor and changes afterwards only through
 * its setter.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr.models_bbr;

import java.io.File;

public class BbrStatusbbr {
    private File filebbr;
    private String titlebbr;
    private boolean isVideobbr;
    private String pathbbr;

    public BbrStatusbbr(File filebbr, String titlebbr, String pathbbr) {
        this.filebbr = filebbr;
        this.titlebbr = titlebbr;
        this.pathbbr = pathbbr;
        // The test is case-sensitive: "clip.mp4" counts as a video, while "clip.MP4" and
        // "clip.jpg" do not. A null file throws here.
        isVideobbr = filebbr.getName().endsWith(".mp4");
    }

    public File getFilebbr() {
        return this.filebbr;
    }
    public void setFilebbr(File filebbr) {
        this.filebbr = filebbr;
    }

    public String getTitlebbr() {
        return this.titlebbr;
    }
    public void setTitlebbr(String titlebbr) {
        this.titlebbr = titlebbr;
    }

    public String getPathbbr() {
        return this.pathbbr;
    }
    public void setPathbbr(String pathbbr) {
        this.pathbbr = pathbbr;
    }

    public boolean isVideobbr() {
        return this.isVideobbr;
    }
    public void setVideobbr(boolean videobbr) {
        this.isVideobbr = videobbr;
    }

}
