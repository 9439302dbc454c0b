/*
 * Holds a shared string constant whose value names Google banner ads.
 */
package com.renvevik.coremedia.util_bbr;

public class BbrConstants {

    //ads
    public static final String GOOGLE_BANNER_ADSbbr = "google_banner_ads";

}
