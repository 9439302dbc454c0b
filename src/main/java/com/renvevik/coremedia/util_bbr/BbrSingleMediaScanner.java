/*
 * Asks the Android media scanner to index one file: construction connects, the connected callback
 * scans the file's absolute path, and the completion callback disconnects, so creating an instance
 * is the only call needed.
 */
package com.renvevik.coremedia.util_bbr;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class BbrSingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mScannerConnectionbbr;
    private final File mFilebbr;

    public BbrSingleMediaScanner(Context context, File filebbr) {
        mFilebbr = filebbr;
        mScannerConnectionbbr = new MediaScannerConnection(context, this);
        mScannerConnectionbbr.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mScannerConnectionbbr.scanFile(mFilebbr.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mScannerConnectionbbr.disconnect();
    }
}
