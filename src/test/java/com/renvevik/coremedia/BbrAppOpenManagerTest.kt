/*
 * Robolectric tests of BbrAppOpenManager. The manager loads an ad as soon as it is built and keeps
 * it while the app is in front over another screen. It shows the ad when the app returns over
 * BbrStartActivity, and it drops an ad that fails to show or has grown too old. Each test queues
 * fills through StandInAds and steps the main looper so that the manager's loads and lifecycle
 * callbacks run.
 */
package com.renvevik.coremedia

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.android.gms.ads.StandInAds
import com.renvevik.coremedia.bbr.core_bbr.BbrMaintenanceActivity
import com.renvevik.coremedia.bbr.core_bbr.BbrStartActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BbrAppOpenManagerTest {
    /**
     * Runs what the main looper has due within the next second of its clock, letting async loads
     * and lifecycle callbacks finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun fetchesAtStartAndShowsOnReturnToForegroundOverStartOnly() {
        // Robolectric creates no manifest provider by itself; on a device this one starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        StandInAds.reset()
        StandInAds.fillNextAppOpen()
        val manager = BbrAppOpenManager(RuntimeEnvironment.getApplication() as BbrBaseApplication, "test-app-open")
        idle()
        assertTrue(manager.isAdAvailable)

        val other = Robolectric.buildActivity(BbrMaintenanceActivity::class.java).setup()
        idle()
        assertTrue(manager.isAdAvailable) // foreground over another screen: kept
        // Sending the app to the background makes the next activity start count as a return to the
        // foreground.
        other.pause().stop()
        idle()

        Robolectric.buildActivity(BbrStartActivity::class.java).setup()
        idle()
        assertFalse(manager.isAdAvailable) // shown and dismissed; the next fetch got no fill
    }

    @Test
    fun adThatFailsToShowOrExpiresIsNoLongerAvailable() {
        StandInAds.reset()
        StandInAds.fillNextAppOpen()
        val manager = BbrAppOpenManager(RuntimeEnvironment.getApplication() as BbrBaseApplication, "test-app-open")
        idle()
        manager.showAdIfAvailablebbr() // no screen to show it over: it fails
        idle()
        assertFalse(manager.isAdAvailable)

        StandInAds.fillNextAppOpen()
        manager.fetchAdbbr()
        idle()
        assertTrue(manager.isAdAvailable)
        // Backdating the load time by four hours puts the ad past the age isAdAvailable accepts,
        // with no real waiting.
        ReflectionHelpers.setField(manager, "loadTimebbr", System.currentTimeMillis() - Duration.ofHours(4).toMillis())
        assertFalse(manager.isAdAvailable)
    }
}
