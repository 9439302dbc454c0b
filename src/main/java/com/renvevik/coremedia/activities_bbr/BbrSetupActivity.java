/*
 * Setup screen that shows a native ad in containerbbr and, when its button is tapped, shows an
 * interstitial before moving on to BbrSettingActivity. In the button path, the move to settings
 * happens in the interstitial's close callback, which also finishes this activity so Back does not
 * return here. showRewardVideobbr is a second path: it loads a rewarded ad behind a full-screen
 * loading dialog. It reaches settings when that ad is closed or fails to load.
 */
package com.renvevik.coremedia.activities_bbr;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbrNativeAdListener;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrCommon;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class BbrSetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stm_setup_bbr);
        BbrMyPreferenceManager prefMbbr = new BbrMyPreferenceManager(this);
        BbrGoogleAdsManager googleAdsManagerbbr = new BbrGoogleAdsManager();
        FrameLayout frameLayoutbbr = findViewById(R.id.containerbbr);
        // Loads and shows the native ad with the id from prefMbbr. Both listener methods are
        // empty, so nothing else on screen depends on whether it loads.
        googleAdsManagerbbr.showAndLoadGoogleNative(this, prefMbbr.nadIdbbr(), frameLayoutbbr, true, 1, new BbrNativeAdListener() {
            @Override
            public void setNativeFailedbbr() {

            }

            @Override
            public void setNativeSuccessbbr() {

            }
        });

        AppCompatButton btnCreateVideobbr = findViewById(R.id.btnCreateVideobbr);
        btnCreateVideobbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // the waiting dialog that showIntrestrialAdsbbr shows and closes, on this screen
                BbrGoogleAdsManager.setAdShowDialogbbr(BbrSetupActivity.this);
                BbrGoogleAdsManager googleAdsManagerbbr = new BbrGoogleAdsManager();
                BbradmobCloseEvent bbradmobCloseEventbbr = new BbradmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventbbr() {
                        Intent settingsIntentbbr = new Intent(BbrSetupActivity.this, BbrSettingActivity.class);
                        startActivity(settingsIntentbbr);
                        // finish right after startActivity removes the setup screen from the back
                        // stack.
                        finish();
                    }

                    @Override
                    public void setFailedbbr() {

                    }

                    @Override
                    public void setSuccessbbr() {

                    }
                };

                // The interstitial id comes from fIdbbr. Only setAdmobCloseEventbbr moves on to
                // settings, while the failure and success callbacks do nothing here.
                googleAdsManagerbbr.showIntrestrialAdsbbr(BbrSetupActivity.this, bbradmobCloseEventbbr, new BbrMyPreferenceManager(BbrSetupActivity.this).fIdbbr());
            }
        });
    }

    public void showRewardVideobbr() {
        SharedPreferences saveAdIDsbbr = this.getSharedPreferences(BbrCommon.PREFNAMEbbr, MODE_PRIVATE);
        // The rewarded id is read from the BbrCommon.PREFNAMEbbr preferences under key rid, with
        // an empty default.
        String rewardedAdIdbbr = saveAdIDsbbr.getString("rid", "");
        Dialog dialogbbr = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        RewardedAd mRewardedVideoAdbbr = new RewardedAd(this, rewardedAdIdbbr);

        dialogbbr.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_video_kdl_ad_loading_bbr, null));
        // Back cannot cancel the dialog, so it stays up until one of the load callbacks dismisses
        // it.
        dialogbbr.setCancelable(false);
        dialogbbr.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent background at full size covers the whole screen while showing only the
        // inflated loading layout.
        dialogbbr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogbbr.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                super.onRewardedAdLoaded();
                // isShowing guards dismiss in both load callbacks, so a dialog that is already
                // gone is left alone.
                if (dialogbbr.isShowing()) {
                    dialogbbr.dismiss();
                }

                // If the ad is loaded it is shown, and leaving for settings waits until
                // onRewardedAdClosed. The earned reward itself is ignored.
                if (mRewardedVideoAdbbr.isLoaded()) {
                    mRewardedVideoAdbbr.show(BbrSetupActivity.this, new RewardedAdCallback() {
                        @Override
                        public void onUserEarnedReward(RewardItem reward) {
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            super.onRewardedAdClosed();
                            Intent settingsIntentbbr = new Intent(BbrSetupActivity.this, BbrSettingActivity.class);
                            startActivity(settingsIntentbbr);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                super.onRewardedAdFailedToLoad(adError);
                if (dialogbbr.isShowing()) {
                    dialogbbr.dismiss();
                }

                // A load failure goes straight to settings, so the user is not left on the loading
                // dialog.
                Intent settingsIntentbbr = new Intent(BbrSetupActivity.this, BbrSettingActivity.class);
                startActivity(settingsIntentbbr);
                finish();
            }
        };

        mRewardedVideoAdbbr.loadAd(adRequest, adLoadCallback);
    }
}
