/*
 * Holds one shared string constant naming a preferences file, in a final class whose private
 * constructor prevents instances.
 */
package com.renvevik.coremedia.bbr.utils_bbr;

/**
 * Names shared by the ad screens. PREFNAMEbbr is the preferences file BbrMyPreferenceManager
 * keeps its ad ids in ("rid" among them): it opens the file named by R.string.app_name, so this
 * must stay equal to that string.
 */
public final class BbrCommon {
    public static final String PREFNAMEbbr = "Core Media";

    private BbrCommon() {
    }
}
