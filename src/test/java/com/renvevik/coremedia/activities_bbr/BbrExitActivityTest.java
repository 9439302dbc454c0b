/*
 * Checks the exit screen's three ways out: back is ignored, the no button returns to
 * BbrMainActivity and closes the screen, and the exit button closes it without starting anything.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvevik.coremedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BbrExitActivityTest {
    @Test
    public void backStaysNoReturnsToMainExitEnds() {
        BbrExitActivity a = Robolectric.setupActivity(BbrExitActivity.class);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.btn_nobbr).performClick();
        assertEquals(BbrMainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // A fresh screen, so the exit button is tested with no intent from the earlier clicks
        // queued on it.
        a = Robolectric.setupActivity(BbrExitActivity.class);
        a.findViewById(R.id.btn_exitbbr).performClick();
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }
}
