// Stand-in for the Google Mobile Ads SDK class AdRequest, which is not served; no ad service is rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The id is dropped in this stub, while the SDK marks that device to receive test ads.
         */
        public Builder addTestDevice(String deviceId) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
