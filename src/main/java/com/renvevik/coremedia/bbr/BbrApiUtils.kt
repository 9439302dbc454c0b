package com.renvevik.coremedia.bbr

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BbrApiUtils {

    /**
     * The whole relative URL goes in as one path value, already encoded, so its slashes stay path
     * separators.
     */
    @GET("{fullUrl}")
    fun getSettingsbbr(@Path("fullUrl", encoded = true) fullUrlbbr: String): Call<BbrSettingsModel>
}
