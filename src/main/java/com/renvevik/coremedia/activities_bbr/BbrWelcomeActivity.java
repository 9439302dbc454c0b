/*
 * Runs the welcome screen: it shows a version label and an agreement sentence with clickable
 * privacy-policy and terms links, loads a native ad into the container view, and asks for storage
 * read and write permission. Tapping the more-apps control opens a web link from preferences,
 * while the start control shows an interstitial ad. When that ad closes, the screen asks for
 * permission again if any is missing, or else forwards its intent to BbrMainActivity and finishes.
 * showRewardVideobbr takes the same permission-or-home path after a rewarded ad closes or fails to
 * load. intentbbr holds the newest intent and is reused when moving on.
 */
package com.renvevik.coremedia.activities_bbr;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.core.BaseActivity;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrCommon;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.coremedia.util_bbr.BbrStorageUtils;
import com.renvevik.coremedia.util_bbr.BbrUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class BbrWelcomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for myRequestForPermissionbbr; onRequestPermissionsResult ignores answers
     * carrying any other code.
     */
    private static final int REQUEST_PERMISSIONSbbr = 1234;
    /**
     * Ids handed to bindClicks so their taps reach onClick, which tests only for moreAppbbr and
     * sends any other id, here agree_start_ivbbr, down the interstitial path.
     */
    private static final int[] BIND_CLICKbbr = new int[]{R.id.agree_start_ivbbr, R.id.moreAppbbr};
    /**
     * Both are requested together, and arePermissionDenied reports true if either one is not
     * granted.
     */
    private static final String[] PERMISSIONSbbr = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private TextView tvPrivacyPolicybbr;
    private TextView tvVersionbbr;
    /**
     * Set by onNewIntent, or filled from getIntent the first time moveToHomeScreenbbr runs, so any
     * extras it carries reach BbrMainActivity.
     */
    private Intent intentbbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stm_welcome_bbr;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            BbrGoogleAdsManager.setAdShowDialogbbr(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void findViewById() {
        tvPrivacyPolicybbr = findViewById(R.id.agree_privacy_policy_tvbbr);
        tvVersionbbr = findViewById(R.id.agree_version_tvbbr);
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        // Publishes the absolute folder path in a static field on BbrBaseApplication for other
        // code to read.
        BbrBaseApplication.APP_DIRbbr =
                BbrStorageUtils.INSTANCE.getAppNameFolderbbr(this).getAbsolutePath();
        loadNativeAdsbbr();
        initPrivacyTextViewbbr();
        bindClicks(this, BIND_CLICKbbr);
        // The literal is passed as the format argument of the welcome_version string.
        tvVersionbbr.setText(getString(R.string.welcome_version, "1.0.0F"));
        // At startup the prompt appears only when at least one storage permission is missing.
        if (arePermissionDenied()) {
            myRequestForPermissionbbr();
        }
    }

    /**
     * setClass retargets the existing intent instead of building a new one, so its extras and data
     * are kept; startIntentbbr then finishes this screen.
     */
    private void moveToHomeScreenbbr(){
        if (intentbbr == null) {
            intentbbr = getIntent();
            if (intentbbr == null) {
                intentbbr = new Intent();
            }
        }
        intentbbr.setClass(this, BbrMainActivity.class);
        startIntentbbr(intentbbr);
    }

    @Override
    protected void onNewIntent(Intent intentbbr) {
        super.onNewIntent(intentbbr);
        this.intentbbr = intentbbr;
    }

    /**
     * Formats the agreement sentence around the two link phrases, then makes each phrase bold and
     * clickable, opening its URL from preferences in a web view.
     */
    private void initPrivacyTextViewbbr() {
        final String privacyPolicy = getString(R.string.welcome_privacy_policy);
        final String termsAndService = getString(R.string.welcome_terms_and_service);
        final String agreeTextbbr = getString(R.string.welcome_agree_text, privacyPolicy,
                termsAndService);
        SpannableString agreeSpannable = new SpannableString(agreeTextbbr);
        ClickableSpan termsAndServiceSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BbrUtils.showLinkWebViewbbr(BbrWelcomeActivity.this, new BbrMyPreferenceManager(BbrWelcomeActivity.this).getTermsAndConditionbbr());
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BbrUtils.showLinkWebViewbbr(BbrWelcomeActivity.this, new BbrMyPreferenceManager(BbrWelcomeActivity.this).getPrivacyPolicybbr());
            }
        };
        // indexOf returns -1 when a phrase is absent, and setSpan would then throw, so the
        // agreement format string must contain both phrases verbatim.
        int privacyPolicyStART = agreeTextbbr.indexOf(privacyPolicy);
        int privacyPolicyEND = privacyPolicyStART + privacyPolicy.length();
        // The terms span ends at the end of the whole sentence. For "Accept Privacy Policy and
        // Terms of Service." it covers "Terms of Service." including the final period.
        int serviceTextEND = agreeTextbbr.length();
        agreeSpannable.setSpan(new StyleSpan(Typeface.BOLD), privacyPolicyStART, privacyPolicyEND,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int serviceStART = agreeTextbbr.indexOf(termsAndService);
        agreeSpannable.setSpan(new StyleSpan(Typeface.BOLD), serviceStART, serviceTextEND,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The clickable spans use exactly the same ranges as the bold spans above, so every bold
        // character is also a link.
        agreeSpannable.setSpan(privacyPolicySpan, privacyPolicyStART, privacyPolicyEND,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreeSpannable.setSpan(termsAndServiceSpan, serviceStART, serviceTextEND,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrivacyPolicybbr.setText(agreeSpannable, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // their onClick never fires.
        tvPrivacyPolicybbr.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicybbr.setSelected(true);
    }

    /**
     * Passes the native ad id from preferences and the container view; both listener callbacks are
     * empty, so the screen behaves the same whether the ad loads or not.
     */
    private void loadNativeAdsbbr() {
        BbrMyPreferenceManager myPreferenceManager = new BbrMyPreferenceManager(this);
        new BbrGoogleAdsManager().showAndLoadGoogleNative(this, myPreferenceManager.nadIdbbr(),
                findViewById(R.id.containerbbr), true,
                1, new BbrNativeAdListener() {
                    @Override
                    public void setNativeSuccessbbr() {

                    }
                    @Override
                    public void setNativeFailedbbr() {
                    }

                });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.moreAppbbr) {
            BbrUtils.showLinkWebViewbbr(this, new BbrMyPreferenceManager(this).getMoreAppsbbr());
        } else {
            new BbrGoogleAdsManager().showIntrestrialAdsbbr(this,
                    new BbradmobCloseEvent() {
                        @Override
                        public void setSuccessbbr() {

                        }

                        @Override
                        public void setAdmobCloseEventbbr() {
                            if (arePermissionDenied()) {
                                myRequestForPermissionbbr();
                            }else{
                                moveToHomeScreenbbr();
                            }
                        }

                        @Override
                        public void setFailedbbr() {

                        }
                    },
                    new BbrMyPreferenceManager(this).fIdbbr());
        }

    }

    /**
     * Reads the rewarded ad id under the key "rid", defaulting to an empty string, and shows a
     * full-screen loading dialog while the ad loads. The reward itself is ignored; the ad closing
     * or failing to load leads to the permission prompt or the home screen.
     */
    public void showRewardVideobbr() {
        SharedPreferences preferences = getSharedPreferences(BbrCommon.PREFNAMEbbr, MODE_PRIVATE);
        String rid = preferences.getString("rid", "");
        final Dialog dialogbbr = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        final RewardedAd mRewardedVideoAdbbr = new RewardedAd(this, rid);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_video_kdl_ad_loading_bbr, null);
        dialogbbr.setContentView(layout);
        // Back cannot dismiss the loading dialog; only the two load callbacks below close it.
        dialogbbr.setCancelable(false);
        dialogbbr.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogbbr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogbbr.show();
        AdRequest adRequestbbr = new AdRequest.Builder().build();
        mRewardedVideoAdbbr.loadAd(adRequestbbr, new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                super.onRewardedAdLoaded();
                // The isShowing check skips dismissing a dialog that is already gone.
                if (dialogbbr.isShowing())
                    dialogbbr.dismiss();
                // If isLoaded is false here, no ad is shown and no navigation happens, so the user
                // stays on this screen.
                if (mRewardedVideoAdbbr.isLoaded()) {
                    mRewardedVideoAdbbr.show(BbrWelcomeActivity.this, new RewardedAdCallback() {

                        @Override
                        public void onRewardedAdClosed() {
                            super.onRewardedAdClosed();
                            if (arePermissionDenied()) {
                                myRequestForPermissionbbr();
                            } else {
                                moveToHomeScreenbbr();
                            }
                        }


                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {

                        }
                    });
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                super.onRewardedAdFailedToLoad(loadAdError);
                if (dialogbbr.isShowing())
                    dialogbbr.dismiss();
                if (arePermissionDenied()) {
                    myRequestForPermissionbbr();
                    return;
                }
                moveToHomeScreenbbr();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONSbbr) {
            if (grantResults.length > 0 && (arePermissionDenied())) {
                // Only the write permission is checked for a rationale, even though both were
                // requested.
                if (ActivityCompat
                        .shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, R.string.welcome_need_permission, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    dialogEnabelPermissionbbr(this);
                }
            }
        }
    }

    private void myRequestForPermissionbbr() {
        requestPermissions(PERMISSIONSbbr, REQUEST_PERMISSIONSbbr);
    }

    /**
     * Stops at the first permission not granted; returns false only when both are granted.
     */
    private boolean arePermissionDenied() {
        for (String permission : PERMISSIONSbbr) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * finish removes this screen from the back stack, so Back from the home screen does not return
     * here.
     */
    private void startIntentbbr(Intent intentbbr) {
        startActivity(intentbbr);
        finish();
    }

    /**
     * Non-cancelable prompt: OK opens the app's permission settings through BbrUtils, while Cancel
     * only closes the dialog and leaves the permissions unchanged.
     */
    public void dialogEnabelPermissionbbr(final Context context) {
        AlertDialog.Builder alertDialogBuilderbbr = new AlertDialog.Builder(context);
        alertDialogBuilderbbr.setMessage(getString(R.string.dialog_permission));
        alertDialogBuilderbbr.setCancelable(false);
        alertDialogBuilderbbr
                .setPositiveButton(getString(R.string.confirm_dialog_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                BbrUtils.openPermissionSettingbbr(context);
                                dialog.dismiss();
                            }
                        });
        alertDialogBuilderbbr.setNegativeButton(getString(R.string.confirm_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilderbbr.create();
        alertDialog.show();
    }

}
