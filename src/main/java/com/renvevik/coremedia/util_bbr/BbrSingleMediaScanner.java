package com.renvevik.coremedia.util_bbr;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class BbrSingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mMsbbr;
    private final File mFilebbr;

    public BbrSingleMediaScanner(Context context, File f) {
        mFilebbr = f;
        // Connecting in the constructor means the scan starts from the connection callback.
        mMsbbr = new MediaScannerConnection(context, this);
        mMsbbr.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        mMsbbr.scanFile(mFilebbr.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Each instance scans one file, so disconnect once its scan completes.
        mMsbbr.disconnect();
    }
}
