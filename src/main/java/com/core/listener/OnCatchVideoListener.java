/*
 * Implementers receive either a complete MediaModel with its download links, or an error text.
 */
package com.core.listener;

import com.core.MediaModel;

/**
 * Result of catching a link, called on the main thread: the media found, or a message saying why
 * none was.
 */
public interface OnCatchVideoListener {
    void onCatchedLink(MediaModel media);

    void onCatchedLinkError(String message);
}
