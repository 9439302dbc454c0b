/*
 * Carries one guide entry as four fields: a number and a message kept as strings, a
 * sub-description, and an image kept as a bare int. The class stores that int but never checks or
 * resolves it.
 */
package com.renvevik.coremedia.model_bbr;

public class BbrGuideModel {
    private String numberbbr;
    private String messagebbr;
    private String sub_descbbr;
    private int imagebbr;

    /**
     * Stores each argument as given, with no null or range checks, so a null string stays null
     * until a setter replaces it.
     */
    public BbrGuideModel(String numberbbr, String messagebbr, String sub_descbbr, int imagebbr) {
        this.numberbbr = numberbbr;
        this.messagebbr = messagebbr;
        this.imagebbr = imagebbr;
        this.sub_descbbr = sub_descbbr;
    }

    public String getNumberbbr() {
        return numberbbr;
    }

    public void setNumberbbr(String numberbbr) {
        this.numberbbr = numberbbr;
    }

    public String getMessagebbr() {
        return messagebbr;
    }

    public void setMessagebbr(String messagebbr) {
        this.messagebbr = messagebbr;
    }

    public String getSub_descbbr() {
        return sub_descbbr;
    }

    public void setSub_descbbr(String sub_descbbr) {
        this.sub_descbbr = sub_descbbr;
    }

    public int getImagebbr() {
        return imagebbr;
    }

    public void setImagebbr(int imagebbr) {
        this.imagebbr = imagebbr;
    }
}
