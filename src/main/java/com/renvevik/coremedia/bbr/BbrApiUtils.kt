package com.renvevik.coremedia.bbr

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BbrApiUtils {

    /**
     * The whole relative URL goes in as one path value, and Retrofit URL-encodes it, so a slash
     * becomes %2F.
     */
    @GET("{fullUrl}")
    fun getPowersbbr(@Path("fullUrl") fullUrlbbr: String): Call<BbrSettingsModel>
}
