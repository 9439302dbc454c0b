package com.renvevik.coremedia.bbr

import android.content.Context
import android.net.ConnectivityManager

/**
 * Manages the active connections
 */
class BbrConnectionManager(private var mContextbbr: Context) {

    /**
     * To know whether internet connection is available
     *
     * @return true if internet is connected else false
     */
    fun isConnectedbbr(): Boolean {
        val connectivityManager = mContextbbr
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfoList = connectivityManager.allNetworkInfo
        // Only WIFI and MOBILE count, so a connected network of any other type still gives false.
        for (info in networkInfoList) {
            if (info.typeName.equals("WIFI", ignoreCase = true))
                if (info.isConnected) {
                    return true
                }
            if (info.typeName.equals("MOBILE", ignoreCase = true))
                if (info.isConnected) {
                    return true
                }
        }
        // Also the result when there are no networks at all.
        return false
    }
}
