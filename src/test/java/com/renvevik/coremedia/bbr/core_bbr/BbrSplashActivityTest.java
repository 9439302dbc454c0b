/*
 * Runs the launcher screen against a local StubServer that serves a folder, and checks where the
 * screen routes. Maintenance wins first, then moved, then update when v is higher; otherwise the
 * screen goes to welcome or start. The wifi() step supplies a connected network. launch() starts
 * the server, builds the splash and polls until it starts an activity, and launchWith() first
 * writes settings.json into a temporary folder. The response arrives off the main thread, so the
 * polling mixes looper idles with real sleeps.
 */
package com.renvevik.coremedia.bbr.core_bbr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrWelcomeActivity;
import com.renvevik.coremedia.bbr.BbrApiUtils;
import com.renvevik.coremedia.bbr.utils_bbr.BbrMyPreferenceManager;
import com.renvevik.stubs.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The launcher fetches the settings from the stand-in server on the settings URL's port and routes. */
@RunWith(RobolectricTestRunner.class)
public class BbrSplashActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * A connected Wi-Fi NetworkInfo built through ShadowNetworkInfo. Tests can later change its
     * connection state through its shadow.
     */
    private final NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

    /** Robolectric's networks carry no type name, by which the app tells Wi-Fi: a connected one. */
    @Before
    public void wifi() {
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /** Launches the splash with root served on the settings port; returns where it went. */
    private Intent launch(Path root) throws Exception {
        // The server has to bind the port that the app's settings URL names, so the port is read
        // from that string. Uri.getPort gives -1 when the string has none.
        int port = Uri.parse(app.getString(R.string.settings_base_url)).getPort();
        StubServer server = new StubServer(root, port).start();
        try {
            BbrSplashActivity splash = Robolectric.buildActivity(BbrSplashActivity.class).setup().get();
            // Up to 500 rounds of idling plus 20 ms sleeps, about 10 s in total. This lets the
            // network reply post back to the main looper.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    // The splash must finish itself whenever it routes somewhere.
                    assertEquals(true, splash.isFinishing());
                    return next;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("the splash went nowhere");
        } finally {
            // The server is stopped even on failure so the fixed port is free for the next test.
            server.stop();
        }
    }

    private Intent launchWith(String json) throws Exception {
        // The temporary folder becomes the server root, with the file at its top level.
        Files.writeString(tmp.getRoot().toPath().resolve("settings.json"), json);
        return launch(tmp.getRoot().toPath());
    }

    @Test
    public void shippedSettingsLeadToStartAndStoreTheLinks() throws Exception {
        // StubServer.www() serves the project's shipped folder. Its settings lead to start and
        // store the privacy and terms links.
        Intent next = launch(StubServer.www());
        assertEquals(BbrStartActivity.class.getName(), next.getComponent().getClassName());
        BbrMyPreferenceManager pref = new BbrMyPreferenceManager(app);
        assertEquals("http://127.0.0.1:18734/policy.html#privacy", pref.getPrivacyPolicybbr());
        assertEquals("http://127.0.0.1:18734/policy.html#terms", pref.getTermsAndConditionbbr());
    }

    @Test
    public void settingsPathKeepsItsFolders() {
        // Builds the API directly and inspects the request without sending it. The slash in the
        // path argument must stay unencoded, so a file inside a folder can be fetched.
        BbrApiUtils api = new Retrofit.Builder().baseUrl(app.getString(R.string.settings_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(BbrApiUtils.class);
        assertEquals("/v1/settings.json", api.getSettingsbbr("v1/settings.json").request().url().encodedPath());
    }

    @Test
    public void maintenanceComesFirst() throws Exception {
        // iMnc is true alongside iMo and a high v, yet the maintenance screen wins, and mM reaches
        // it unchanged as maintainceMessage.
        Intent next = launchWith("{\"iMnc\":true,\"mM\":\"<b>Back soon</b>\",\"iMo\":true,\"v\":99}");
        assertEquals(BbrMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("<b>Back soon</b>", next.getStringExtra("maintainceMessage"));
    }

    @Test
    public void movedComesBeforeUpdate() throws Exception {
        // iMo with mU and mD routes to the moved screen as movedURL and movedDescription, even
        // though v is high enough for update.
        Intent next = launchWith("{\"iMo\":true,\"mU\":\"http://127.0.0.1/new\",\"mD\":\"Moved\",\"v\":99}");
        assertEquals(BbrWeMovedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/new", next.getStringExtra("movedURL"));
        assertEquals("Moved", next.getStringExtra("movedDescription"));
    }

    @Test
    public void newerVersionAsksForUpdate() throws Exception {
        // v of 2 opens the update screen with vm passed as versionMessage. With v of 1 the next
        // test goes to welcome instead.
        Intent next = launchWith("{\"v\":2,\"vm\":\"Update\",\"isS\":false}");
        assertEquals(BbrAppUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Update", next.getStringExtra("versionMessage"));
    }

    @Test
    public void noStartScreenLeadsToWelcome() throws Exception {
        // isS false and no higher v skips the start screen for welcome.
        Intent next = launchWith("{\"v\":1,\"isS\":false}");
        assertEquals(BbrWelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedFetchKeepsStoredLinksAndGoesToStart() throws Exception {
        new BbrMyPreferenceManager(app).setPrivacyPolicybbr("http://127.0.0.1/kept");
        Intent next = launch(tmp.getRoot().toPath()); // no settings.json: 404
        assertEquals(BbrStartActivity.class.getName(), next.getComponent().getClassName());
        // A failed fetch leaves the stored privacy link as it was.
        assertEquals("http://127.0.0.1/kept", new BbrMyPreferenceManager(app).getPrivacyPolicybbr());
    }

    @Test
    public void noConnectionGoesToStart() throws Exception {
        // With the Wi-Fi info disconnected, the splash goes to start even though the served file
        // sets iMnc.
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        Intent next = launchWith("{\"iMnc\":true}");
        assertEquals(BbrStartActivity.class.getName(), next.getComponent().getClassName());
    }
}
