/*
 * Walks the tutorial pager through its three pages, the first labelled Step 1, and checks the next
 * button: it reads Skip except on the last page, where it reads Done, and a click on it closes the
 * screen from any page.
 */
package com.renvevik.coremedia.activities_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.renvevik.coremedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BbrTutorialActivityTest {
    @Test
    public void guidePagesThenDoneCloses() {
        BbrTutorialActivity a = Robolectric.setupActivity(BbrTutorialActivity.class);
        ViewPager2 pager = a.findViewById(R.id.guide_pagerbbr);
        Button next = a.findViewById(R.id.info_nextbbr);
        // Idles so the pager binds its first page before its views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("Step 1", ((TextView) pager.findViewById(R.id.info_numberbbr)).getText().toString());
        assertEquals("Skip", next.getText().toString());
        // setCurrentItem with false jumps without animation, and idling lets the page-change
        // callback update the button label.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", next.getText().toString());
        // Moving back from the last page must restore Skip, so the label follows the current page
        // in both directions.
        pager.setCurrentItem(1, false);
        assertEquals("Skip", next.getText().toString());
        // A click on Skip from the middle page still finishes the activity.
        next.performClick();
        assertTrue(a.isFinishing());
    }
}
