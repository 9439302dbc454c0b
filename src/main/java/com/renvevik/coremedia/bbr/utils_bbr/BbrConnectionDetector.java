/*
 * Reports whether the device has a connected Wi-Fi or mobile network by scanning every NetworkInfo
 * from ConnectivityManager and matching type names without regard to case; other network types are
 * ignored.
 */
package com.renvevik.coremedia.bbr.utils_bbr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BbrConnectionDetector {

    private Context _contextbbr;

    public BbrConnectionDetector(Context context) {
        this._contextbbr = context;
    }
    /**
     * Returns true at the first connected entry named WIFI or MOBILE; returns false if none is
     * connected, including when the array is empty.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _contextbbr
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networks = connectivity.getAllNetworkInfo();
        for (NetworkInfo network : networks) {
            if (network.getTypeName().equalsIgnoreCase("WIFI")){
                for (int i = 0; i < networks.length; i++)
                    if (network.isConnected()) {
                        return true;
                    }
            }
            if (network.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (network.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
