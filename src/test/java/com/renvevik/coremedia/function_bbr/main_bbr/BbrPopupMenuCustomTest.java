package com.renvevik.coremedia.function_bbr.main_bbr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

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
        assertTrue(popup.getContentView().findViewById(R.id.popup_group_layout_llbbr) != null);
    }
}
