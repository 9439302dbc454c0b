/*
 * Opens the tutorial screen only to get a real anchor view, shows the custom popup under it and
 * checks that the popup is a BbrPopupMenuCustom and is showing. It then adds a text item to the
 * popup's group and checks that the item is laid out at its full natural width, so the menu is not
 * so narrow that it clips its items.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BbrPopupMenuCustomTest {
    @Test
    public void showPopupShowsTheMenuUnderItsAnchor() {
        Activity a = Robolectric.setupActivity(BbrTutorialActivity.class);
        BbrPopupMenuCustom.showPopup(a.findViewById(R.id.info_nextbbr), a);
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof BbrPopupMenuCustom && popup.isShowing());
        ViewGroup group = popup.getContentView().findViewById(R.id.popup_group_layout_llbbr);
        // An item gets the width its text needs: the menu is not a sliver that clips it.
        TextView item = new TextView(a);
        item.setText(R.string.main_menu_guide);
        // UNSPECIFIED lets the text take the width it needs, with no limit from a parent.
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int needed = item.getMeasuredWidth();
        group.addView(item);
        shadowOf(Looper.getMainLooper()).idle();
        // needed > 10 keeps a zero-width measure from making the equality pass trivially.
        assertTrue(needed > 10 && item.getWidth() == needed);
    }
}
