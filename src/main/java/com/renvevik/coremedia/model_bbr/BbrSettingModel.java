/*
 * Holds one settings payload as Gson maps it. Each private field is bound to a JSON key through
 * @SerializedName, and every field also carries @Expose, so it is kept by a Gson instance built
 * with excludeFieldsWithoutExposeAnnotation. Gson reads and writes the fields directly by
 * reflection, so the public get/is/set pairs, all suffixed "bbr", play no part in parsing and
 * serve only the calling code. Values stay as parsed until a setter replaces them. No field is
 * derived from another, no input is checked, and no method has to be called before another.
 */
package com.renvevik.coremedia.model_bbr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates the instance through the implicit public no-argument constructor before it fills
 * fields. If a constructor with parameters were added, that constructor would disappear, and Gson
 * would allocate the object without running any constructor, which also skips field initializers.
 */
public class BbrSettingModel {

    public boolean isLanguageSelectablebbr() {
        return isLanguageSelectable;
    }

    /**
     * Like every setter in the class, this stores the argument as given with no check. A value set
     * before serialization is exactly what toJson writes under the annotated key.
     */
    public void setLanguageSelectablebbr(boolean languageSelectable) {
        isLanguageSelectable = languageSelectable;
    }

    /**
     * A missing key or an explicit JSON null leaves this primitive at false, because Gson never
     * assigns null to a primitive field. An absent key therefore reads the same as a sent false.
     */
    @SerializedName("isLanguageSelectable")
    @Expose
    private boolean isLanguageSelectable;
    /**
     * Gson's default boolean adapter also accepts a quoted value and runs it through
     * Boolean.parseBoolean. So "TRUE" gives true, while any other text, such as "yes", gives
     * false.
     */
    @SerializedName("showAdAtDownload")
    @Expose
    private boolean showAdAtDownload;

    public boolean isShowAdAtDownloadbbr() {
        return showAdAtDownload;
    }

    public void setShowAdAtDownloadbbr(boolean showAdAtDownload) {
        this.showAdAtDownload = showAdAtDownload;
    }

    /**
     * String-typed keys accept more than JSON strings. Gson's string adapter turns a number or
     * boolean into its text, so 5 becomes "5" and true becomes "true". A JSON object or array
     * under such a key fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("uploadTermsAndCondition")


    @Expose
    private String uploadTermsAndCondition;
    /**
     * A missing or null string key stays null; Gson does not substitute an empty string. Callers
     * building text or URLs from these getters must handle null.
     */
    @SerializedName("sharingurl")

    @Expose
    private String sharingurl;
    /**
     * When serializing, a default Gson drops keys whose reference fields are null unless
     * serializeNulls is set. Primitive fields are always written, so a fresh instance still emits
     * "interval":0 and "status":false.
     */
    @SerializedName("homebanner")

    @Expose
    private String homebanner;
    @SerializedName("homebannerredirect")

    @Expose
    private String homebannerredirect;
    /**
     * "baseDomain", "baseAPI" and "baseAPIstatusmaker" are three independent fields. This class
     * never combines them and never checks their format.
     */
    @SerializedName("baseDomain")
    @Expose
    private String baseDomain;

    public String getUploadTermsAndConditionbbr() {
        return uploadTermsAndCondition;
    }

    public void setUploadTermsAndConditionbbr(String uploadTermsAndCondition) {
        this.uploadTermsAndCondition = uploadTermsAndCondition;
    }

    public String getSharingurlbbr() {
        return sharingurl;
    }

    public void setSharingurlbbr(String sharingurl) {
        this.sharingurl = sharingurl;
    }

    public String getHomebannerbbr() {
        return homebanner;
    }

    public void setHomebannerbbr(String homebanner) {
        this.homebanner = homebanner;
    }

    public String getHomebannerredirectbbr() {
        return homebannerredirect;
    }

    public void setHomebannerredirectbbr(String homebannerredirect) {
        this.homebannerredirect = homebannerredirect;
    }

    public String getBaseDomainbbr() {
        return baseDomain;
    }

    public void setBaseDomainbbr(String baseDomain) {
        this.baseDomain = baseDomain;
    }

    /**
     * This field is declared far from its accessors, which sit next to the tagdetails field.
     * Position in the class does not affect mapping, since Gson matches by the annotated name.
     */
    @SerializedName("googleInterstitialMitron_userdetails")


    @Expose
    private String googleInterstitialMitronUserdetails;

    /**
     * The field is a String, so a JSON true under "isNewSticker" arrives as the text "true". Only
     * a string comparison such as equals("true") matches it, and a missing key yields null rather
     * than false.
     */
    public String getIsNewStickerbbr() {
        return isNewSticker;
    }

    public void setIsNewStickerbbr(String isNewSticker) {
        this.isNewSticker = isNewSticker;
    }

    @SerializedName("isNewSticker")

    @Expose
    private String isNewSticker;
    /**
     * Gson matches keys case-sensitively and by the exact annotation text. A payload sending
     * "baseApi" would leave this field null.
     */
    @SerializedName("baseAPI")
    @Expose
    private String baseAPI;
    /**
     * Gson's JsonReader.nextInt accepts a number or a quoted numeric string, so 30 and "30" both
     * give 30, and 30.0 also gives 30. A fraction such as 2.5, or a value beyond int range, fails
     * the parse. A missing key leaves 0.
     */
    @SerializedName("interval")
    @Expose
    private int interval;
    /**
     * Object-typed fields take whatever JSON shape arrives. Gson stores a string as String, a
     * number as Double, a boolean as Boolean, an object as a Map and an array as a List. For
     * example, 1234 comes back as Double 1234.0, whose toString is "1234.0".
     */
    @SerializedName("fbInterstitialMitronLoadMoreNew")
    @Expose
    private Object fbInterstitialMitronLoadMoreNew;
    @SerializedName("festivalWebPageUrl")
    @Expose
    private String festivalWebPageUrl;
    @SerializedName("showFestivalPage")
    @Expose
    private boolean showFestivalPage;
    @SerializedName("festivalPageData")
    @Expose
    private String festivalPageData;
    @SerializedName("festivalText")
    @Expose
    private String festivalText;
    @SerializedName("optional_versionMessage")
    @Expose
    private String optionalVersionMessage;
    /**
     * Holds the raw integer. This class never compares it with the "version" key or with any other
     * number.
     */
    @SerializedName("optional_version")
    @Expose
    private int optionalVersion;
    @SerializedName("isStartScreen")
    @Expose
    private boolean isStartScreen;
    @SerializedName("backgroundcolor")
    @Expose
    private String backgroundcolor;
    @SerializedName("showExitScreen")
    @Expose
    private boolean showExitScreen;
    @SerializedName("showbanner_startscreen")
    @Expose
    private boolean showbannerStartscreen;
    @SerializedName("bannerDataURL_startscreen")
    @Expose
    private Object bannerDataURLStartscreen;
    @SerializedName("redirectURL_startscreen")
    @Expose
    private Object redirectURLStartscreen;
    @SerializedName("homeIsFb")
    @Expose
    private boolean homeIsFb;
    @SerializedName("anNativedId")
    @Expose
    private Object anNativedId;
    @SerializedName("googleRewardedMitron")
    @Expose
    private Object googleRewardedMitron;
    @SerializedName("baseAPIstatusmaker")
    @Expose
    private String baseAPIstatusmaker;
    @SerializedName("terms_and_conditions_uplpas")
    @Expose
    private Object termsAndConditionsUplpas;
    @SerializedName("emusercode")
    @Expose
    private Object emusercode;
    @SerializedName("wtsapHelp")
    @Expose
    private Object wtsapHelp;
    @SerializedName("emailHelp")
    @Expose
    private Object emailHelp;
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Because "message" is Object-typed, a plain-text value arrives as String and a structured one
     * as a Map. Test with instanceof before casting, or a ClassCastException follows.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("messageHindi")
    @Expose
    private Object messageHindi;
    /**
     * The JSON key is capitalized "Blocktype". Since matching is case-sensitive, a payload sending
     * "blocktype" leaves this field at 0.
     */
    @SerializedName("Blocktype")
    @Expose
    private int blocktype;
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("versionMessage")
    @Expose
    private String versionMessage;
    /**
     * The key keeps the spelling "isMaintaince" exactly as annotated. A payload spelled any other
     * way leaves the flag false.
     */
    @SerializedName("isMaintaince")
    @Expose
    private boolean isMaintaince;
    @SerializedName("maintainceMessage")
    @Expose
    private String maintainceMessage;
    @SerializedName("isMoved")
    @Expose
    private boolean isMoved;
    @SerializedName("movedURL")
    @Expose
    private String movedURL;
    @SerializedName("movedDescription")
    @Expose
    private String movedDescription;
    /**
     * None of the int keys from here down to "whichAdFirst" have a range enforced. Negative or
     * unexpected values pass through to callers unchanged.
     */
    @SerializedName("showModule")
    @Expose
    private int showModule;
    @SerializedName("showWebView")
    @Expose
    private boolean showWebView;
    @SerializedName("displayAd")
    @Expose
    private int displayAd;
    @SerializedName("whichAdFirst")
    @Expose
    private int whichAdFirst;
    @SerializedName("fbBanner")
    @Expose
    private Object fbBanner;
    @SerializedName("fbInterstitial")
    @Expose
    private Object fbInterstitial;
    @SerializedName("fbNative")
    @Expose
    private Object fbNative;
    /**
     * This field is typed String while the keys around it are Object. A JSON object under
     * "googleBanner" therefore fails the parse, whereas the neighbouring keys would accept one as
     * a Map.
     */
    @SerializedName("googleBanner")
    @Expose
    private String googleBanner;
    @SerializedName("googleInterstitial")
    @Expose
    private Object googleInterstitial;

    /**
     * This accessor pair comes before the field it reads. Java allows that order inside a class,
     * and Gson finds the field wherever it is declared.
     */
    public String getPackageforstickerbbr() {
        return packageforsticker;
    }

    public void setPackageforstickerbbr(String packageforsticker) {
        this.packageforsticker = packageforsticker;
    }

    @SerializedName("packageforsticker")
    @Expose
    private String packageforsticker;

    @SerializedName("googleNative")
    @Expose
    private Object googleNative;

    @SerializedName("googleRewarded")
    @Expose
    private Object googleRewarded;

    @SerializedName("googleOpenAdId")
    @Expose
    private Object googleOpenAdId;
    @SerializedName("unityId")
    @Expose
    private Object unityId;
    @SerializedName("unityBanner")
    @Expose
    private Object unityBanner;
    @SerializedName("unityInterstitial")
    @Expose
    private Object unityInterstitial;
    @SerializedName("rewardedPlacementId")
    @Expose
    private Object rewardedPlacementId;
    /**
     * Because this field is a String, 50 arrives as "50" but 50.0 arrives as "50.0".
     * Integer.parseInt succeeds on the first and throws NumberFormatException on the second.
     */
    @SerializedName("rate_app_coin")
    @Expose
    private String rateAppCoin;
    @SerializedName("showRedeemBox")
    @Expose
    private boolean showRedeemBox;
    /**
     * The payload must use the exact spelling "isEmeulator". A missing or null key leaves the flag
     * false.
     */
    @SerializedName("isEmeulator")
    @Expose
    private boolean isEmeulator;
    /**
     * These keys begin with a capital letter, unlike their lower camel-case fields, so only the
     * annotations make them match. A lowercase key in the payload leaves the field null.
     */
    @SerializedName("TodayTaskInstructionImgUrl")
    @Expose
    private String todayTaskInstructionImgUrl;
    @SerializedName("TodayTaskWarnImgUrl")
    @Expose
    private String todayTaskWarnImgUrl;
    @SerializedName("ActiveTaskInstructionImgUrl")
    @Expose
    private String activeTaskInstructionImgUrl;
    @SerializedName("WatchTaskInstructionImgUrl")
    @Expose
    private String watchTaskInstructionImgUrl;
    @SerializedName("InstructionUrlFindDiff")
    @Expose
    private String instructionUrlFindDiff;
    @SerializedName("InstructionUrlHiddenObj")
    @Expose
    private String instructionUrlHiddenObj;
    @SerializedName("InstructionUrlColoredPipes")
    @Expose
    private String instructionUrlColoredPipes;
    @SerializedName("InstructionUrlJoinPart")
    @Expose
    private String instructionUrlJoinPart;
    @SerializedName("InstructionUrlGuessWord")
    @Expose
    private String instructionUrlGuessWord;

    /**
     * Returns Object, so the caller gets whatever shape the JSON held: a String, a Double, a Map
     * or a List.
     */
    public Object getGoogleNativeNewbbr() {
        return googleNativeNew;
    }

    public void setGoogleNativeNewbbr(Object googleNativeNew) {
        this.googleNativeNew = googleNativeNew;
    }

    /**
     * The field is declared after its accessors and is still mapped like the rest. Deleting the
     * annotation would make Gson fall back to the field name, which here is the same text.
     */
    @SerializedName("googleNativeNew")
    @Expose
    private Object googleNativeNew;


    public Object getFbBannerMitronbbr() {
        return fbBannerMitron;
    }

    public void setFbBannerMitronbbr(Object fbBannerMitron) {
        this.fbBannerMitron = fbBannerMitron;
    }

    public Object getFbNativeMitronbbr() {
        return fbNativeMitron;
    }

    public void setFbNativeMitronbbr(Object fbNativeMitron) {
        this.fbNativeMitron = fbNativeMitron;
    }

    /**
     * "fbBannerMitron" and "fbNativeMitron" are Object-typed, unlike the three String
     * "googleBannerMitron" keys below. A numeric value here arrives as a Double rather than text.
     */
    @SerializedName("fbBannerMitron")
    @Expose
    private Object fbBannerMitron;
    @SerializedName("fbNativeMitron")
    @Expose
    private Object fbNativeMitron;

    public String getGoogleBannerMitronbbr() {
        return googleBannerMitron;
    }

    public void setGoogleBannerMitronbbr(String googleBannerMitron) {
        this.googleBannerMitron = googleBannerMitron;
    }

    public String getGoogleInterstitialMitronbbr() {
        return googleInterstitialMitron;
    }

    public void setGoogleInterstitialMitronbbr(String googleInterstitialMitron) {
        this.googleInterstitialMitron = googleInterstitialMitron;
    }

    public String getGoogleNativeMitronbbr() {
        return googleNativeMitron;
    }

    public void setGoogleNativeMitronbbr(String googleNativeMitron) {
        this.googleNativeMitron = googleNativeMitron;
    }

    @SerializedName("googleBannerMitron")
    @Expose
    private String googleBannerMitron;
    @SerializedName("googleInterstitialMitron")
    @Expose
    private String googleInterstitialMitron;
    @SerializedName("googleNativeMitron")
    @Expose
    private String googleNativeMitron;

    /**
     * A number under "fbInterstitialMitronNew" comes back from its getter as a Double, such as 7
     * becoming 7.0. Convert explicitly before using it as an int.
     */
    @SerializedName("fbInterstitialMitronNew")
    @Expose
    private Object fbInterstitialMitronNew;

    public Object getFbInterstitialMitronNewbbr() {
        return fbInterstitialMitronNew;
    }

    public void setFbInterstitialMitronNewbbr(Object fbInterstitialMitronNew) {
        this.fbInterstitialMitronNew = fbInterstitialMitronNew;
    }

    public String getGoogleBannerMitronPlayerbbr() {
        return googleBannerMitronPlayer;
    }

    public void setGoogleBannerMitronPlayerbbr(String googleBannerMitronPlayer) {
        this.googleBannerMitronPlayer = googleBannerMitronPlayer;
    }

    public String getGoogleNativeMitronPlayerbbr() {
        return googleNativeMitronPlayer;
    }

    public void setGoogleNativeMitronPlayerbbr(String googleNativeMitronPlayer) {
        this.googleNativeMitronPlayer = googleNativeMitronPlayer;
    }

    /**
     * The underscore keys "googleBannerMitron_player" and "googleNativeMitron_player" differ from
     * the un-suffixed keys above. The two pairs fill separate fields and do not fall back to each
     * other when one is missing.
     */
    @SerializedName("googleBannerMitron_player")
    @Expose
    private String googleBannerMitronPlayer;
    @SerializedName("googleNativeMitron_player")
    @Expose
    private String googleNativeMitronPlayer;


    public String getGoogleInterstitialMitronTagdetailsbbr() {
        return googleInterstitialMitronTagdetails;
    }

    public void setGoogleInterstitialMitronTagdetailsbbr(String googleInterstitialMitronTagdetails) {
        this.googleInterstitialMitronTagdetails = googleInterstitialMitronTagdetails;
    }

    public String getGoogleInterstitialMitronUserdetailsbbr() {
        return googleInterstitialMitronUserdetails;
    }

    public void setGoogleInterstitialMitronUserdetailsbbr(String googleInterstitialMitronUserdetails) {
        this.googleInterstitialMitronUserdetails = googleInterstitialMitronUserdetails;
    }

    /**
     * Filled only from the "_tagdetails" key. The "_userdetails" key fills the field declared near
     * the top, so each getter reads only its own key.
     */
    @SerializedName("googleInterstitialMitron_tagdetails")
    @Expose
    private String googleInterstitialMitronTagdetails;

    /**
     * The three article keys are plain strings and independent of the other banner, interstitial
     * and native keys. An absent article key stays null and does not borrow another key's value.
     */
    @SerializedName("googleBannerArticle")
    @Expose
    private String googleBannerArticle;
    public String getGoogleBannerArticlebbr() {
        return googleBannerArticle;
    }

    public void setGoogleBannerArticlebbr(String googleBannerArticle) {
        this.googleBannerArticle = googleBannerArticle;
    }

    public String getGoogleInterstitialArticlebbr() {
        return googleInterstitialArticle;
    }

    public void setGoogleInterstitialArticlebbr(String googleInterstitialArticle) {
        this.googleInterstitialArticle = googleInterstitialArticle;
    }

    public String getGoogleNativeArticlebbr() {
        return googleNativeArticle;
    }

    public void setGoogleNativeArticlebbr(String googleNativeArticle) {
        this.googleNativeArticle = googleNativeArticle;
    }

    @SerializedName("googleInterstitialArticle")
    @Expose
    private String googleInterstitialArticle;

    @SerializedName("googleNativeArticle")
    @Expose
    private String googleNativeArticle;



    public String getBaseAPIbbr() {
        return baseAPI;
    }

    public void setBaseAPIbbr(String baseAPI) {
        this.baseAPI = baseAPI;
    }

    /**
     * Returns 0 both when "interval" was absent or null and when it was sent as 0. The primitive
     * has no separate unset state.
     */
    public int getIntervalbbr() {
        return interval;
    }

    public void setIntervalbbr(int interval) {
        this.interval = interval;
    }

    public Object getFbInterstitialMitronLoadMoreNewbbr() {
        return fbInterstitialMitronLoadMoreNew;
    }

    /**
     * Stores any object as given, including a String, Map or null. Gson later serializes it
     * according to its runtime type.
     */
    public void setFbInterstitialMitronLoadMoreNewbbr(Object fbInterstitialMitronLoadMoreNew) {
        this.fbInterstitialMitronLoadMoreNew = fbInterstitialMitronLoadMoreNew;
    }

    public String getFestivalWebPageUrlbbr() {
        return festivalWebPageUrl;
    }

    public void setFestivalWebPageUrlbbr(String festivalWebPageUrl) {
        this.festivalWebPageUrl = festivalWebPageUrl;
    }

    public boolean isShowFestivalPagebbr() {
        return showFestivalPage;
    }

    public void setShowFestivalPagebbr(boolean showFestivalPage) {
        this.showFestivalPage = showFestivalPage;
    }

    public String getFestivalPageDatabbr() {
        return festivalPageData;
    }

    public void setFestivalPageDatabbr(String festivalPageData) {
        this.festivalPageData = festivalPageData;
    }

    public String getFestivalTextbbr() {
        return festivalText;
    }

    public void setFestivalTextbbr(String festivalText) {
        this.festivalText = festivalText;
    }

    public String getOptionalVersionMessagebbr() {
        return optionalVersionMessage;
    }

    public void setOptionalVersionMessagebbr(String optionalVersionMessage) {
        this.optionalVersionMessage = optionalVersionMessage;
    }

    /**
     * An absent "optional_version" leaves 0, so a caller comparing it with another number sees 0
     * rather than an error.
     */
    public int getOptionalVersionbbr() {
        return optionalVersion;
    }

    public void setOptionalVersionbbr(int optionalVersion) {
        this.optionalVersion = optionalVersion;
    }

    public boolean isStartScreenbbr() {
        return isStartScreen;
    }

    /**
     * The setter name drops the "is" prefix, but it writes the isStartScreen field. The JSON key
     * stays "isStartScreen" through the annotation.
     */
    public void setStartScreenbbr(boolean startScreen) {
        isStartScreen = startScreen;
    }

    public String getBackgroundcolorbbr() {
        return backgroundcolor;
    }

    public void setBackgroundcolorbbr(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public boolean isShowExitScreenbbr() {
        return showExitScreen;
    }

    public void setShowExitScreenbbr(boolean showExitScreen) {
        this.showExitScreen = showExitScreen;
    }

    public boolean isShowbannerStartscreenbbr() {
        return showbannerStartscreen;
    }

    public void setShowbannerStartscreenbbr(boolean showbannerStartscreen) {
        this.showbannerStartscreen = showbannerStartscreen;
    }

    /**
     * Returns Object, so a URL string arrives as String. Call toString only after checking for
     * null, since an absent key leaves null.
     */
    public Object getBannerDataURLStartscreenbbr() {
        return bannerDataURLStartscreen;
    }

    public void setBannerDataURLStartscreenbbr(Object bannerDataURLStartscreen) {
        this.bannerDataURLStartscreen = bannerDataURLStartscreen;
    }

    public Object getRedirectURLStartscreenbbr() {
        return redirectURLStartscreen;
    }

    public void setRedirectURLStartscreenbbr(Object redirectURLStartscreen) {
        this.redirectURLStartscreen = redirectURLStartscreen;
    }

    /**
     * The "bbr" suffix on a name ending in "Fb" produces "Fbbbr". The method still reads only
     * homeIsFb.
     */
    public boolean isHomeIsFbbbr() {
        return homeIsFb;
    }

    public void setHomeIsFbbbr(boolean homeIsFb) {
        this.homeIsFb = homeIsFb;
    }

    public Object getAnNativedIdbbr() {
        return anNativedId;
    }

    public void setAnNativedIdbbr(Object anNativedId) {
        this.anNativedId = anNativedId;
    }

    public Object getGoogleRewardedMitronbbr() {
        return googleRewardedMitron;
    }

    public void setGoogleRewardedMitronbbr(Object googleRewardedMitron) {
        this.googleRewardedMitron = googleRewardedMitron;
    }

    public String getBaseAPIstatusmakerbbr() {
        return baseAPIstatusmaker;
    }

    public void setBaseAPIstatusmakerbbr(String baseAPIstatusmaker) {
        this.baseAPIstatusmaker = baseAPIstatusmaker;
    }

    /**
     * "terms_and_conditions_uplpas" is Object-typed, while "uploadTermsAndCondition" is a String.
     * The two keys fill separate fields with no link between them.
     */
    public Object getTermsAndConditionsUplpasbbr() {
        return termsAndConditionsUplpas;
    }

    public void setTermsAndConditionsUplpasbbr(Object termsAndConditionsUplpas) {
        this.termsAndConditionsUplpas = termsAndConditionsUplpas;
    }

    public Object getEmusercodebbr() {
        return emusercode;
    }

    public void setEmusercodebbr(Object emusercode) {
        this.emusercode = emusercode;
    }

    public Object getWtsapHelpbbr() {
        return wtsapHelp;
    }

    public void setWtsapHelpbbr(Object wtsapHelp) {
        this.wtsapHelp = wtsapHelp;
    }

    public Object getEmailHelpbbr() {
        return emailHelp;
    }

    public void setEmailHelpbbr(Object emailHelp) {
        this.emailHelp = emailHelp;
    }

    /**
     * Reads the "status" key and defaults to false when the key is absent, exactly as an explicit
     * false would.
     */
    public boolean isStatusbbr() {
        return status;
    }

    public void setStatusbbr(boolean status) {
        this.status = status;
    }

    public Object getMessagebbr() {
        return message;
    }

    public void setMessagebbr(Object message) {
        this.message = message;
    }

    public Object getMessageHindibbr() {
        return messageHindi;
    }

    public void setMessageHindibbr(Object messageHindi) {
        this.messageHindi = messageHindi;
    }

    /**
     * Holds the value read from the capitalized "Blocktype" key. It returns 0 when the payload
     * used another casing.
     */
    public int getBlocktypebbr() {
        return blocktype;
    }

    public void setBlocktypebbr(int blocktype) {
        this.blocktype = blocktype;
    }

    public int getVersionbbr() {
        return version;
    }

    public void setVersionbbr(int version) {
        this.version = version;
    }

    public String getVersionMessagebbr() {
        return versionMessage;
    }

    public void setVersionMessagebbr(String versionMessage) {
        this.versionMessage = versionMessage;
    }

    public boolean isMaintaincebbr() {
        return isMaintaince;
    }

    /**
     * The parameter drops the "is" prefix, but the assignment targets isMaintaince, the field
     * bound to "isMaintaince".
     */
    public void setMaintaincebbr(boolean maintaince) {
        isMaintaince = maintaince;
    }

    public String getMaintainceMessagebbr() {
        return maintainceMessage;
    }

    public void setMaintainceMessagebbr(String maintainceMessage) {
        this.maintainceMessage = maintainceMessage;
    }

    public boolean isMovedbbr() {
        return isMoved;
    }

    /**
     * Writes isMoved, which toJson emits under "isMoved". Nothing here ties it to movedURL or
     * movedDescription, so each of the three can be set on its own.
     */
    public void setMovedbbr(boolean moved) {
        isMoved = moved;
    }

    public String getMovedURLbbr() {
        return movedURL;
    }

    public void setMovedURLbbr(String movedURL) {
        this.movedURL = movedURL;
    }

    public String getMovedDescriptionbbr() {
        return movedDescription;
    }

    public void setMovedDescriptionbbr(String movedDescription) {
        this.movedDescription = movedDescription;
    }

    public int getShowModulebbr() {
        return showModule;
    }

    public void setShowModulebbr(int showModule) {
        this.showModule = showModule;
    }

    public boolean isShowWebViewbbr() {
        return showWebView;
    }

    public void setShowWebViewbbr(boolean showWebView) {
        this.showWebView = showWebView;
    }

    public int getDisplayAdbbr() {
        return displayAd;
    }

    public void setDisplayAdbbr(int displayAd) {
        this.displayAd = displayAd;
    }

    /**
     * Returns the raw int from "whichAdFirst" without mapping it to any named choice.
     */
    public int getWhichAdFirstbbr() {
        return whichAdFirst;
    }

    public void setWhichAdFirstbbr(int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }

    public Object getFbBannerbbr() {
        return fbBanner;
    }

    public void setFbBannerbbr(Object fbBanner) {
        this.fbBanner = fbBanner;
    }

    public Object getFbInterstitialbbr() {
        return fbInterstitial;
    }

    public void setFbInterstitialbbr(Object fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public Object getFbNativebbr() {
        return fbNative;
    }

    public void setFbNativebbr(Object fbNative) {
        this.fbNative = fbNative;
    }

    public String getGoogleBannerbbr() {
        return googleBanner;
    }

    public void setGoogleBannerbbr(String googleBanner) {
        this.googleBanner = googleBanner;
    }

    /**
     * Returns Object, unlike getGoogleBannerbbr, which returns String. A caller expecting text
     * must cast after an instanceof check.
     */
    public Object getGoogleInterstitialbbr() {
        return googleInterstitial;
    }

    public void setGoogleInterstitialbbr(Object googleInterstitial) {
        this.googleInterstitial = googleInterstitial;
    }

    public Object getGoogleNativebbr() {
        return googleNative;
    }

    public void setGoogleNativebbr(Object googleNative) {
        this.googleNative = googleNative;
    }

    public Object getGoogleRewardedbbr() {
        return googleRewarded;
    }

    public void setGoogleRewardedbbr(Object googleRewarded) {
        this.googleRewarded = googleRewarded;
    }

    public Object getGoogleOpenAdIdbbr() {
        return googleOpenAdId;
    }

    public void setGoogleOpenAdIdbbr(Object googleOpenAdId) {
        this.googleOpenAdId = googleOpenAdId;
    }

    /**
     * A numeric "unityId" such as 12345 comes back as Double 12345.0. String.valueOf on it gives
     * "12345.0", not "12345".
     */
    public Object getUnityIdbbr() {
        return unityId;
    }

    public void setUnityIdbbr(Object unityId) {
        this.unityId = unityId;
    }

    public Object getUnityBannerbbr() {
        return unityBanner;
    }

    public void setUnityBannerbbr(Object unityBanner) {
        this.unityBanner = unityBanner;
    }

    public Object getUnityInterstitialbbr() {
        return unityInterstitial;
    }

    public void setUnityInterstitialbbr(Object unityInterstitial) {
        this.unityInterstitial = unityInterstitial;
    }

    public Object getRewardedPlacementIdbbr() {
        return rewardedPlacementId;
    }

    public void setRewardedPlacementIdbbr(Object rewardedPlacementId) {
        this.rewardedPlacementId = rewardedPlacementId;
    }

    /**
     * Returns the text exactly as parsed, for example "50" or "50.0". Any numeric conversion
     * belongs to the caller.
     */
    public String getRateAppCoinbbr() {
        return rateAppCoin;
    }

    public void setRateAppCoinbbr(String rateAppCoin) {
        this.rateAppCoin = rateAppCoin;
    }

    public boolean isShowRedeemBoxbbr() {
        return showRedeemBox;
    }

    public void setShowRedeemBoxbbr(boolean showRedeemBox) {
        this.showRedeemBox = showRedeemBox;
    }

    public boolean isEmeulatorbbr() {
        return isEmeulator;
    }

    /**
     * The setter drops the "is" prefix but writes isEmeulator, which toJson emits under the
     * annotated key "isEmeulator".
     */
    public void setEmeulatorbbr(boolean emeulator) {
        isEmeulator = emeulator;
    }

    /**
     * Like every getter through the end of the class, this returns null when the capitalized key
     * was missing or sent as null.
     */
    public String getTodayTaskInstructionImgUrlbbr() {
        return todayTaskInstructionImgUrl;
    }

    public void setTodayTaskInstructionImgUrlbbr(String todayTaskInstructionImgUrl) {
        this.todayTaskInstructionImgUrl = todayTaskInstructionImgUrl;
    }

    public String getTodayTaskWarnImgUrlbbr() {
        return todayTaskWarnImgUrl;
    }

    public void setTodayTaskWarnImgUrlbbr(String todayTaskWarnImgUrl) {
        this.todayTaskWarnImgUrl = todayTaskWarnImgUrl;
    }

    public String getActiveTaskInstructionImgUrlbbr() {
        return activeTaskInstructionImgUrl;
    }

    public void setActiveTaskInstructionImgUrlbbr(String activeTaskInstructionImgUrl) {
        this.activeTaskInstructionImgUrl = activeTaskInstructionImgUrl;
    }

    public String getWatchTaskInstructionImgUrlbbr() {
        return watchTaskInstructionImgUrl;
    }

    public void setWatchTaskInstructionImgUrlbbr(String watchTaskInstructionImgUrl) {
        this.watchTaskInstructionImgUrl = watchTaskInstructionImgUrl;
    }

    public String getInstructionUrlFindDiffbbr() {
        return instructionUrlFindDiff;
    }

    public void setInstructionUrlFindDiffbbr(String instructionUrlFindDiff) {
        this.instructionUrlFindDiff = instructionUrlFindDiff;
    }

    public String getInstructionUrlHiddenObjbbr() {
        return instructionUrlHiddenObj;
    }

    public void setInstructionUrlHiddenObjbbr(String instructionUrlHiddenObj) {
        this.instructionUrlHiddenObj = instructionUrlHiddenObj;
    }

    public String getInstructionUrlColoredPipesbbr() {
        return instructionUrlColoredPipes;
    }

    public void setInstructionUrlColoredPipesbbr(String instructionUrlColoredPipes) {
        this.instructionUrlColoredPipes = instructionUrlColoredPipes;
    }

    public String getInstructionUrlJoinPartbbr() {
        return instructionUrlJoinPart;
    }

    public void setInstructionUrlJoinPartbbr(String instructionUrlJoinPart) {
        this.instructionUrlJoinPart = instructionUrlJoinPart;
    }

    /**
     * Reads the field mapped from "InstructionUrlGuessWord". A payload that lowercases the first
     * letter leaves it null.
     */
    public String getInstructionUrlGuessWordbbr() {
        return instructionUrlGuessWord;
    }

    public void setInstructionUrlGuessWordbbr(String instructionUrlGuessWord) {
        this.instructionUrlGuessWord = instructionUrlGuessWord;
    }

}
