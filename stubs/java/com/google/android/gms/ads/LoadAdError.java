// Stand-in for the Google Mobile Ads SDK class LoadAdError, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
