/*
 * Tests the main screen after it is opened the way the app opens it, from the welcome screen's
 * start button. The bottom navigation and the view pager must stay in step in both directions. The
 * web tab must show a no-internet layout only while offline, back must lead to the exit screen and
 * the toolbar menu must start the other screens.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.BbrWhatsappStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class BbrMainActivityTest {
    private ActivityController<BbrMainActivity> controller;
    private BbrMainActivity main;
    private BottomNavigationView nav;

    @Before
    public void setUp() {
        // Opened from the welcome screen's start, as the app opens it.
        ShadowEnvironment.addExternalDir("storage");
        // External storage and its permissions are in place before the welcome screen runs, so its
        // start button goes straight on to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BbrWelcomeActivity welcome = Robolectric.setupActivity(BbrWelcomeActivity.class);
        welcome.findViewById(R.id.agree_start_ivbbr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen is built from the intent that the welcome screen started, so its extras
        // match a real launch.
        controller = Robolectric.buildActivity(BbrMainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        main = controller.get();
        nav = main.findViewById(R.id.main_bottom_navigationbbr);
    }

    @After
    public void tearDown() {
        // Each test's screen is taken through to destroy so it does not stay open into the next
        // test.
        controller.pause().stop().destroy();
    }

    /**
     * Taps a view by its id, here a bottom navigation item, and runs what the tap posted.
     */
    private void open(int navId) {
        main.findViewById(navId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomNavigationAndSwipesFollowEachOther() {
        ViewPager2 pager = main.findViewById(R.id.main_view_pagerbbr);
        open(R.id.main_nav_downloadedbbr);
        // The downloaded tab is page 2; moving the pager back to page 1 must select the progress
        // item, so the sync works both ways.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.main_nav_progressbbr, nav.getSelectedItemId());
    }

    @Test
    public void webPageOfflineShowsNoInternetLayout() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The stand-in's networks carry no type names; a device names them.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        View noInternet = main.findViewById(R.id.main_layout_includebbr);
        open(R.id.main_nav_webbbr);
        assertEquals(View.GONE, noInternet.getVisibility());
        // With every network marked disconnected, the retry finds no connection and shows the
        // layout; leaving for the home tab hides it again.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        main.findViewById(R.id.no_internet_retry_btnbbr).performClick();
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        open(R.id.main_nav_homebbr);
        assertEquals(View.GONE, noInternet.getVisibility());
    }

    @Test
    public void backOpensTheExitScreen() {
        main.onBackPressed();
        assertEquals(BbrExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarMenuOpensTheOtherScreens() {
        int[] items = {R.id.main_menu_whatsappbbr, R.id.main_menu_guidebbr, R.id.main_menu_settingbbr};
        Class<?>[] screens = {BbrWhatsappStatusActivity.class, BbrTutorialActivity.class, BbrSetupActivity.class};
        // The two arrays pair by index; each click's started intent is taken off the queue before
        // the next click.
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
