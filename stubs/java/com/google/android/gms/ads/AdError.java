// Stand-in for the Google Mobile Ads SDK class AdError, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message, domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    /**
     * Always null in this stub, while the SDK's AdError can carry an underlying cause.
     */
    public AdError getCause() { return null; }

    @Override
    public String toString() { return domain + " " + code + ": " + message; }
}
