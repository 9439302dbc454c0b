/*
 * Main screen that holds the four-page pager and passes download events on to the pages. onCreate
 * first makes sure the application holds one shared BbrDownloadManager, creating it if needed,
 * then registers this activity as its listener. Events from the manager go through this activity
 * to whichever in-progress and downloaded fragments currently have views. The pages call the
 * public start, pause, resume, cancel and delete methods, which forward to the manager. onDestroy
 * removes only the listener; the manager stays on the application for the next main screen.
 */
package com.renvevik.coremedia.activities_bbr;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.core.DownloadLink;
import com.core.MediaModel;
import com.downloader.database.elements.Task;
import com.renvevik.coremedia.BbrBaseApplication;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.bbr.BbrConnectionManager;
import com.renvevik.coremedia.bbr.interfaces_bbr.BbradmobCloseEvent;
import com.renvevik.coremedia.bbr.main_bbr.BbrGoogleAdsManager;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.coremedia.databinding.ActivityStmMainBbrBinding;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrDownloadManager;
import com.renvevik.coremedia.function_bbr.downloader_bbr.BbrOnDownloadListener;
import com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr.BbrDownloadFragment;
import com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr.BbrInProgressFragment;
import com.renvevik.coremedia.function_bbr.main_bbr.BbrSocialManager;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrMainPageAdapter;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.BbrWhatsappStatusActivity;
import com.renvevik.coremedia.util_bbr.BbrStorageUtils;

import java.util.ArrayList;

/**
 * The main screen: home, in progress, downloaded and web pages under a bottom navigation, a menu to
 * the other screens, and the app's one download manager that the pages' download controls go to.
 */
public class BbrMainActivity extends AppCompatActivity implements BbrOnDownloadListener {
    /**
     * Pager index of the web page. It is used for the connection check and also as the off-screen
     * page limit: with four pages, indexes 0 to 3, a limit of 3 keeps every page alive from any
     * position.
     */
    private static final int WEB_PAGEbbr = 3;

    private ActivityStmMainBbrBinding bindingbbr;
    private BbrDownloadManager downloadManagerbbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BbrBaseApplication app = (BbrBaseApplication) getApplication();
        // The manager is kept on the application, so a recreated activity, for example after
        // rotation, reuses the same manager and its tasks.
        if (app.downloadManagerbbr == null) {
            // The welcome screen sets the app's folder; opened another way, it is found here.
            app.downloadManagerbbr = new BbrDownloadManager(this, BbrBaseApplication.APP_DIRbbr.isEmpty()
                    ? BbrStorageUtils.INSTANCE.getAppNameFolderbbr(this).getAbsolutePath() : BbrBaseApplication.APP_DIRbbr);
        }
        downloadManagerbbr = app.downloadManagerbbr;
        // Registered before the pager exists. An event that arrives this early reaches pagesbbr,
        // finds no page with a view and goes nowhere.
        downloadManagerbbr.addOnDownloadListenerbbr(this);

        bindingbbr = ActivityStmMainBbrBinding.inflate(getLayoutInflater());
        setContentView(bindingbbr.getRoot());
        setSupportActionBar(bindingbbr.mTopToolbarbbr);
        // A download page gets the whole list each time it becomes the current page.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The callback is registered non-recursively, so it sees only fragments held
                // directly by this activity's fragment manager. The pager's pages are held there,
                // because the adapter is given that manager.
                if (f instanceof BbrInProgressFragment || f instanceof BbrDownloadFragment) {
                    ((BbrOnDownloadListener) f).onDownloadTaskListChangebbr(downloadManagerbbr.getTasksbbr());
                }
            }
        }, false);
        initPagerbbr();
        loadBannerbbr();
    }

    private void initPagerbbr() {
        ViewPager2 pager = bindingbbr.mainViewPagerbbr;
        // The web page is one fragment for the whole app: a main screen still holding it lets go.
        Fragment web = BbrSocialManager.getInstancebbr().getWebFragmentbbr();
        // commitNowAllowingStateLoss removes the fragment at once, before the new adapter tries to
        // add the same instance. It does not throw if the old owner has already saved its state.
        if (web.isAdded()) {
            web.getParentFragmentManager().beginTransaction().remove(web).commitNowAllowingStateLoss();
        }
        // The adapter adds its pages to this activity's fragment manager, which is why the
        // lifecycle callback above and pagesbbr can find them.
        pager.setAdapter(new BbrMainPageAdapter(getSupportFragmentManager(), getLifecycle()));
        // All pages stay alive: home follows its task and hears what the web page catches.
        pager.setOffscreenPageLimit(WEB_PAGEbbr);
        // A menu item's order value is used as the page index, so the items' orders must run from
        // 0 to 3 in page order.
        bindingbbr.mainBottomNavigationbbr.setOnItemSelectedListener(item -> {
            pager.setCurrentItem(item.getOrder());
            return true;
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The reverse mapping uses the item's position in the menu, so menu position and
                // page index must match for the checked item to follow a swipe.
                bindingbbr.mainBottomNavigationbbr.getMenu().getItem(position).setChecked(true);
                // Every page change reruns the connection check. This also hides the no-internet
                // layout when the user leaves the web page.
                showConnectionbbr();
            }
        });
        // Retry only reruns the check; it does not reload the web page.
        bindingbbr.mainLayoutIncludebbr.noInternetRetryBtnbbr.setOnClickListener(v -> showConnectionbbr());
    }

    /** Offline, the no-internet layout covers the web page. */
    private void showConnectionbbr() {
        // Only the web page is ever covered. On any other page the layout is hidden whatever the
        // connection state. A new BbrConnectionManager is created for each check.
        boolean offline = bindingbbr.mainViewPagerbbr.getCurrentItem() == WEB_PAGEbbr
                && !new BbrConnectionManager(this).isConnectedbbr();
        bindingbbr.mainLayoutIncludebbr.getRoot().setVisibility(offline ? View.VISIBLE : View.GONE);
    }

    /**
     * All three callbacks are empty, so no banner outcome changes this screen. The banner id is
     * read from the stored preferences that the splash screen writes.
     */
    private void loadBannerbbr() {
        new BbrGoogleAdsManager().showBannerAdbbr(this, new BbradmobCloseEvent() {
            @Override
            public void setSuccessbbr() {
            }

            @Override
            public void setFailedbbr() {
            }

            @Override
            public void setAdmobCloseEventbbr() {
            }
        }, new BbrMyPreferenceManager(this).getGBannerIDbbr(), findViewById(R.id.adViewLayoutbbr));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this activity's listener is removed. The manager stays on the application, along
        // with any other listeners.
        downloadManagerbbr.removeOnDownloadListenerbbr(this);
    }

    @Override
    public void onBackPressed() {
        // Back always opens the exit screen and does not call super, so this activity is not
        // finished here.
        startActivity(new Intent(this, BbrExitActivity.class));
    }

    /** Starts downloading the link; the task takes the media's app type. Returns the task id. */
    public int startDownloadbbr(MediaModel media, DownloadLink downloadLink) {
        return downloadManagerbbr.startDownloadbbr(media, downloadLink);
    }

    public void pauseDownloadbbr(long taskId) {
        downloadManagerbbr.pauseDownloadbbr(taskId);
    }

    public void resumeDownloadbbr(long taskId) {
        downloadManagerbbr.resumeDownloadbbr(taskId);
    }

    public void cancelDownloadbbr(long taskId) {
        downloadManagerbbr.cancelDownloadbbr(taskId);
    }

    public boolean deleteDownloadbbr(long taskId) {
        return downloadManagerbbr.deleteDownloadbbr(taskId);
    }

    public void addOnDownloadListenerbbr(BbrOnDownloadListener listener) {
        downloadManagerbbr.addOnDownloadListenerbbr(listener);
    }

    public void removeOnDownloadListenerbbr(BbrOnDownloadListener listener) {
        downloadManagerbbr.removeOnDownloadListenerbbr(listener);
    }

    /** The download pages that have their views get each change; each its own copy of the list. */
    @Override
    public void onDownloadStateChangebbr(Task download) {
        for (BbrOnDownloadListener page : pagesbbr()) {
            page.onDownloadStateChangebbr(download);
        }
    }

    @Override
    public void onDownloadProgressChangebbr(Task download) {
        for (BbrOnDownloadListener page : pagesbbr()) {
            page.onDownloadProgressChangebbr(download);
        }
    }

    @Override
    public void onDownloadTaskListChangebbr(ArrayList<Task> downloads) {
        for (BbrOnDownloadListener page : pagesbbr()) {
            // Each page gets a new list, so one page sorting or removing items does not change
            // what the next page sees. The Task objects inside are still shared.
            page.onDownloadTaskListChangebbr(new ArrayList<>(downloads));
        }
    }

    /**
     * The list is rebuilt on every event from the fragment manager's current fragments. A download
     * page without a view, such as one whose view has been destroyed, is skipped.
     */
    private ArrayList<BbrOnDownloadListener> pagesbbr() {
        ArrayList<BbrOnDownloadListener> pages = new ArrayList<>();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if ((f instanceof BbrInProgressFragment || f instanceof BbrDownloadFragment) && f.getView() != null) {
                pages.add((BbrOnDownloadListener) f);
            }
        }
        return pages;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_toolbar_menu_bbr, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not handled here fall through to super, and its result is returned.
        if (item.getItemId() == R.id.main_menu_whatsappbbr) {
            startActivity(new Intent(this, BbrWhatsappStatusActivity.class));
        } else if (item.getItemId() == R.id.main_menu_guidebbr) {
            startActivity(new Intent(this, BbrTutorialActivity.class));
        } else if (item.getItemId() == R.id.main_menu_settingbbr) {
            startActivity(new Intent(this, BbrSetupActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
