/*
 * Builds the fragment for each tab of a view pager: position 1 gives the video fragment, position
 * 2 the saved-files fragment, and every other position the image fragment. The tab count comes
 * from the constructor unchecked.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvevik.coremedia.function_bbr.whatsapp_bbr.BbrImageFragment;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.BbrSavedFilesFragment;
import com.renvevik.coremedia.function_bbr.whatsapp_bbr.BbrVideoFragment;

public class BbrWhatsappStatusPageAdapter extends FragmentPagerAdapter {

    private final int totalTabsbbr;

    public BbrWhatsappStatusPageAdapter(FragmentManager fm, int totalTabs) {
        super(fm);
        this.totalTabsbbr = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 1) {
            return new BbrVideoFragment();
        } else if (position == 2) {
            return new BbrSavedFilesFragment();
        }
        // Position 0 and any position above 2 end here, so a count above 3 repeats the image
        // fragment.
        return new BbrImageFragment();
    }

    @Override
    public int getCount() {

        return totalTabsbbr;
    }
}
