/*
 * Settings screen that ties four switches to boolean keys in AppPreferences. Taps on text rows
 * lead to sharing, rating, two web pages, the history list and the PIN screen. onCreateInit sets
 * up the toolbar, wires clicks, restores each switch before attaching its listener, fills the
 * version label and finally requests a banner ad. The activity itself listens for five rows and
 * dispatches on view id in onClick, while the PIN row has its own lambda.
 */
package com.renvevik.coremedia.activities_bbr;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.core.BaseActivity;
import com.core.config.AppPreferences;
import com.core.utils.Utils;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.coremedia.function_bbr.pin_bbr.BbrPinActivity;
import com.renvevik.coremedia.util_bbr.BbrUtils;

public class BbrSettingActivity extends BaseActivity implements View.OnClickListener {

    private Switch darkModSwitchbbr;
    private Switch vibrateSwitchbbr;
    private Switch soundSwitchbbr;
    private Switch adBlockerSwitchbbr;
    private TextView rateAppbbr;
    private TextView shareAppbbr;
    private TextView moreAppbbr;
    private TextView privacyPolicybbr;
    private Toolbar mTopToolbarbbr;
    private TextView tvVersionbbr;
    private TextView historybbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stm_setting_bbr;
    }

    @Override
    protected void findViewById() {
        mTopToolbarbbr = findViewById(R.id.mTopToolbarbbr);
        historybbr = findViewById(R.id.historybbr);
        tvVersionbbr = findViewById(R.id.tvVersionbbr);
        vibrateSwitchbbr = findViewById(R.id.vibrateSwitchbbr);
        soundSwitchbbr = findViewById(R.id.soundSwitchbbr);
        darkModSwitchbbr = findViewById(R.id.darkModSwitchbbr);
        adBlockerSwitchbbr = findViewById(R.id.adBlockerSwitchbbr);
        rateAppbbr = findViewById(R.id.rateAppbbr);
        shareAppbbr = findViewById(R.id.shareAppbbr);
        moreAppbbr = findViewById(R.id.moreAppbbr);
        privacyPolicybbr = findViewById(R.id.privacyPolicybbr);
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        initViewbbr();
        setClicksbbr();
        setSwitchChangeListenerbbr();
        // The version label is a fixed string set in code, not read from the installed package.
        tvVersionbbr.setText("1.0.0F (1)");
        loadBannerAdsbbr();
    }


    private void initViewbbr() {
        setSupportActionBar(mTopToolbarbbr);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setClicksbbr() {
        historybbr.setOnClickListener(this);
        rateAppbbr.setOnClickListener(this);
        shareAppbbr.setOnClickListener(this);
        moreAppbbr.setOnClickListener(this);
        privacyPolicybbr.setOnClickListener(this);
        // Opens the PIN screen with the int extra isChangePin set to 1.
        findViewById(R.id.tvChangePinbbr).setOnClickListener(v -> startActivity(new Intent(this, BbrPinActivity.class).putExtra("isChangePin", 1)));
    }

    private void setSwitchChangeListenerbbr() {
        // Each switch is set from its stored value, default false, before its listener is
        // attached. Because of that order, restoring the state does not fire a write back to
        // preferences.
        boolean dark_modbbr = AppPreferences.INSTANCE.getBoolean("dark_mode", false);
        darkModSwitchbbr.setChecked(dark_modbbr);
        darkModSwitchbbr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.INSTANCE.putBoolean("dark_mode", isChecked);
                // Dark mode is the only switch with an immediate effect: besides saving the
                // choice, it reapplies the theme at once.
                Utils.setupTheme(isChecked);
            }
        });

        boolean vibratebbr = AppPreferences.INSTANCE.getBoolean("vibrate", false);
        vibrateSwitchbbr.setChecked(vibratebbr);
        vibrateSwitchbbr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The vibrate, sound and ad_blocker switches are only stored here; this screen
                // does nothing else with them.
                AppPreferences.INSTANCE.putBoolean("vibrate", isChecked);
            }
        });

        boolean soundbbr = AppPreferences.INSTANCE.getBoolean("sound", false);
        soundSwitchbbr.setChecked(soundbbr);
        soundSwitchbbr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.INSTANCE.putBoolean("sound", isChecked);
            }
        });

        boolean ad_blockerbbr = AppPreferences.INSTANCE.getBoolean("ad_blocker", false);
        adBlockerSwitchbbr.setChecked(ad_blockerbbr);
        adBlockerSwitchbbr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.INSTANCE.putBoolean("ad_blocker", isChecked);
            }
        });
    }

    /**
     * Places a banner in adViewLayoutbbr with the banner id from the preference manager. Its
     * callbacks are empty, so the screen looks the same whether or not the ad loads.
     */
    private void loadBannerAdsbbr() {
        BbrMyPreferenceManager prefManagerbbr = new BbrMyPreferenceManager(this);
        BbrGoogleAdsManager googleAdsManagerbbr = new BbrGoogleAdsManager();
        BbradmobCloseEvent bbradmobCloseEventbbr = new BbradmobCloseEvent() {
            @Override
            public void setAdmobCloseEventbbr() {

            }

            @Override
            public void setFailedbbr() {

            }

            @Override
            public void setSuccessbbr() {

            }
        };

        LinearLayout adLayoutbbr = findViewById(R.id.adViewLayoutbbr);
        googleAdsManagerbbr.showBannerAdbbr(this, bbradmobCloseEventbbr, prefManagerbbr.getGBannerIDbbr(), adLayoutbbr);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed falls through and nothing happens.
        switch (v.getId()) {
            case R.id.shareAppbbr: {
                shareAppbbr();
                break;
            }
            case R.id.rateAppbbr: {
                rateAppbbr();
                break;
            }
            case R.id.moreAppbbr: {
                // The more-apps and privacy pages use URLs held by BbrMyPreferenceManager and are
                // opened through BbrUtils.showLinkWebViewbbr.
                BbrMyPreferenceManager prefManbbr = new BbrMyPreferenceManager(this);
                String pagebbr = prefManbbr.getMoreAppsbbr();
                BbrUtils.showLinkWebViewbbr(this, pagebbr);
                break;
            }
            case R.id.privacyPolicybbr: {
                BbrMyPreferenceManager prefManbbr = new BbrMyPreferenceManager(this);
                String pagebbr = prefManbbr.getPrivacyPolicybbr();
                BbrUtils.showLinkWebViewbbr(this, pagebbr);
                break;
            }
            case R.id.historybbr: {
                startActivity(new Intent(BbrSettingActivity.this, BbrHistoryActivity.class));
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends a plain-text ACTION_SEND whose text is the share_msg string followed by a store link
     * on its own line. No chooser is wrapped around it.
     */
    public void shareAppbbr() {
        String shareMessagebbr = getString(R.string.share_msg);
        String storeLinkbbr = "\nhttps://play.google.com/store/apps/details?id=com.downloader.video.coremedia";
        Intent mIntentbbr = new Intent();
        mIntentbbr.setAction(Intent.ACTION_SEND);
        mIntentbbr.putExtra(Intent.EXTRA_TEXT, shareMessagebbr + storeLinkbbr);
        mIntentbbr.setType("text/plain");
        startActivity(mIntentbbr);
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException is caught
     * and the same details page is opened over https.
     */
    private void rateAppbbr() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException ex) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, "com.downloader.video.coremedia")));
        // NO_HISTORY drops the page from history once the user leaves it. NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task, so going back returns to this screen.
        int flagsbbr = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flagsbbr);
        return intent;
    }
}
