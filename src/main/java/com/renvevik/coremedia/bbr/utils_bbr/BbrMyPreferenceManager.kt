/*
 * Persists the app's settings, user details, balances, URLs and ad unit ids in one private
 * preferences file, through paired setters and getters that each own a fixed key. Ad id getters
 * return a stored id only when verifyInstallerIdbbr accepts the installer, and several of them
 * also need a time gate to be open. Each gate is a pair of methods. A set…bbr method stamps
 * System.currentTimeMillis under its key, and the matching check…bbr method passes once more than
 * a window has elapsed, clearing the stamp to 0 when it does. Callers therefore stamp after a
 * qualifying event and check or fetch the id before the next one.
 */
package com.renvevik.coremedia.bbr.utils_bbr

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.renvevik.coremedia.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import javax.inject.Inject

/**
 * Hilt supplies the application context. All persistent state lives in one preferences file, so
 * separate instances read and write the same values. Only the three window fields are held per
 * instance.
 */
class BbrMyPreferenceManager @Inject constructor(@ApplicationContext private val mcontextbbr: Context?) {

    /**
     * 86,400,000 ms = 24 h. This is the window for the checkTime…24, f, Bf, openad and rvideo
     * gates.
     */
    var fixtimebbr: Long = 86400000
    /**
     * 60,000 ms = 1 min. This is the window for checkTimeIbbr, checkTimeBbbr and
     * checkTimenatvvideobbr.
     */
    var fixtime60bbr: Long = 60000
    /**
     * 20 * 60 * 1000 = 1,200,000 ms. Two setLastTimefbbr calls closer than this start the 24 h
     * block.
     */
    var intervalTImebbr: Long = 20 * 60 * 1000

    /**
     * These values are public mutable fields, so changing one alters the gates for this instance
     * only.
     */
    val sharedPrefbbr: SharedPreferences
    private val editorbbr: SharedPreferences.Editor

    /**
     * Key for the banner id written by setGBannerIDbbr and read back by getGBannerIDbbr.
     */
    private val BANNERbbr = "banner"
    private val PRIMARY_COLORbbr = "primary_color"
    private val THEME_SELECTEDbbr = "theme_selected"
    private val THEME_SELECTED_IDbbr = "theme_selected_id"
    private val THEMESELECTIONDONEbbr = "themeselectiondone"

    /**
     * Keys for the two upper bounds that randomNumbbr chooses between, depending on the
     * phone-number flag.
     */
    private val RANDOMERMbbr = "randomErm"
    private val RANDOMOTHERbbr = "randomOther"
    /**
     * Read by getAtstartbbr with a default of false and written by setAtstartbbr through the
     * shared editor.
     */
    private val ISADEVERYTIMESTARTbbr = "isAdEveryTimeStart"
    /**
     * These three bonus flags all default to true, so each reads as shown until its setter stores
     * false.
     */
    private val ISAFFBNSSHOWbbr = "isAffBnsShow"
    private val ISINVBNSSHOWbbr = "isInvBnsShow"
    private val ISSIGNBNSSHOWbbr = "isSignBnsShow"
    /**
     * The invite and affiliate bonus indices both read 0 until their setters run.
     */
    private val INVITEBONUSINDEXbbr = "inviteBonusIndex"
    private val ISSIGNUPBONUSDONEbbr = "isSignUPBonusDone"
    private val AFFILATEDBONUSINDEXbbr = "affilatedBonusIndex"

    /**
     * Read by getSpeedTypebbr, which returns 2 when nothing has been stored.
     */
    private val NETWORKSPEEDbbr = "networkSpeed"

    init {
        // A null context throws here, since the class cannot work without one. The file name comes
        // from the app_name resource resolved in the current locale, so a translated app_name
        // would select a different preferences file.
        sharedPrefbbr =
            mcontextbbr!!.getSharedPreferences(mcontextbbr.getString(R.string.app_name), Context.MODE_PRIVATE)
        // One editor is kept for the life of the instance and reused by every store helper.
        // Methods that call edit() themselves use a separate editor.
        editorbbr = sharedPrefbbr.edit()
    }

    /**
     * Android treats putString with a null value as removing the key, so the matching getter then
     * returns its own default.
     */
    private fun storeStringbbr(keybbr: String, valuebbr: String?) {
        with(editorbbr) {
            putString(keybbr, valuebbr)
            // apply writes to memory at once and to disk asynchronously, so a later read through
            // sharedPrefbbr already sees the value.
            apply()
        }
    }

    /**
     * Like storeStringbbr, this puts one value on the shared editor and applies it at once, so the
     * matching getter sees it on the next read.
     */
    private fun storeLongbbr(keybbr: String, valuebbr: Long) {
        with(editorbbr) {
            putLong(keybbr, valuebbr)
            apply()
        }
    }

    /**
     * The Int counterpart of storeLongbbr, used for the colour, theme id, indices, counts and
     * random bounds.
     */
    private fun storeIntbbr(keybbr: String, valuebbr: Int) {
        with(editorbbr) {
            putInt(keybbr, valuebbr)
            apply()
        }
    }

    /**
     * The Boolean counterpart. Flag setters that do not call edit() themselves all go through
     * here.
     */
    private fun storeBooleanbbr(keybbr: String, valuebbr: Boolean) {
        with(editorbbr) {
            putBoolean(keybbr, valuebbr)
            apply()
        }
    }

    /**
     * Unlike most getters below, this falls back to "" rather than null, so an absent key and a
     * stored empty string read the same.
     */
    private fun getStringbbr(keybbr: String): String? {
        return sharedPrefbbr.getString(keybbr, "")
    }

    fun getPrimaryColorbbr(): Int {
        // The fallback colour is resolved from resources on every call, so it needs a non-null
        // context even when a colour is stored.
        return sharedPrefbbr.getInt(
            PRIMARY_COLORbbr,
            mcontextbbr!!.resources.getColor(R.color.colorPrimary)
        )
    }

    fun setPrimaryColorbbr(primaryColor: Int) {
        storeIntbbr(PRIMARY_COLORbbr, primaryColor)
    }

    /**
     * Returns 1 when no theme id has been stored.
     */
    fun getSelectedTHEMEIDbbr(): Int {
        return sharedPrefbbr.getInt(THEME_SELECTED_IDbbr, 1)
    }

    fun setSelectedTHEMEIDbbr(selectedthemeid: Int) {
        storeIntbbr(THEME_SELECTED_IDbbr, selectedthemeid)
    }

    /**
     * Reads the "isFBOrGOOgly" key, which gives 0 before setWhichLoginbbr runs.
     */
    fun getWhichLoginbbr(): Int {
        return sharedPrefbbr.getInt("isFBOrGOOgly", 0)

    }

    /**
     * This setter opens its own editor instead of using editorbbr. Both write into the same file,
     * so getWhichLoginbbr sees the value either way.
     */
    fun setWhichLoginbbr(isFBOrGOOgly: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("isFBOrGOOgly", isFBOrGOOgly)
        editor.apply()
    }

    // Email
    fun getUserEmailbbr(): String? {
        // Null here means the email was never stored or was removed by passing null to
        // setUserEmailbbr.
        return sharedPrefbbr.getString("email", null)

    }

    fun setUserEmailbbr(setEmail: String?) {
        storeStringbbr("email", setEmail)
    }

    // Name
    fun getUserNamebbr(): String? {
        // Same null convention as the email getter, under the "name" key.
        return sharedPrefbbr.getString("name", null)

    }

    fun setUserNamebbr(setName: String?) {
        storeStringbbr("name", setName)
    }

    // Profile
    fun getUserImagebbr(): String? {
        // Returns null until an image address is stored under "image_url".
        return sharedPrefbbr.getString("image_url", null)

    }

    fun setUserImagebbr(setuserImage: String?) {
        storeStringbbr("image_url", setuserImage)
    }

    private val RFRLCODEbbr = "RFRLCODE"
    fun getRfrlCodeLeaderbbr(): Long {
        // The referral code is held as a Long and reads 0 when absent.
        return sharedPrefbbr.getLong(RFRLCODEbbr, 0)

    }

    fun setRfrlCodeLeaderbbr(setrfrlCode: Long) {
        storeLongbbr(RFRLCODEbbr, setrfrlCode)
    }

    private val RFRLSHARELINKbbr = "RFRLSHARELINK"
    fun getRfrlShareLinkbbr(): String? {
        // This returns "" rather than null when absent, so callers cannot tell a removed link from
        // a stored empty one.
        return sharedPrefbbr.getString(RFRLSHARELINKbbr, "")

    }

    fun setRfrlShareLinkbbr(setrfrlShareLink: String?) {
        storeStringbbr(RFRLSHARELINKbbr, setrfrlShareLink)
    }

    private val RFRLPLANLINKbbr = "RFRLPLANLINK"
    fun getRfrlPlanLinkbbr(): String? {
        // Same "" fallback as the share link, under its own key.
        return sharedPrefbbr.getString(RFRLPLANLINKbbr, "")

    }

    fun setRfrlPlanLinkbbr(setrfrlPlanLink: String?) {
        storeStringbbr(RFRLPLANLINKbbr, setrfrlPlanLink)
    }

    private val SSLbbr = "SSLSHA"
    /**
     * Returns "" when nothing is stored under "SSLSHA". The paired URL getter below behaves the
     * same way.
     */
    fun getSslShabbr(): String? {
        return sharedPrefbbr.getString(SSLbbr, "")

    }

    fun setSslShabbr(setsslSha: String?) {
        storeStringbbr(SSLbbr, setsslSha)
    }

    private val SSLURLbbr = "SSLURL"
    fun getSslUrlbbr(): String? {
        return sharedPrefbbr.getString(SSLURLbbr, "")

    }

    fun setSslUrlbbr(setsslUrl: String?) {
        storeStringbbr(SSLURLbbr, setsslUrl)
    }

    private val USEROVERRIDEbbr = "userOverride"
    /**
     * Defaults to false, so the override stays off until setUserOverridebbr stores true.
     */
    fun getUserOverridebbr(): Boolean {
        return sharedPrefbbr.getBoolean(USEROVERRIDEbbr, false)

    }

    fun setUserOverridebbr(setUserOverride: Boolean) {
        storeBooleanbbr(USEROVERRIDEbbr, setUserOverride)
    }

    private val CHECKPACKAGENAMEbbr = "checkPackageName"
    /**
     * Returns "" when no package name has been stored.
     */
    fun getCheckPackageNamebbr(): String? {
        return sharedPrefbbr.getString(CHECKPACKAGENAMEbbr, "")

    }

    fun setCheckPackageNamebbr(setcheckPackageName: String?) {
        storeStringbbr(CHECKPACKAGENAMEbbr, setcheckPackageName)
    }

    /**
     * The trailing space is part of the stored key. Editing the literal would read and write a
     * different entry.
     */
    private val ISPKGNAMEIDbbr = "isPkgNameId "
    /**
     * Despite the is prefix, this returns an Int. It is read from the key with the trailing space
     * and is 0 when absent.
     */
    fun isPkgNameIdbbr(): Int {
        return sharedPrefbbr.getInt(ISPKGNAMEIDbbr, 0)

    }

    fun setPkgNameIdbbr(setisPkgNameId: Int) {
        storeIntbbr(ISPKGNAMEIDbbr, setisPkgNameId)
    }

    /**
     * Defaults to 2 when no speed type has been stored.
     */
    fun getSpeedTypebbr(): Int {
        return sharedPrefbbr.getInt(NETWORKSPEEDbbr, 2)

    }

    fun setSpeedTypebbr(setSpeedType: Int) {
        storeIntbbr(NETWORKSPEEDbbr, setSpeedType)
    }

    private val LASTSPEEDTIMEbbr = "lastSpeedTime"
    /**
     * Returns 0 until setLastSpeedTimebbr stores a time.
     */
    fun getLastSpeedTimebbr(): Long {
        return sharedPrefbbr.getLong(LASTSPEEDTIMEbbr, 0)

    }

    fun setLastSpeedTimebbr(setLastSpeedTime: Long) {
        storeLongbbr(LASTSPEEDTIMEbbr, setLastSpeedTime)
    }

    private val ISNEWSTICKERbbr = "isNewSticker"
    private val PACKAGEFORSTICKERbbr = "packageforsticker"
    /**
     * A null name removes the key, after which packageforsticker falls back to its built-in
     * package name.
     */
    fun setpackageforsticker(packageNamebbr: String?) {
        storeStringbbr(PACKAGEFORSTICKERbbr, packageNamebbr)
    }

    /**
     * The fallback here is a fixed package name, so a missing key never yields null.
     */
    fun packageforsticker(): String? {
        return sharedPrefbbr.getString(PACKAGEFORSTICKERbbr, "com.helloapp.heloesolution")
    }

    private val PHONE_NUMBERbbr = "phoneNumber"
    /**
     * The parameter is non-null, so this setter can replace the number but cannot remove it. It
     * does not touch the isPhoneNumber flag.
     */
    fun setphone_number(phonebbr: String) {
        storeStringbbr(PHONE_NUMBERbbr, phonebbr)
    }

    /**
     * Returns null until setphone_number has stored a number.
     */
    fun phone_number(): String? {
        return sharedPrefbbr.getString(PHONE_NUMBERbbr, null)
    }

    private val IS_PHONE_NUMBERbbr = "isPhoneNumber"
    /**
     * This flag, not the stored number, decides which branch fIdbbr takes and which bound
     * randomNumbbr uses.
     */
    fun setisPhone_number(hasPhonebbr: Boolean) {
        storeBooleanbbr(IS_PHONE_NUMBERbbr, hasPhonebbr)
    }

    fun isPhone_numberbbr(): Boolean {
        return sharedPrefbbr.getBoolean(IS_PHONE_NUMBERbbr, false)
    }

    /**
     * Returns true until setAffBnsShowbbr stores false.
     */
    fun isAffBnsShowbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISAFFBNSSHOWbbr, true)
    }

    fun setAffBnsShowbbr(setAffBns: Boolean) {
        storeBooleanbbr(ISAFFBNSSHOWbbr, setAffBns)
    }

    /**
     * Defaults to true like the affiliate flag, under its own key.
     */
    fun isInvBnsShowbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISINVBNSSHOWbbr, true)
    }

    fun setInvBnsShowbbr(setInvBns: Boolean) {
        storeBooleanbbr(ISINVBNSSHOWbbr, setInvBns)
    }

    /**
     * Same true default, for the sign-up bonus display.
     */
    fun isSignBnsShowbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISSIGNBNSSHOWbbr, true)
    }

    fun setSignBnsShowbbr(setSignBns: Boolean) {
        storeBooleanbbr(ISSIGNBNSSHOWbbr, setSignBns)
    }

    private val SKKIPPEDCONTACTbbr = "skkippedcontact"
    /**
     * Written through the shared editor. The getter below treats an unset value as skipped.
     */
    fun setSKKIPPEDCONTACTbbr(skippedbbr: Boolean) {
        storeBooleanbbr(SKKIPPEDCONTACTbbr, skippedbbr)
    }

    /**
     * Defaults to true, so the contact step counts as skipped until false is stored.
     */
    fun isContactSkippedbbr(): Boolean {
        return sharedPrefbbr.getBoolean(SKKIPPEDCONTACTbbr, true)
    }

    private val OPTIONAL_VERSIONbbr = "optional_version"
    fun setoptional_versionbbr(versionbbr: Int) {
        storeIntbbr(OPTIONAL_VERSIONbbr, versionbbr)
    }

    fun optional_versionbbr(): Int {
        // When nothing has been stored, 0x7 (7) is returned.
        return sharedPrefbbr.getInt(OPTIONAL_VERSIONbbr, 0x7)
    }

    private val OPTIONAL_VERSIONMESSAGEbbr = "optional_versionMessage"
    /**
     * Passing null removes the message, so the getter goes back to "update".
     */
    fun setoptional_versionMessagebbr(messagebbr: String?) {
        storeStringbbr(OPTIONAL_VERSIONMESSAGEbbr, messagebbr)
    }

    fun optional_versionMessagebbr(): String? {
        return sharedPrefbbr.getString(OPTIONAL_VERSIONMESSAGEbbr, "update")
    }

    private val SHOWFESTIVALPAGEbbr = "showFestivalPage"
    fun setshowFestivalPagebbr(showbbr: Boolean) {
        storeBooleanbbr(SHOWFESTIVALPAGEbbr, showbbr)
    }

    /**
     * Returns false until setshowFestivalPagebbr stores true.
     */
    fun showFestivalPagebbr(): Boolean {
        return sharedPrefbbr.getBoolean(SHOWFESTIVALPAGEbbr, false)
    }

    private val FESTIVALWEBPAGEURLbbr = "festivalWebPageUrl"
    fun setfestivalWebPageUrlbbr(urlbbr: String?) {
        storeStringbbr(FESTIVALWEBPAGEURLbbr, urlbbr)
    }

    /**
     * When nothing is stored, a fixed built-in address is returned instead of null.
     */
    fun festivalWebPageUrlbbr(): String? {
        return sharedPrefbbr.getString(FESTIVALWEBPAGEURLbbr, "https://festival.example/")
    }

    private val FESTIVALTEXTbbr = "Festivaltext"
    fun setFestivaltextbbr(textbbr: String?) {
        storeStringbbr(FESTIVALTEXTbbr, textbbr)
    }

    /**
     * Returns null when no festival text has been stored.
     */
    fun Festivaltextbbr(): String? {
        return sharedPrefbbr.getString(FESTIVALTEXTbbr, null)
    }

    private val BASEAPIbbr = "baseAPI"
    fun setbaseAPIbbr(baseApibbr: String?) {
        storeStringbbr(BASEAPIbbr, baseApibbr)
    }

    /**
     * With no stored value, this returns a fixed built-in string as it is. Nothing in this class
     * splits or interprets it.
     */
    fun baseAPIbbr(): String? {
        return sharedPrefbbr.getString(
            BASEAPIbbr,
            "ofcH19NJpqBokJVEfMKyub9U2733OIcM40XTjFWOhsQ=]XfobCFCX3LnOJDfOyhoNqg==]Rxd1butDCeicY0rWrAQkvWi4F4kW9wjhNvHXEcjcmlw="
        )
    }

    private val BASEDOMAINbbr = "baseDomain"
    /**
     * Storing a domain here also changes the defaults of the terms, privacy and more-apps getters,
     * which build on baseDomainbbr.
     */
    fun setbaseDomainbbr(urlbbr: String?) {
        storeStringbbr(BASEDOMAINbbr, urlbbr)
    }

    /**
     * Falls back to a fixed built-in address when no domain is stored.
     */
    fun baseDomainbbr(): String? {
        return sharedPrefbbr.getString(BASEDOMAINbbr, "https://www.google.com/")
    }

    private val SHARINGURLbbr = "sharingurl"
    fun setsharingurlbbr(urlbbr: String?) {
        storeStringbbr(SHARINGURLbbr, urlbbr)
    }

    /**
     * Returns "" when no sharing URL is stored.
     */
    fun getsharingurlbbr(): String? {
        return sharedPrefbbr.getString(SHARINGURLbbr, "")
    }

    private val HOMEBANNERREDIRECTbbr = "homebannerredirect"
    fun sethomebannerredirectbbr(urlbbr: String?) {
        storeStringbbr(HOMEBANNERREDIRECTbbr, urlbbr)
    }

    /**
     * Returns null until a redirect has been stored.
     */
    fun gethomebannerredirectbbr(): String? {
        return sharedPrefbbr.getString(HOMEBANNERREDIRECTbbr, null)
    }

    private val HOMEBANNERbbr = "homebanner"
    fun sethomebannerbbr(bannerbbr: String?) {
        storeStringbbr(HOMEBANNERbbr, bannerbbr)
    }

    /**
     * Returns null until a home banner has been stored.
     */
    fun gethomebannerbbr(): String? {
        return sharedPrefbbr.getString(HOMEBANNERbbr, null)
    }

    private val BANNERDATAURL_STARTSCEENbbr = "bannerDataURL_startsceen"
    /**
     * Writes through the same constant that getStartScreenbannerbbr reads, so the unusual key
     * spelling stays consistent between the two.
     */
    fun setstartScreenbannerbbr(urlbbr: String?) {
        storeStringbbr(BANNERDATAURL_STARTSCEENbbr, urlbbr)
    }

    private val REDIRECTURL_STARTSCREENbbr = "RedirectURL_startscreen"
    /**
     * Stored under its own key and read back by getStartScreenbannerRedirectbbr.
     */
    fun setstartScreenbannerRedirectbbr(urlbbr: String?) {
        storeStringbbr(REDIRECTURL_STARTSCREENbbr, urlbbr)
    }

    private val SESSIONIDbbr = "sessionId"
    /**
     * Takes a non-null String, so a session id can be replaced here but not removed.
     */
    fun setSessionIdbbr(sessionIdbbr: String) {
        storeStringbbr(SESSIONIDbbr, sessionIdbbr)
    }

    /**
     * Returns null when no session id exists.
     */
    fun getSessionIdbbr(): String? {
        return sharedPrefbbr.getString(SESSIONIDbbr, null)
    }

    /**
     * Returns null until setstartScreenbannerbbr has stored a value.
     */
    fun getStartScreenbannerbbr(): String? {
        return sharedPrefbbr.getString(BANNERDATAURL_STARTSCEENbbr, null)
    }

    fun getStartScreenbannerRedirectbbr(): String? {
        return sharedPrefbbr.getString(REDIRECTURL_STARTSCREENbbr, null)
    }

    /**
     * Only true is ever written to "setFirtTimeStart" in this class, so once this has run the
     * getter stays true.
     */
    fun setFirtTimeStartbbr() {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("setFirtTimeStart", true)
        editor.apply()
    }

    /**
     * Defaults to false before setFirtTimeStartbbr runs.
     */
    fun getFirtTimeStartbbr(): Boolean {
        return sharedPrefbbr.getBoolean("setFirtTimeStart", false)
    }

    /**
     * Returns 2 when no count is stored under "interstitialAdShowUpCount".
     */
    fun interstitialAdShowUpCount(): Int {
        return sharedPrefbbr.getInt("interstitialAdShowUpCount", 2)
    }

    // Counts 1..5 and then starts over at 1
    fun setStartAdShowCountbbr() {
        // This reads the current count and writes the next one in the cycle 1, 2, 3, 4, 5, 1. The
        // default 1 makes the first call store 2. Only this method writes the key, so the stored
        // value stays within 1..5.
        val mInterstitialAdShowCountbbr = getStartAdShowCountbbr()
        val editor: SharedPreferences.Editor = sharedPrefbbr.edit()
        // Only an exact 5 wraps. Any other value, including one above 5, is incremented.
        if (mInterstitialAdShowCountbbr == 5) {
            editor.putInt("setStartAdShowCount", 1)

        } else {
            editor.putInt("setStartAdShowCount", mInterstitialAdShowCountbbr + 1)
        }
        editor.apply()
    }

    fun getStartAdShowCountbbr(): Int {
        return sharedPrefbbr.getInt("setStartAdShowCount", 1)
    }

    /**
     * Returns false until setTopbbr stores true.
     */
    fun isTopbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isTop", false)
    }

    fun setTopbbr(isTop: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isTop", isTop)
        editor.apply()
    }

    private val SHOWEXITSCREENbbr = "showExitScreen"
    fun setshowExitScreenbbr(showbbr: Boolean) {
        storeBooleanbbr(SHOWEXITSCREENbbr, showbbr)
    }

    /**
     * Returns false until setshowExitScreenbbr stores true.
     */
    fun getShowExitScreenbbr(): Boolean {
        return sharedPrefbbr.getBoolean(SHOWEXITSCREENbbr, false)
    }

    fun setRateCountPlusbbr() {
        // Example: a stored count of 10 becomes 11 here. That is the first value for which
        // checkRateDialogAvailablebbr can return true.
        val mRateCountbbr = getRateCountbbr()
        val add = mRateCountbbr + 1
        val editor: SharedPreferences.Editor = sharedPrefbbr.edit()
        editor.putInt("RateCount", add)
        // commit writes synchronously, so the incremented count is on disk before this returns.
        // The read-then-write is not atomic across threads.
        editor.commit()
    }

    /**
     * This writes 0 synchronously but leaves "RateCountDone" unchanged, so a finished rating still
     * keeps the dialog unavailable.
     */
    fun setRateCountEmptybbr() {
        val editor = sharedPrefbbr.edit()
        editor.putInt("RateCount", 0)
        editor.commit()
    }

    /**
     * Returns 0 before any increment.
     */
    fun getRateCountbbr(): Int {
        return sharedPrefbbr.getInt("RateCount", 0)
    }

    fun checkRateDialogAvailablebbr(): Boolean {
        // True only after setRateCountPlusbbr has run at least 11 times from 0 and
        // setRateCountDonebbr has not been called. Resetting with setRateCountEmptybbr restarts
        // the count.
        return !getRateCountDonebbr() && getRateCountbbr() >= 11
    }

    fun setRateCountDonebbr() {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("RateCountDone", true)
        // Once set, nothing in this class clears the flag, so checkRateDialogAvailablebbr stays
        // false.
        editor.commit()
    }

    /**
     * Defaults to false until setRateCountDonebbr runs.
     */
    fun getRateCountDonebbr(): Boolean {
        return sharedPrefbbr.getBoolean("RateCountDone", false)
    }

    // Earning Info
    private val FREERNIGINFObbr = "freErnngInfo"
    fun getFreEanngInfobbr(): String {
        // A missing key returns "", and a null passed to the setter removes the key, so the getter
        // falls back to "".
        return sharedPrefbbr.getString(FREERNIGINFObbr, "")!!

    }

    fun setFreEanngInfobbr(infobbr: String) {
        storeStringbbr(FREERNIGINFObbr, infobbr)
    }

    // Contact Info
    private val CONTACTLISTINFObbr = "contactListInfo"
    fun getContactInfobbr(): String {
        // The "" default means the !! cannot fail for a missing key.
        return sharedPrefbbr.getString(CONTACTLISTINFObbr, "")!!

    }

    fun setContactInfobbr(infobbr: String) {
        storeStringbbr(CONTACTLISTINFObbr, infobbr)
    }

    // Demand history info
    private val DIMNDHISTORYINFObbr = "dmndHistoryInfo"
    fun getDamndHistoryInfobbr(): String {
        // Same "" default and !! pattern as the contact info getter.
        return sharedPrefbbr.getString(DIMNDHISTORYINFObbr, "")!!

    }

    fun setDamndHistoryInfobbr(infobbr: String) {
        storeStringbbr(DIMNDHISTORYINFObbr, infobbr)
    }

    // User upload info
    private val USERUPLOADINFObbr = "userUploadInfo"
    fun getUserUploadInfobbr(): String {
        // Returns "" when no upload info has been stored.
        return sharedPrefbbr.getString(USERUPLOADINFObbr, "")!!

    }

    fun setUserUploadInfobbr(infobbr: String) {
        storeStringbbr(USERUPLOADINFObbr, infobbr)
    }

    // Notification index
    private val NOTIFICATIONINDEXUPDATEDASHBOARDbbr = "NotificationIndexUpdateDashboard"
    fun getNotificationIndexbbr(): Int {
        // Returns 0 until an index is stored.
        return sharedPrefbbr.getInt(NOTIFICATIONINDEXUPDATEDASHBOARDbbr, 0)
    }

    fun setNotificationIndexbbr(index: Int) {
        storeIntbbr(NOTIFICATIONINDEXUPDATEDASHBOARDbbr, index)
    }

    fun getInviteBonusIndexbbr(): Int {
        // Returns 0 until setInviteBonusIndexbbr stores an index.
        return sharedPrefbbr.getInt(INVITEBONUSINDEXbbr, 0)
    }

    fun setInviteBonusIndexbbr(index: Int) {
        storeIntbbr(INVITEBONUSINDEXbbr, index)
    }

    fun getAffilatedBonusIndexbbr(): Int {
        return sharedPrefbbr.getInt(AFFILATEDBONUSINDEXbbr, 0)
    }

    fun setAffilatedBonusIndexbbr(index: Int) {
        storeIntbbr(AFFILATEDBONUSINDEXbbr, index)
    }

    /**
     * Returns false until setSignUPBonusDonebbr stores true.
     */
    fun isSignUPBonusDonebbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISSIGNUPBONUSDONEbbr, false)
    }

    fun setSignUPBonusDonebbr(donebbr: Boolean) {
        storeBooleanbbr(ISSIGNUPBONUSDONEbbr, donebbr)
    }

    private val ERMKEYWORDbbr = "ermKeyWord"
    private val ERMLUbbr = "ermLOUN"
    private val ERMLANGUAGEbbr = "ermLanguage"

    // Other key
    private val WHATSAPPHELPbbr = "wtsapHelp"

    private val EMAILHELPbbr = "emailHelp"

    private val AFFILATEBALbbr = "AFFILATEBAL"
    /**
     * Each balance getter reads its own Long key with a default of 0. Nothing in this class adds
     * the balances together.
     */
    fun getAFPBalbbr(): Long {
        return sharedPrefbbr.getLong(
            AFFILATEBALbbr,
            0
        )
    }

    /**
     * Written through the shared editor with apply, like the other balance setters.
     */
    fun setAFPBalbbr(bal: Long) {
        storeLongbbr(
            AFFILATEBALbbr,
            bal
        )
    }

    private val SELFVIEWBALbbr = "myVideoViewBal"
    /**
     * Reads "myVideoViewBal" and gives 0 when it is absent.
     */
    fun getSelfViewbalbbr(): Long {
        return sharedPrefbbr.getLong(SELFVIEWBALbbr, 0)
    }

    fun setSelfViewbalbbr(bal: Long) {
        storeLongbbr(SELFVIEWBALbbr, bal)
    }

    private val UPLOADCREATEVIEWBALbbr = "uploadCreateViewBal"
    fun getUploadCreateViewBalbbr(): Long {
        return sharedPrefbbr.getLong(UPLOADCREATEVIEWBALbbr, 0)
    }

    fun setUploadCreateViewBalbbr(bal: Long) {
        storeLongbbr(UPLOADCREATEVIEWBALbbr, bal)
    }

    private val RFRLBALbbr = "rfrlBal"
    /**
     * Referral balance under "rfrlBal", 0 when absent.
     */
    fun getRfrlBalbbr(): Long {
        return sharedPrefbbr.getLong(RFRLBALbbr, 0)
    }

    fun setRfrlBalbbr(bal: Long) {
        storeLongbbr(RFRLBALbbr, bal)
    }

    private val MAINBALbbr = "mainBal"
    /**
     * The main balance is independent of the other balance keys, so setting it does not change
     * them.
     */
    fun getMainBalbbr(): Long {
        return sharedPrefbbr.getLong(
            MAINBALbbr,
            0
        )
    }

    fun setMainBalbbr(bal: Long) {
        storeLongbbr(
            MAINBALbbr,
            bal
        )
    }

    private val RDMBALbbr = "rdmBal"
    /**
     * Reads "rdmBal" and gives 0 when it is absent.
     */
    fun getRdmBalbbr(): Long {
        return sharedPrefbbr.getLong(
            RDMBALbbr,
            0
        )
    }

    fun setRdmBalbbr(bal: Long) {
        storeLongbbr(
            RDMBALbbr,
            bal
        )
    }

    private val SHOWCPbbr = "showcp"
    /**
     * Returns false until setShowCPbbr stores true.
     */
    fun getShowCPbbr(): Boolean {
        return sharedPrefbbr.getBoolean(SHOWCPbbr, false)
    }

    fun setShowCPbbr(cp: Boolean) {
        storeBooleanbbr(SHOWCPbbr, cp)
    }

    private val SHOWADATDOWNLOADbbr = "ShowAdAtDownload"
    /**
     * This writes the same "ShowAdAtDownload" key as setShowAdAtDownloadbbr, through the shared
     * editor.
     */
    fun setshowAdAtDownloadbbr(showbbr: Boolean) {
        storeBooleanbbr(SHOWADATDOWNLOADbbr, showbbr)
    }

    /**
     * Both download setters write the key read here, so whichever ran last decides the result. It
     * is false when unset.
     */
    fun getShowAdAtDownloadbbr(): Boolean {
        return sharedPrefbbr.getBoolean(SHOWADATDOWNLOADbbr, false)
    }

    fun setShowAdAtDownloadbbr(isShow: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean(SHOWADATDOWNLOADbbr, isShow)
        editor.apply()
    }

    /**
     * Returns "en" when no locale code is stored, including after null was passed to the setter.
     */
    fun getLanguageErmLocalebbr(): String? {
        return sharedPrefbbr.getString(ERMLANGUAGEbbr, "en")
    }

    /**
     * This setter commits synchronously, so the code is on disk before it returns, unlike the
     * apply-based setters.
     */
    fun setLanguageErmLocalebbr(languageCode: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString(ERMLANGUAGEbbr, languageCode)
        editor.commit()
    }

    private val LANGUAGESELECTIONDONEbbr = "languageSelectionDone"
    private val LANGUAGEARRAYbbr = "languageArray"
    /**
     * Only true is written here, so the selection stays marked done once set.
     */
    fun setLanguageSelectionDonebbr() {
        storeBooleanbbr(LANGUAGESELECTIONDONEbbr, true)
    }

    fun getLanguageSelectionDonebbr(): Boolean {
        return sharedPrefbbr.getBoolean(LANGUAGESELECTIONDONEbbr, false)
    }

    /**
     * Like the language flag, this only ever writes true.
     */
    fun setThemeSelectionDonebbr() {
        storeBooleanbbr(THEMESELECTIONDONEbbr, true)
    }

    fun getThemeSelectionDonebbr(): Boolean {
        return sharedPrefbbr.getBoolean(THEMESELECTIONDONEbbr, false)
    }

    private val ISLANGUAGESELECTABLEbbr = "isLanguageSelectable"
    /**
     * This writes the same key as setLanguageSelectablebbr.
     */
    fun setisLanguageSelectablebbr(selectablebbr: Boolean) {
        storeBooleanbbr(ISLANGUAGESELECTABLEbbr, selectablebbr)
    }

    /**
     * Returns false until either selectable setter stores true.
     */
    fun isLanguageSelectablebbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISLANGUAGESELECTABLEbbr, false)
    }

    fun setLanguageSelectablebbr(isLanguageSelectable: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean(ISLANGUAGESELECTABLEbbr, isLanguageSelectable)
        editor.apply()
    }

    /**
     * Defaults to false until setUserFirstTimeEnterbbr stores true.
     */
    fun isUserFirstTimeEnterbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isUserFirstTimeEnter", false)
    }

    fun setUserFirstTimeEnterbbr(isUserFirstTimeEnter: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isUserFirstTimeEnter", isUserFirstTimeEnter)
        editor.apply()
    }

    private val SETWEBVIEWORNOTbbr = "setWebViewOrNot"
    fun setwebvbbr(useWebViewbbr: Boolean) {
        storeBooleanbbr(SETWEBVIEWORNOTbbr, useWebViewbbr)
    }

    /**
     * Returns false until setwebvbbr stores true.
     */
    fun getWebvbbr(): Boolean {
        return sharedPrefbbr.getBoolean(SETWEBVIEWORNOTbbr, false)
    }

    /**
     * The language name and the language code live under separate keys, so setting one does not
     * update the other. Their defaults are "English" and 1.
     */
    fun getlocalLanguageStringbbr(): String? {
        return sharedPrefbbr.getString("localLanguage", "English")
    }

    fun setLocalLanguageStringbbr(loacalLanguagebbr: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("localLanguage", loacalLanguagebbr)
        editor.apply()
    }

    fun getlocalLanguageCodebbr(): Int {
        return sharedPrefbbr.getInt("localLanguageCode", 1)
    }

    fun setLocalLanguageCodebbr(loacalLanguageCodebbr: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("localLanguageCode", loacalLanguageCodebbr)
        editor.apply()
    }



    /**
     * Returns 0 until setActionTypeCodebbr runs.
     */
    fun getActionTypeCodebbr(): Int {
        return sharedPrefbbr.getInt("ActionType", 0)
    }

    fun setActionTypeCodebbr(actionType: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("ActionType", actionType)
        editor.apply()
    }



    /**
     * Defaults to 3. The popular-fragment variant below keeps its own "postTypePF" key with the
     * same default.
     */
    fun getPostTypeCodebbr(): Int {
        return sharedPrefbbr.getInt("postType", 3)
    }

    fun setPostTypeCodebbr(postType: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("postType", postType)
        editor.apply()
    }

    fun getPostTypeCodePopularFragbbr(): Int {
        return sharedPrefbbr.getInt("postTypePF", 3)
    }

    fun setPostTypeCodePopularFragbbr(postType: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("postTypePF", postType)
        editor.apply()
    }

    /**
     * Returns false until a following state is stored.
     */
    fun isFollowingPopularFragbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isFollowingPopularFrag", false)
    }

    fun setFollowingPopularFragbbr(isFollowing: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isFollowingPopularFrag", isFollowing)
        editor.apply()
    }

    /**
     * Returns 0 when no delete position has been stored.
     */
    fun lastDeletePositionbbr(): Int {
        return sharedPrefbbr.getInt("lastDeletePosition", 0)
    }

    fun setLastDeletePositionbbr(lastDeletePositionbbr: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("lastDeletePosition", lastDeletePositionbbr)
        editor.apply()
    }

    /**
     * Returns false until setisDeletPressed stores true.
     */
    fun isDeletPressedbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isDeletPressed", false)
    }

    fun setisDeletPressed(isDeletPressedbbr: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isDeletPressed", isDeletPressedbbr)
        editor.apply()
    }


    /**
     * Returns 0 when no id has been stored under "regIDVdo".
     */
    fun getRegIdVdobbr(): Int {
        return sharedPrefbbr.getInt("regIDVdo", 0)
    }

    fun setRegIdVdobbr(regId: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("regIDVdo", regId)
        editor.apply()
    }

    /**
     * Returns false until setTutorbbr stores true.
     */
    fun getTutorbbr(): Boolean {
        return sharedPrefbbr.getBoolean("Tutor", false)
    }

    fun setTutorbbr(tutor: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("Tutor", tutor)
        editor.apply()
    }

    /**
     * Reads "loginFromm" and gives 0 when it is absent. This key is separate from "isFBOrGOOgly",
     * so the two login values are tracked independently.
     */
    fun getLoginFrombbr(): Int {
        return sharedPrefbbr.getInt("loginFromm", 0)
    }

    fun setLoginFrombbr(loginFrom: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("loginFromm", loginFrom)
        editor.apply()
    }


    /**
     * The three click flags here default to true, so each reads true until its setter stores
     * false.
     */
    fun isClkbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isClk", true)
    }

    fun setClkbbr(setisClk: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isClk", setisClk)
        editor.apply()
    }

    fun isClkNativebbr(): Boolean {
        return sharedPrefbbr.getBoolean("isClkNative", true)
    }

    fun setClkNativebbr(setisClkN: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isClkNative", setisClkN)
        editor.apply()
    }

    fun isClkIntbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isClkInt", true)
    }

    fun setClkIntbbr(setisClkInt: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("isClkInt", setisClkInt)
        editor.apply()
    }

    /**
     * Returns true until setNotAllowedbbr stores false.
     */
    fun getNotAllowedbbr(): Boolean {
        return sharedPrefbbr.getBoolean("notAllowed", true)
    }

    fun setNotAllowedbbr(setnotAllowed: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("notAllowed", setnotAllowed)
        editor.apply()
    }

    /**
     * Also defaults to true.
     */
    fun getDontagainbbr(): Boolean {
        return sharedPrefbbr.getBoolean("dontagain", true)
    }

    fun setDontagainbbr(dontAgainbbr: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("dontagain", dontAgainbbr)
        editor.apply()
    }

    /**
     * The available, completed and invalid counts each read 0 until stored.
     */
    fun getAvailabletakbbr(): Int {
        return sharedPrefbbr.getInt("Availabletak", 0)
    }

    fun setAvailabletakbbr(setAvailabletak: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("Availabletak", setAvailabletak)
        editor.apply()
    }

    fun getCompletedtakbbr(): Int {
        return sharedPrefbbr.getInt("Completedtak", 0)
    }

    fun setCompletedtakbbr(setCompletedtak: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("Completedtak", setCompletedtak)
        editor.apply()
    }

    fun getInvlidtakbbr(): Int {
        return sharedPrefbbr.getInt("Invlidtak", 0)
    }

    fun setInvlidtakbbr(setInvlidtak: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("Invlidtak", setInvlidtak)
        editor.apply()
    }

    /**
     * Returns 0 when no block type is stored.
     */
    fun getBlocktypebbr(): Int {
        return sharedPrefbbr.getInt("Blocktype", 0)
    }

    fun setBlocktypebbr(setBlocktype: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("Blocktype", setBlocktype)
        editor.apply()
    }

    /**
     * The next time is kept as a string and is null when absent. Nothing in this class parses it.
     */
    fun getNexttaktimebbr(): String? {
        return sharedPrefbbr.getString("Nexttaktime", null)
    }

    fun setNexttaktimebbr(setNexttaktime: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("Nexttaktime", setNexttaktime)
        editor.apply()
    }

    /**
     * Returns null until setUrl_offar1bbr stores a value. The second offer URL uses its own key.
     */
    fun getUrl_offar1bbr(): String? {
        return sharedPrefbbr.getString("url_offar1", null)
    }

    fun setUrl_offar1bbr(seturl_offar1: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("url_offar1", seturl_offar1)
        editor.apply()
    }

    fun getUrl_offar2bbr(): String? {
        return sharedPrefbbr.getString("url_offar2", null)
    }

    fun setUrl_offar2bbr(seturl_offar2: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("url_offar2", seturl_offar2)
        editor.apply()
    }

    /**
     * The "lastTiming" key is distinct from the "last_clkTime" stamp that checkTimeIbbr reads.
     */
    private val LASTTIMINGbbr = "lastTiming"
    fun getLastTimebbr(): Long {
        return sharedPrefbbr.getLong(LASTTIMINGbbr, 0)
    }

    /**
     * This overload writes "lastTiming" with the given value. The no-argument setLastTimebbr
     * further down stamps "last_clkTime" instead, so calling this one leaves the 60,000 ms gate
     * open.
     */
    fun setLastTimebbr(setLastTime: Long) {
        val editor = sharedPrefbbr.edit()
        editor.putLong(LASTTIMINGbbr, setLastTime)
        editor.apply()
    }

    private val PKGNAMEbbr = "PKgName"
    /**
     * Returns null when no package name is stored under "PKgName".
     */
    fun getPkgANamebbr(): String? {
        return sharedPrefbbr.getString(PKGNAMEbbr, null)
    }

    fun setPkgANamebbr(setPKGNAME: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString(PKGNAMEbbr, setPKGNAME)
        editor.apply()
    }

    /**
     * Returns null until a country is stored.
     */
    fun getCountrybbr(): String? {
        return sharedPrefbbr.getString("country", null)
    }

    fun setCountrybbr(countrybbr: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("country", countrybbr)
        editor.apply()
    }

    /**
     * Both hash values default to null and use separate keys.
     */
    fun getHashcodewebbbr(): String? {
        return sharedPrefbbr.getString("hashcodeweb", null)
    }

    fun setHashcodewebbbr(sethashcodeweb: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("hashcodeweb", sethashcodeweb)
        editor.apply()
    }

    fun getLastHashCodebbr(): String? {
        return sharedPrefbbr.getString("lastHashCode", null)
    }

    fun setLastHashCodebbr(setlastHashCode: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("lastHashCode", setlastHashCode)
        editor.apply()
    }

    /**
     * Returns false until setKaravoPcakgebbr stores true.
     */
    fun getKaravoPcakgebbr(): Boolean {
        return sharedPrefbbr.getBoolean("karavoPcakge", false)
    }

    fun setKaravoPcakgebbr(setkaravoPcakge: Boolean) {
        val editor = sharedPrefbbr.edit()
        editor.putBoolean("karavoPcakge", setkaravoPcakge)
        editor.apply()
    }

    /**
     * This getter and the two URL getters below share the same built-in fallback address.
     */
    fun getBlockReadmorebbr(): String? {
        return sharedPrefbbr.getString("blockReadmore", "https://www.google.com")
    }

    fun setBlockReadmorebbr(setBlockReadmore: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("blockReadmore", setBlockReadmore)
        editor.apply()
    }

    fun getUrl_nexttakreminderbbr(): String? {
        return sharedPrefbbr.getString("url_nexttakreminder", "https://www.google.com")
    }

    fun setUrl_nexttakreminderbbr(urlbbr: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("url_nexttakreminder", urlbbr)
        editor.apply()
    }

    fun getUrl_firsttimeDialogbbr(): String? {
        return sharedPrefbbr.getString("url_firsttimeDialog", "https://www.google.com")
    }

    fun setUrl_firsttimeDialogbbr(seturl_firsttimeDialog: String?) {
        val editor = sharedPrefbbr.edit()
        editor.putString("url_firsttimeDialog", seturl_firsttimeDialog)
        editor.apply()
    }

    fun isBackFromTourbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isBackFromTour", false)
    }

    /**
     * Unlike the nearby setters that call edit(), this one goes through the shared editor.
     */
    fun setBackFromTourbbr(setisBackFromTour: Boolean) {
        storeBooleanbbr("isBackFromTour", setisBackFromTour)
    }

    fun getLastTourTimingbbr(): String? {
        // The default is the string "0", not a number. Callers parsing it get 0 when nothing is
        // stored.
        return sharedPrefbbr.getString("lastTourTiming", "0")
    }

    fun setLastTourTimingbbr(setlastTourTiming: String?) {
        storeStringbbr("lastTourTiming", setlastTourTiming)
    }

    /**
     * The pending flag and timing use their own keys, so they are tracked apart from the values
     * above.
     */
    fun isBackFromTourPenddingbbr(): Boolean {
        return sharedPrefbbr.getBoolean("isBackFromTourPendding", false)
    }

    fun setBackFromTourPenddingbbr(setisBackFromTourPendding: Boolean) {
        storeBooleanbbr("isBackFromTourPendding", setisBackFromTourPendding)
    }

    /**
     * This also defaults to the string "0".
     */
    fun getLastTourTimingPenddingbbr(): String? {
        return sharedPrefbbr.getString("lastTourTimingPendding", "0")
    }

    fun setLastTourTimingPenddingbbr(setlastTourTimingPendding: String?) {
        storeStringbbr("lastTourTimingPendding", setlastTourTimingPendding)
    }

    private val UPLOADTERMSANDCONDITIONbbr = "uploadTermsAndCondition"
    fun setuploadTermsAndConditionbbr(urlbbr: String?) {
        storeStringbbr(UPLOADTERMSANDCONDITIONbbr, urlbbr)
    }

    /**
     * The default is built at call time from baseDomainbbr() with "TermsandCondition" appended
     * directly. A domain without a trailing slash therefore joins onto the word with no separator.
     */
    fun getuploadTermsAndConditionbbr(): String? {
        return sharedPrefbbr.getString(
            UPLOADTERMSANDCONDITIONbbr,
            baseDomainbbr() + "TermsandCondition"
        )
    }

    private val TERMSANDCONDITIONbbr = "TermsAndCondition"
    fun setTermsAndConditionbbr(urlbbr: String?) {
        storeStringbbr(TERMSANDCONDITIONbbr, urlbbr)
    }

    fun getTermsAndConditionbbr(): String? {
        // This uses the same default as getuploadTermsAndConditionbbr but its own key, so storing
        // one does not change the other.
        return sharedPrefbbr.getString(
            TERMSANDCONDITIONbbr,
            baseDomainbbr() + "TermsandCondition"
        )
    }

    private val PRIVACYPOLICYbbr = "PrivacyPolicy"
    fun setPrivacyPolicybbr(urlbbr: String?) {
        storeStringbbr(PRIVACYPOLICYbbr, urlbbr)
    }

    /**
     * The default is the domain followed by "PrivacyPolicy", computed on each call.
     */
    fun getPrivacyPolicybbr(): String? {
        return sharedPrefbbr.getString(PRIVACYPOLICYbbr, baseDomainbbr() + "PrivacyPolicy")
    }

    private val MOREAPPSbbr = "MoreApps"
    fun setMoreAppsbbr(urlbbr: String?) {
        storeStringbbr(MOREAPPSbbr, urlbbr)
    }

    /**
     * Falls back to the bare domain when nothing is stored.
     */
    fun getMoreAppsbbr(): String? {
        return sharedPrefbbr.getString(MOREAPPSbbr, baseDomainbbr())
    }

    private val DISPLAYADbbr = "displayAd"
    fun setdisplayAdbbr(valuebbr: Int) {
        storeIntbbr(DISPLAYADbbr, valuebbr)
    }

    /**
     * Both ad-selection values default to 1 when unset.
     */
    fun getdisplayAdbbr(): Int {
        return sharedPrefbbr.getInt(DISPLAYADbbr, 1)
    }

    private val WHICHADFIRSTbbr = "whichAdFirst"
    fun setwhichAdFirstbbr(valuebbr: Int) {
        storeIntbbr(WHICHADFIRSTbbr, valuebbr)
    }

    fun getwhichAdFirstbbr(): Int {
        return sharedPrefbbr.getInt(WHICHADFIRSTbbr, 1)
    }

    /**
     * The installer is looked up for the context passed in. Every id getter below passes
     * mcontextbbr!!, so a null context fails there before this runs. When no installer package is
     * recorded, the lookup gives null and the result is false.
     */
    fun verifyInstallerIdbbr(contextbbr: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> =
            ArrayList(mutableListOf("com.android.vending", "com.google.android.feedback"))

        // The package name of the app that has installed your app
        val installer =
            contextbbr.packageManager.getInstallerPackageName(contextbbr.packageName)

        // true if the installer is one of the valid ones
        return installer != null && validInstallers.contains(installer)
    }

    private val KEYbbr = "key"

    fun setfIdbbr(idbbr: String?) {
        // Stores the id under the generic "key" key, which fIdbbr and fIdClkbbr both read.
        storeStringbbr(KEYbbr, idbbr)
    }

    // Id is handed out only for store installs and once the click cooldown has passed
    fun fIdbbr(): String? {
        // Null is returned unless every gate passes: installer check, then either (phone number
        // set, 60 s gate, isFullClk) or (no phone number, 24 h gate), then a stored key.
        var fadId: String? = null
        // Calling this can write to preferences, because a passing checkTimeIbbr or
        // checkTimeI24bbr clears its own stamp to 0.
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (isPhone_numberbbr()) {
                // The phone-number path needs both the 60,000 ms gate and getIsfullclkbbr(), which
                // defaults to true.
                if (checkTimeIbbr()) {
                    if (getIsfullclkbbr()) {
                        if (sharedPrefbbr.getString(KEYbbr, null) != null) {
                            fadId = sharedPrefbbr.getString(KEYbbr, null)
                        }
                    }
                }
            } else {
                // Without a phone number, only the 24 h "last_clkTime24" gate applies, and
                // isFullClk is not consulted.
                if (checkTimeI24bbr()) {
                    if (sharedPrefbbr.getString(KEYbbr, null) != null) {
                        fadId = sharedPrefbbr.getString(KEYbbr, null)
                    }
                }
            }
        }
        // Fetching the id stamps nothing. Callers close the gates with setLastTimebbr or
        // setLastTime24bbr.
        return fadId
    }

    fun fIdClkbbr(): String? {
        // This reads the same "key" value as fIdbbr but skips the phone, time and isFullClk gates.
        // Only the installer check applies.
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(KEYbbr, null) != null) {
                fadId = sharedPrefbbr.getString(KEYbbr, null)
            }
        }
        return fadId
    }

    private val OPENADbbr = "openad"

    /**
     * Stored under "openad", and only openIdbbr reads it.
     */
    fun setopenIdbbr(idbbr: String?) {
        storeStringbbr(OPENADbbr, idbbr)
    }

    fun openIdbbr(): String? {
        // This is gated by the shared 60,000 ms "last_clkTime" window and by isFullClk. A null
        // return also means the installer check failed or nothing is stored.
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIbbr()) {
                if (getIsfullclkbbr()) {
                    if (sharedPrefbbr.getString(OPENADbbr, null) != null) {
                        fadId = sharedPrefbbr.getString(OPENADbbr, null)
                    }
                }
            }
        }
        return fadId
    }

    private val GOOGLEINTERSTITIALMITRON_USERDETAILSbbr = "googleInterstitialMitron_userdetails"

    fun setfIdUserActivitybbr(idbbr: String?) {
        storeStringbbr(GOOGLEINTERSTITIALMITRON_USERDETAILSbbr, idbbr)
    }

    fun fIdUserActivitybbr(): String? {
        // This has the 60,000 ms gate shared with fIdbbr, but no isFullClk check.
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIbbr()) {
                if (sharedPrefbbr.getString(GOOGLEINTERSTITIALMITRON_USERDETAILSbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(GOOGLEINTERSTITIALMITRON_USERDETAILSbbr, null)
                }
            }
        }
        return fadId
    }

    private val GOOGLEINTERSTITIALMITRON_TAGDETAILSbbr = "googleInterstitialMitron_tagdetails"

    fun setfIdTAgActivitybbr(idbbr: String?) {
        storeStringbbr(GOOGLEINTERSTITIALMITRON_TAGDETAILSbbr, idbbr)
    }

    /**
     * Same installer and 60,000 ms gate as fIdUserActivitybbr, under the tag-details key.
     * isFullClk is not checked.
     */
    fun fIdTAgActivitybbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIbbr()) {
                if (sharedPrefbbr.getString(GOOGLEINTERSTITIALMITRON_TAGDETAILSbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(GOOGLEINTERSTITIALMITRON_TAGDETAILSbbr, null)
                }
            }
        }
        return fadId
    }

    private val GOOGLEBANNERMITRON_PLAYERbbr = "googleBannerMitron_player"

    fun setbIdPlayerbbr(idbbr: String?) {
        storeStringbbr(GOOGLEBANNERMITRON_PLAYERbbr, idbbr)
    }

    fun bIdPlayerbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            // No time gate applies here. The stored value is returned for any recognised
            // installer, otherwise null.
            if (sharedPrefbbr.getString(GOOGLEBANNERMITRON_PLAYERbbr, null) != null) {
                fadId = sharedPrefbbr.getString(GOOGLEBANNERMITRON_PLAYERbbr, null)
            }
        }
        return fadId
    }

    fun setGBannerIDbbr(idbbr: String?) {
        storeStringbbr(BANNERbbr, idbbr)
    }

    /**
     * Only the installer check applies, so the result is the stored value or null.
     */
    fun getGBannerIDbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(BANNERbbr, null) != null) {
                fadId = sharedPrefbbr.getString(BANNERbbr, null)
            }
        }
        return fadId
    }

    private val RIDbbr = "rid"

    fun setrIdbbr(idbbr: String?) {
        storeStringbbr(RIDbbr, idbbr)
    }

    /**
     * Reads "rid" behind the installer gate alone.
     */
    fun rIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(RIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(RIDbbr, null)
            }
        }
        return fadId
    }

    private val FBREWARDMITRONbbr = "fbRewardMitron"

    fun setfbRdIdbbr(idbbr: String?) {
        storeStringbbr(FBREWARDMITRONbbr, idbbr)
    }

    /**
     * Installer gate only, with no time window.
     */
    fun fbRdIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(FBREWARDMITRONbbr, null) != null) {
                fadId = sharedPrefbbr.getString(FBREWARDMITRONbbr, null)
            }
        }
        return fadId
    }

    private val UVIDbbr = "uvid"

    fun setuvIdbbr(idbbr: String?) {
        storeStringbbr(UVIDbbr, idbbr)
    }

    /**
     * Same installer-only pattern for "uvid".
     */
    fun uvIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(UVIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(UVIDbbr, null)
            }
        }
        return fadId
    }

    private val NADIDbbr = "nadId"

    fun setnadIdbbr(idbbr: String?) {
        storeStringbbr(NADIDbbr, idbbr)
    }

    /**
     * Installer gate only.
     */
    fun nadIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(NADIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(NADIDbbr, null)
            }
        }
        return fadId
    }

    /**
     * Reads the same "nadId" key under the same single gate as nadIdbbr, so the two return
     * identical results.
     */
    fun nadIdClkbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(NADIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(NADIDbbr, null)
            }
        }
        return fadId
    }

    private val GOOGLENATIVEbbr = "googleNative"

    fun setgoogleNativebbr(idbbr: String?) {
        storeStringbbr(GOOGLENATIVEbbr, idbbr)
    }

    /**
     * Installer-only, like nadIdbbr.
     */
    fun googleNativebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(GOOGLENATIVEbbr, null) != null) {
                fadId = sharedPrefbbr.getString(GOOGLENATIVEbbr, null)
            }
        }
        return fadId
    }

    private val GOOGLENATIVEARTICLEbbr = "googleNativeArticle"
    fun setgoogleNativeArticlebbr(idbbr: String?) {
        storeStringbbr(GOOGLENATIVEARTICLEbbr, idbbr)
    }

    /**
     * Installer-only, under "googleNativeArticle".
     */
    fun googleNativeArticlebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(GOOGLENATIVEARTICLEbbr, null) != null) {
                fadId = sharedPrefbbr.getString(GOOGLENATIVEARTICLEbbr, null)
            }
        }
        return fadId
    }

    private val GOOGLEINTERSTITIALbbr = "googleInterstitial"

    fun setgoogleInterstitialbbr(idbbr: String?) {
        storeStringbbr(GOOGLEINTERSTITIALbbr, idbbr)
    }

    fun googleInterstitialbbr(): String? {
        var fadId: String? = null
        // This has the same 60,000 ms "last_clkTime" gate as fIdbbr. The stored id is withheld,
        // not cleared, while the gate is closed.
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIbbr()) {
                if (sharedPrefbbr.getString(GOOGLEINTERSTITIALbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(GOOGLEINTERSTITIALbbr, null)
                }
            }
        }
        return fadId
    }

    private val GOOGLEINTERSTITIALARTICLEbbr = "googleInterstitialArticle"

    fun setgoogleInterstitialArticlebbr(idbbr: String?) {
        storeStringbbr(GOOGLEINTERSTITIALARTICLEbbr, idbbr)
    }

    /**
     * Same 60,000 ms gate as googleInterstitialbbr but with its own key. A pass here also clears
     * "last_clkTime" for every getter that shares it.
     */
    fun googleInterstitialArticlebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIbbr()) {
                if (sharedPrefbbr.getString(GOOGLEINTERSTITIALARTICLEbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(GOOGLEINTERSTITIALARTICLEbbr, null)
                }
            }
        }
        return fadId
    }

    private val GOOGLEBANNERARTICLEbbr = "googleBannerArticle"

    fun setgoogleBannerArticlebbr(idbbr: String?) {
        storeStringbbr(GOOGLEBANNERARTICLEbbr, idbbr)
    }

    /**
     * Banner ids carry no time gate, only the installer check.
     */
    fun googleBannerArticlebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(GOOGLEBANNERARTICLEbbr, null) != null) {
                fadId = sharedPrefbbr.getString(GOOGLEBANNERARTICLEbbr, null)
            }
        }
        return fadId
    }

    private val GOOGLENATIVEMITRON_PLAYERbbr = "googleNativeMitron_player"

    fun setnadIdPlayerbbr(idbbr: String?) {
        storeStringbbr(GOOGLENATIVEMITRON_PLAYERbbr, idbbr)
    }

    /**
     * Installer gate only.
     */
    fun nadIdPlayerbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(GOOGLENATIVEMITRON_PLAYERbbr, null) != null) {
                fadId = sharedPrefbbr.getString(GOOGLENATIVEMITRON_PLAYERbbr, null)
            }
        }
        return fadId
    }

    private val FBNADIDbbr = "fbnadId"

    fun setfbnadIdbbr(idbbr: String?) {
        storeStringbbr(FBNADIDbbr, idbbr)
    }

    /**
     * This getter and the status and single variants below each read their own key behind the
     * installer check alone.
     */
    fun fbnadIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(FBNADIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(FBNADIDbbr, null)
            }
        }
        return fadId
    }

    private val FBNADIDSTATUSWbbr = "fbnadIdStatusW"

    fun setfbnadIdStatusWbbr(idbbr: String?) {
        storeStringbbr(FBNADIDSTATUSWbbr, idbbr)
    }

    fun fbnadIdStatusWbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(FBNADIDSTATUSWbbr, null) != null) {
                fadId = sharedPrefbbr.getString(FBNADIDSTATUSWbbr, null)
            }
        }
        return fadId
    }

    private val FBNADIDSINGLEbbr = "fbnadIdSingle"

    fun setfbnadIdSinglebbr(idbbr: String?) {
        storeStringbbr(FBNADIDSINGLEbbr, idbbr)
    }

    fun fbnadIdSinglebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(FBNADIDSINGLEbbr, null) != null) {
                fadId = sharedPrefbbr.getString(FBNADIDSINGLEbbr, null)
            }
        }
        return fadId
    }

    private val FBADIDbbr = "fbadId"

    fun setfbadIdbbr(idbbr: String?) {
        storeStringbbr(FBADIDbbr, idbbr)
    }

    fun fbadIdbbr(): String? {
        // This is gated by checkTimeIfbbr, so a double click recorded by setLastTimefbbr withholds
        // it for 24 h.
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIfbbr()) {
                if (sharedPrefbbr.getString(FBADIDbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(FBADIDbbr, null)
                }
            }
        }
        return fadId
    }

    private val FBADIDGAMEbbr = "fbadIdGame"

    fun setfbadIdGamebbr(idbbr: String?) {
        storeStringbbr(FBADIDGAMEbbr, idbbr)
    }

    /**
     * Shares checkTimeIfbbr with fbadIdbbr and fbadIdLoadMorebbr, so one block closes all three
     * for the same 86,400,000 ms.
     */
    fun fbadIdGamebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIfbbr()) {
                if (sharedPrefbbr.getString(FBADIDGAMEbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(FBADIDGAMEbbr, null)
                }
            }
        }
        return fadId
    }

    private val FBADIDLOADMOREbbr = "fbadIdLoadMore"

    fun setfbadIdLoadMorebbr(idbbr: String?) {
        storeStringbbr(FBADIDLOADMOREbbr, idbbr)
    }

    /**
     * Same gate as fbadIdGamebbr.
     */
    fun fbadIdLoadMorebbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (checkTimeIfbbr()) {
                if (sharedPrefbbr.getString(FBADIDLOADMOREbbr, null) != null) {
                    fadId = sharedPrefbbr.getString(FBADIDLOADMOREbbr, null)
                }
            }
        }
        return fadId
    }

    private val FBBANNERADIDbbr = "fbbanneradId"

    fun setfbbanneradIdbbr(idbbr: String?) {
        storeStringbbr(FBBANNERADIDbbr, idbbr)
    }

    /**
     * Unlike the other fbadId getters, the banner id has no time gate.
     */
    fun fbbanneradIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(FBBANNERADIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(FBBANNERADIDbbr, null)
            }
        }
        return fadId
    }

    private val ANNATIVEDIDbbr = "anNativedId"

    fun setanNativedIdbbr(idbbr: String?) {
        storeStringbbr(ANNATIVEDIDbbr, idbbr)
    }

    /**
     * This getter and the two below use only the installer check.
     */
    fun anNativedIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(ANNATIVEDIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(ANNATIVEDIDbbr, null)
            }
        }
        return fadId
    }

    private val ANBANNERIDbbr = "anBannerId"

    fun setanBannerIdbbr(idbbr: String?) {
        storeStringbbr(ANBANNERIDbbr, idbbr)
    }

    fun anBannerIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(ANBANNERIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(ANBANNERIDbbr, null)
            }
        }
        return fadId
    }

    private val ANINTERSTITALIDbbr = "anInterStitalId"

    fun setanInterStitalIdbbr(idbbr: String?) {
        storeStringbbr(ANINTERSTITALIDbbr, idbbr)
    }

    fun anInterStitalIdbbr(): String? {
        var fadId: String? = null
        if (verifyInstallerIdbbr(mcontextbbr!!)) {
            if (sharedPrefbbr.getString(ANINTERSTITALIDbbr, null) != null) {
                fadId = sharedPrefbbr.getString(ANINTERSTITALIDbbr, null)
            }
        }
        return fadId
    }

    fun getBannerShowCountbbr(): Int {
        // The default is 1 when nothing has been stored.
        return sharedPrefbbr.getInt("BannerShowCount", 1)
    }

    /**
     * Writes through its own editor with apply.
     */
    fun setBannerShowCountbbr(countbbr: Int) {
        val editor = sharedPrefbbr.edit()
        editor.putInt("BannerShowCount", countbbr)
        editor.apply()
    }

    private val INTERVALbbr = "interval"
    /**
     * The only writer of "interval", the window in ms used by checkLastTimeShowbbr. Example:
     * storing 30,000 makes that check fail for the 30 s after setLastTimeShowbbr.
     */
    fun setINTERVALbbr(intervalbbr: Long) {
        storeLongbbr(INTERVALbbr, intervalbbr)
    }

    private val ISFULLCLKbbr = "isFullClk"
    /**
     * The default is true, so fIdbbr and openIdbbr can return ids before this flag is ever stored.
     */
    fun getIsfullclkbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISFULLCLKbbr, true)
    }

    /**
     * Storing false closes fIdbbr's phone-number path and openIdbbr without touching any time
     * stamp.
     */
    fun setIsfullclkbbr(setisfullclk: Boolean) {
        storeBooleanbbr(ISFULLCLKbbr, setisfullclk)
    }

    private val ISBNRCLKbbr = "isBnrClk"
    /**
     * These four click flags default to false, and no id getter in this class reads them.
     */
    fun getIsbnrclkbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISBNRCLKbbr, false)
    }

    fun setIsbnrclkbbr(setisbnrclk: Boolean) {
        storeBooleanbbr(ISBNRCLKbbr, setisbnrclk)
    }

    private val ISNATVCLKbbr = "isNatvClk"
    fun getIsnatvclkbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISNATVCLKbbr, false)
    }

    fun setIsnatvclkbbr(setisnatvclk: Boolean) {
        storeBooleanbbr(ISNATVCLKbbr, setisnatvclk)
    }

    private val ISOPNCLKbbr = "isOpnClk"
    fun getIsopnclkbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISOPNCLKbbr, false)
    }

    fun setIsopnclkbbr(setisopnclk: Boolean) {
        storeBooleanbbr(ISOPNCLKbbr, setisopnclk)
    }

    private val ISRWDCLKbbr = "isRwdClk"
    fun getIsrwdclkbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISRWDCLKbbr, false)
    }

    fun setIsrwdclkbbr(setisrwdclk: Boolean) {
        storeBooleanbbr(ISRWDCLKbbr, setisrwdclk)
    }

    // True (and the stored time is cleared) once the stored interval has passed
    fun checkLastTimeShowbbr(): Boolean {
        // The initial true is always overwritten. Only the branch below decides the result.
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTimeShow", 0)
        val curr_clkTime = System.currentTimeMillis()
        // The interval defaults to 0 until setINTERVALbbr stores one. With 0, any positive elapsed
        // time passes, and only a clock that moved backwards (negative difference) fails.
        val interval = sharedPrefbbr.getLong(INTERVALbbr, 0)
        // A missing timestamp reads as 0, so the difference is the full current epoch millis and
        // the check passes. An elapsed time of exactly 0 ms also passes. Anything from 1 ms up to
        // the interval fails.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > interval) {
            val editor = sharedPrefbbr.edit()
            // Passing clears the stored time to 0. Later checks keep passing until
            // setLastTimeShowbbr stamps a new time.
            editor.putLong("last_clkTimeShow", 0)
            // The clear uses apply, so it lands in memory immediately and on disk later.
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setLastTimeShowbbr() {
        // This is the stamp read by checkLastTimeShowbbr. Once that check passes and clears it,
        // the check keeps passing until a new stamp.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTimeShow", curr_clkTime)
        // commit writes synchronously, unlike the apply used by the other stamp setters.
        editor.commit()
    }

    fun checkTimeIbbr(): Boolean {
        var check = true
        // Reads the stamp written by the no-argument setLastTimebbr. A 0 means there is no stamp
        // or an earlier pass cleared it.
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Passes when nothing is stored (0), when exactly 0 ms elapsed, or when more than
        // fixtime60bbr (60,000 ms) elapsed. For example, a stamp 30,000 ms ago fails and one
        // 61,000 ms ago passes. A negative difference (clock set back) fails.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtime60bbr) {
            val editor = sharedPrefbbr.edit()
            // The key is reset to 0 on a pass, so repeated checks stay true until setLastTimebbr
            // stamps again.
            editor.putLong("last_clkTime", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setLastTimebbr() {
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        // fIdbbr, openIdbbr, fIdUserActivitybbr, fIdTAgActivitybbr, googleInterstitialbbr and
        // googleInterstitialArticlebbr all read this "last_clkTime" stamp. One call here withholds
        // all of them for 60,000 ms.
        editor.putLong("last_clkTime", curr_clkTime)
        editor.apply()
    }

    fun checkTimeI24bbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime24", 0)
        val curr_clkTime = System.currentTimeMillis()
        // This is the same rule as checkTimeIbbr but with fixtimebbr (86,400,000 ms = 24 h) on
        // "last_clkTime24". fIdbbr uses it when isPhone_numberbbr() is false.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTime24", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setLastTime24bbr() {
        // The only writer of "last_clkTime24". Example: after a stamp, fIdbbr without a phone
        // number returns null until more than 86,400,000 ms have passed.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTime24", curr_clkTime)
        editor.apply()
    }

    fun checkTimeIfbbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTimef", 0)
        val curr_clkTime = System.currentTimeMillis()
        // This gate is stamped only by setLastTimefbbr's two-click rule. It guards fbadIdbbr,
        // fbadIdGamebbr and fbadIdLoadMorebbr for 86,400,000 ms.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTimef", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    // Two clicks within intervalTImebbr start the block period checked by checkTimeIfbbr
    fun setLastTimefbbr() {
        // The first call only records "last_clkTimefFirst". A second call within intervalTImebbr
        // (20 * 60 * 1000 = 1,200,000 ms) stamps "last_clkTimef", and checkTimeIfbbr then stays
        // false for fixtimebbr. For example, calls at t=0 and t=5 min block from 5 min until 5 min
        // + 86,400,000 ms.
        val curr_clkTime = System.currentTimeMillis()
        val first_clkTime = sharedPrefbbr.getLong("last_clkTimefFirst", 0)
        if (first_clkTime > 0) {
            val markEditor = sharedPrefbbr.edit()
            markEditor.putLong("last_clkTimefSecond", curr_clkTime)
            // commit writes the second mark synchronously before both marks are read back and
            // subtracted.
            markEditor.commit()
            val firstMark = sharedPrefbbr.getLong("last_clkTimefFirst", 0)
            val secondMark = sharedPrefbbr.getLong("last_clkTimefSecond", 0)
            // This can be negative if the wall clock moved backwards between calls. A negative gap
            // is below intervalTImebbr, so it also starts the block.
            val intervalTimeDiff = secondMark - firstMark
            // These log lines only report the marks and the gap. They change no stored value.
            Log.e("cgetF:", "" + firstMark)
            Log.e("cgetS:", "" + secondMark)
            Log.e("intervalTimeDiff:", "" + intervalTimeDiff)
            // The comparison is strict, so a gap of exactly 1,200,000 ms does not block and
            // instead starts a new pair.
            if (intervalTimeDiff < intervalTImebbr) {
                val curr_clkTime1 = System.currentTimeMillis()
                Log.e("bbb1", "fgfh")
                val editor = sharedPrefbbr.edit()
                // Both marks are cleared together with the stamp, so the next call starts counting
                // from scratch.
                editor.putLong("last_clkTimef", curr_clkTime1)
                editor.putLong("last_clkTimefSecond", 0)
                editor.putLong("last_clkTimefFirst", 0)
                editor.apply()
            } else {
                val editor = sharedPrefbbr.edit()
                editor.putLong("last_clkTimefSecond", 0)
                // The first mark is reset to a fresh currentTimeMillis reading, not to
                // curr_clkTime. A slow first pass shifts the new window by that delay.
                editor.putLong("last_clkTimefFirst", System.currentTimeMillis())
                editor.apply()
            }
            // Both branches just wrote 0 to the second mark, and apply updates memory first, so
            // this logs 0.
            Log.e("last_clkTimefSecond:", "" + sharedPrefbbr.getLong("last_clkTimefSecond", 0))
        } else {
            val editor = sharedPrefbbr.edit()
            // curr_clkTime is only written on this path. A stored first mark of 0 or below is
            // treated as "no first click yet".
            editor.putLong("last_clkTimefFirst", curr_clkTime)
            editor.apply()
            // The value just applied is already in memory, so this logs curr_clkTime.
            Log.e("last_clkTimefFirst:", "" + sharedPrefbbr.getLong("last_clkTimefFirst", 0))
        }
    }

    fun checkTimeBbbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTimeB", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTimeB" with the 60,000 ms window. Each outcome also writes an
        // error-level log entry.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtime60bbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTimeB", 0)
            editor.apply()
            check = true
            Log.e("bbb2", "fgfh")
        } else {
            Log.e("bbb3", "fgfh")
            check = false
        }
        return check
    }

    fun setLastTimeBbbr() {
        // Stamps "last_clkTimeB", which only checkTimeBbbr reads. None of the id getters here use
        // it.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTimeB", curr_clkTime)
        editor.apply()
    }

    fun setLastTimeB24bbr() {
        // Pairs with checkTimeB24bbr below. Example: a stamp now makes that check false until more
        // than 86,400,000 ms have passed.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTimeB24", curr_clkTime)
        editor.apply()
    }

    fun checkTimeB24bbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTimeB24", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTimeB24" with the 86,400,000 ms window.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTimeB24", 0)
            editor.apply()
            check = true
            // The log tags match checkTimeBbbr, so the log alone does not show which gate ran.
            Log.e("bbb2", "fgfh")
        } else {
            Log.e("bbb3", "fgfh")
            check = false
        }
        return check
    }

    fun checkTimeBfbbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTimeBf", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTimeBf" with the 86,400,000 ms window, stamped by
        // setLastTimeBfbbr.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTimeBf", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setLastTimeBfbbr() {
        // The only writer of "last_clkTimeBf".
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTimeBf", curr_clkTime)
        editor.apply()
    }

    fun checkTimenatvvideobbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime_natv", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTime_natv" with the 60,000 ms window. The 24 h variant below uses
        // its own key, so the two windows run independently.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtime60bbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTime_natv", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setnatvvideoLastTimebbr() {
        // Stamps the 60,000 ms native-video window only. The 24 h window needs
        // setnatvvideoLastTime24bbr.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTime_natv", curr_clkTime)
        editor.apply()
    }

    fun checkTimenatvvideo24bbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime_natv24", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTime_natv24" with 86,400,000 ms. Example: a stamp 23 h ago
        // (82,800,000 ms) fails and one 25 h ago (90,000,000 ms) passes.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTime_natv24", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setnatvvideoLastTime24bbr() {
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTime_natv24", curr_clkTime)
        editor.apply()
    }

    fun checkTimeopenadbbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime_openad", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTime_openad" with 86,400,000 ms. openIdbbr checks the 60 s
        // "last_clkTime" gate, not this one.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTime_openad", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setopenadLastTimebbr() {
        // Stamps the window checked by checkTimeopenadbbr, which openIdbbr does not consult.
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTime_openad", curr_clkTime)
        editor.apply()
    }

    fun checkTimervideobbr(): Boolean {
        var check = true
        val last_clkTime = sharedPrefbbr.getLong("last_clkTime_rvideo", 0)
        val curr_clkTime = System.currentTimeMillis()
        // Same rule on "last_clkTime_rvideo" with the 86,400,000 ms window.
        if (curr_clkTime - last_clkTime == 0.toLong() || curr_clkTime - last_clkTime > fixtimebbr) {
            val editor = sharedPrefbbr.edit()
            editor.putLong("last_clkTime_rvideo", 0)
            editor.apply()
            check = true
        } else {
            check = false
        }
        return check
    }

    fun setrvideoLastTimebbr() {
        // The only writer of "last_clkTime_rvideo".
        val curr_clkTime = System.currentTimeMillis()
        val editor = sharedPrefbbr.edit()
        editor.putLong("last_clkTime_rvideo", curr_clkTime)
        editor.apply()
    }

    fun setAtstartbbr(adEveryStartbbr: Boolean) {
        storeBooleanbbr(ISADEVERYTIMESTARTbbr, adEveryStartbbr)
    }

    /**
     * Returns false until setAtstartbbr stores true.
     */
    fun getAtstartbbr(): Boolean {
        return sharedPrefbbr.getBoolean(ISADEVERYTIMESTARTbbr, false)
    }


    /**
     * The bound must be at least 1 for getRandomNumbbr. Example: a bound of 5 gives results 1 to 5
     * while the phone-number flag is set.
     */
    fun setRandomErmbbr(boundbbr: Int) {
        storeIntbbr(RANDOMERMbbr, boundbbr)
    }

    fun getRandomErmbbr(): Int {
        return sharedPrefbbr.getInt(RANDOMERMbbr, 3)
    }

    /**
     * Used when the phone-number flag is false, with the same range rule.
     */
    fun setRandomOtherbbr(boundbbr: Int) {
        storeIntbbr(RANDOMOTHERbbr, boundbbr)
    }

    fun getRandomOtherbbr(): Int {
        return sharedPrefbbr.getInt(RANDOMOTHERbbr, 3)
    }

    fun randomNumbbr(): Int {
        // The bound comes from RANDOMERMbbr when a phone number is flagged and from RANDOMOTHERbbr
        // otherwise. Both default to 3.
        return if (isPhone_numberbbr()) {
            getRandomErmbbr()
        } else {
            getRandomOtherbbr()
        }
    }


    // Random number from 1 to randomNumbbr() inclusive
    fun getRandomNumbbr(): Int {
        // The "- 1 + 1" cancels out. nextInt(n) gives 0..n-1, and +1 shifts this to 1..n; with the
        // default bound 3 the result is 1, 2 or 3. A stored bound of 0 or below makes nextInt
        // throw IllegalArgumentException.
        return Random().nextInt(randomNumbbr() - 1 + 1) + 1
    }


    fun checkTimeSpeed(): Boolean {
        // This always returns false, and no stored value is read.
        return false
    }

}
