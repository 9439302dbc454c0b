package com.renvevik.coremedia.util_bbr;

/**
 * Helpers that the screens share: links, sharing, playing and the media files' details.
 */
public class BbrUtils {
}
