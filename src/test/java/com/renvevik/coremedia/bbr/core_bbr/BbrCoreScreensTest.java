/*
 * Checks, by clicking their buttons under Robolectric, the maintenance, moved, update and start
 * screens. Maintenance renders its HTML message as plain text and closes on contact. The moved
 * screen opens its link only when one is given. Update opens the store and falls back to the web
 * page when nothing handles the store link. Start goes on to welcome, rates, and shares a store
 * link. Intents are read back in start order from the application shadow.
 */
package com.renvevik.coremedia.bbr.core_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens the splash routes to, driven through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class BbrCoreScreensTest {
    /**
     * The store details link for this package, expected from both the rate and update buttons.
     */
    private static final String MARKET = "market://details?id=com.renvevik.coremedia";
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void maintenanceShowsTheMessageAndContactCloses() {
        // The message extra is HTML and is shown rendered, so the bold tags vanish from the text.
        BbrMaintenanceActivity screen = Robolectric.buildActivity(BbrMaintenanceActivity.class,
                new Intent(app, BbrMaintenanceActivity.class).putExtra("maintainceMessage", "<b>Back</b> soon")).setup().get();
        assertEquals("Back soon", ((TextView) screen.findViewById(R.id.descriptionbbr)).getText().toString());
        screen.findViewById(R.id.btnContactbbr).performClick();
        // Contact only has to finish the screen here; no started intent is checked.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void movedKeepsItsOwnTextWithoutDescriptionAndOpensTheNewPlace() {
        BbrWeMovedActivity screen = Robolectric.buildActivity(BbrWeMovedActivity.class,
                new Intent(app, BbrWeMovedActivity.class).putExtra("movedURL", "http://127.0.0.1/new")).setup().get();
        // No movedDescription extra is passed, so the description keeps the screen's own string
        // resource.
        assertEquals(app.getString(R.string.moved_description_bbr),
                ((TextView) screen.findViewById(R.id.descriptionbbr)).getText().toString());
        screen.findViewById(R.id.btnCheckbbr).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/new", view.getDataString());

        // Without a link the button does nothing, and the screen stays
        screen = Robolectric.buildActivity(BbrWeMovedActivity.class).setup().get();
        screen.findViewById(R.id.btnCheckbbr).performClick();
        // next() returns null when nothing new was started, because the earlier view intent was
        // already popped.
        assertEquals(null, next());
    }

    @Test
    public void updateOpensTheStoreAppElseThePlayPage() {
        // Robolectric does not check by default that an intent resolves, so the store intent
        // counts as started.
        BbrAppUpdateActivity screen = Robolectric.setupActivity(BbrAppUpdateActivity.class);
        screen.findViewById(R.id.btnUpdatebbr).performClick();
        assertEquals(MARKET, next().getDataString());

        // No store app: only the browser answers, with the Play web page
        String web = "http://play.google.com/store/apps/details?id=com.renvevik.coremedia";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page gets a resolver, and checkActivities is turned on, so the store link
        // no longer resolves. The screen must then open the web page instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.btnUpdatebbr).performClick();
        assertEquals(web, next().getDataString());
    }

    @Test
    public void startGoesOnRatesAndSharesTheStoreLink() {
        BbrStartActivity screen = Robolectric.setupActivity(BbrStartActivity.class);
        screen.findViewById(R.id.btnStarthard).performClick();
        // The start button leads to the welcome screen.
        assertEquals(BbrWelcomeActivity.class.getName(), next().getComponent().getClassName());
        screen.findViewById(R.id.llRatehard).performClick();
        assertEquals(MARKET, next().getDataString());
        screen.findViewById(R.id.llSharehard).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with a newline followed by this store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\nhttps://play.google.com/store/apps/details?id=com.downloader.video.coremedia"));
    }
}
