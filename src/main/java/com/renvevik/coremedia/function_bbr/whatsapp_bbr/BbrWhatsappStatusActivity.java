/*
 * Hosts three tabbed pages, images, videos and saved files, in a ViewPager under a toolbar, along
 * with a banner ad and a menu action that opens the com.whatsapp app. It overrides BaseActivity
 * hooks: getLayoutResId gives the layout, findViewById binds the three views, and onCreateInit
 * uses them, so the binding hook must have run first. Tab taps and page swipes are linked both
 * ways, and the options menu handles the up arrow and the open-app action.
 */
package com.renvevik.coremedia.function_bbr.whatsapp_bbr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.core.BaseActivity;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrWhatsappStatusPageAdapter;
import com.renvevik.coremedia.util_bbr.BbrUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

public class BbrWhatsappStatusActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mTopToolbarbbr;
    private TabLayout tabLayoutbbr;
    private ViewPager viewPagerbbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.stm_activity_whatsapp_status_bbr;
    }

    @Override
    protected void findViewById() {
        mTopToolbarbbr = findViewById(R.id.mTopToolbarbbr);
        tabLayoutbbr = findViewById(R.id.tabLayoutbbr);
        viewPagerbbr = findViewById(R.id.viewPagerbbr);
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        initViewbbr();
        setClicksbbr();
        setViewPagerbbr();
        loadBannerAdsbbr();
    }

    private void initViewbbr() {
        setSupportActionBar(mTopToolbarbbr);
        // setSupportActionBar just above makes getSupportActionBar return the toolbar's bar; the
        // up arrow it shows arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setViewPagerbbr() {
        tabLayoutbbr.addTab(tabLayoutbbr.newTab().setText(getString(R.string.images)));
        tabLayoutbbr.addTab(tabLayoutbbr.newTab().setText(getString(R.string.videos)));
        tabLayoutbbr.addTab(tabLayoutbbr.newTab().setText(getString(R.string.saved_files)));
        // The adapter is told the count of tabs added above, three, and tab positions 0 to 2 are
        // used directly as page indices.
        viewPagerbbr.setAdapter(new BbrWhatsappStatusPageAdapter(getSupportFragmentManager(), tabLayoutbbr.getTabCount()));
        // Swiping pages moves the selected tab, while the listener below moves the pager when a
        // tab is tapped, so both stay in step.
        viewPagerbbr.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutbbr));
        tabLayoutbbr.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerbbr.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadBannerAdsbbr() {
        // Supplies the banner ID; the ad goes into adViewLayoutbbr and its callbacks are empty, so
        // success, failure or close change nothing here.
        BbrMyPreferenceManager myPreferenceManagerbbr = new BbrMyPreferenceManager(BbrWhatsappStatusActivity.this);
        new BbrGoogleAdsManager().showBannerAdbbr(BbrWhatsappStatusActivity.this, new BbradmobCloseEvent() {
            @Override
            public void setAdmobCloseEventbbr() {

            }

            @Override
            public void setSuccessbbr() {

            }

            @Override
            public void setFailedbbr() {

            }
        }, myPreferenceManagerbbr.getGBannerIDbbr(), findViewById(R.id.adViewLayoutbbr));

    }

    private void setClicksbbr() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.whatsapp_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases break and still reach the super call, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_whatsapp:
                showPlayStoreDialogbbr();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPlayStoreDialogbbr() {
        // Yes tries to launch the app with package name com.whatsapp and otherwise opens its store
        // link; NO, back or a tap outside only close the dialog.
        AlertDialog.Builder alertDialogbbr = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        alertDialogbbr.setTitle("Whatsapp");
        alertDialogbbr.setCancelable(true);
        alertDialogbbr.setMessage("Are you sure want to open whatsapp?");
        alertDialogbbr.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getLaunchIntentForPackage gives null when no such package is installed or it has
                // no launcher activity.
                Intent launchIntentbbr = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                // The store link is built by putting the package name into
                // BbrUtils.LINK_APP_STOREbbr, with Locale.ENGLISH keeping the formatting
                // independent of the device language.
                if (launchIntentbbr != null) {
                    startActivity(launchIntentbbr);//null pointer check in case package name was not found
                } else BbrUtils.showLinkWebViewbbr(BbrWhatsappStatusActivity.this, String.format(Locale.ENGLISH, BbrUtils.LINK_APP_STOREbbr, "com.whatsapp"));

                // Dismisses in both cases, after the launch or the store page has been started.
                dialog.dismiss();
            }
        });
        alertDialogbbr.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogbbr.show();
    }
}
