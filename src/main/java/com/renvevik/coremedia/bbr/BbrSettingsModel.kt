/*
 * Remote settings that Gson fills from short JSON keys: maintenance and moved-app flags with their
 * messages, a version number and message, an ad unit id for each Google format, and the policy,
 * terms and more-apps addresses.
 */
package com.renvevik.coremedia.bbr

import com.google.gson.annotations.SerializedName

class BbrSettingsModel {

    @SerializedName("v")
    val versionbbr: Int = 0

    @SerializedName("iMnc")
    var isMaintaincebbr: Boolean = false

    @SerializedName("mM")
    var maintainceMessagebbr: String? = null

    @SerializedName("iMo")
    var isMovedbbr: Boolean = false

    @SerializedName("mD")
    var movedDescriptionbbr: String? = null

    @SerializedName("gO")
    var googleOpenAdIdbbr: String? = null

    @SerializedName("gI")
    var googleInterstitialbbr: String? = null

    @SerializedName("gN")
    var googleNativebbr: String? = null

    @SerializedName("gB")
    var googleBannerbbr: String? = null

    @SerializedName("gR")
    var googleRewardedbbr: String? = null

    @SerializedName("vm")
    var versionMessagebbr: String? = null

    @SerializedName("mU")
    var movedURLbbr: String? = null

    /**
     * This initializer value is kept when the JSON lacks the key, because the class has a
     * no-argument constructor that runs the field initializers before Gson fills the fields.
     */
    @SerializedName("pP")
    var privacyPolicybbr = "http://www.google.com"

    @SerializedName("tC")
    var termsandconditionbbr = "http://www.google.com"

    @SerializedName("mA")
    var moreAppsbbr = "https://play.google.com/store/apps/developer?id="

    @SerializedName("isS")
    val isStartScreenbbr: Boolean = true
}
