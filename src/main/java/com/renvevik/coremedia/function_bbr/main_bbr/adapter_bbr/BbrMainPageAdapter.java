/*
 * A ViewPager2 page adapter backed by a fixed list of four fragments: home, in-progress, downloads
 * and a web fragment from the BbrSocialManager singleton. Each page's item ID is its fragment's
 * hashCode. createFragment, getItemId and containsItem all read the same two parallel lists.
 * replaceFragmentbbr swaps the fourth page for the singleton's current web fragment under a new
 * ID, so FragmentStateAdapter treats it as a new item.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr.BbrDownloadFragment;
import com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr.BbrInProgressFragment;
import com.renvevik.coremedia.function_bbr.main_bbr.BbrHomeFragment;
import com.renvevik.coremedia.function_bbr.main_bbr.BbrSocialManager;

import java.util.ArrayList;

public class BbrMainPageAdapter extends FragmentStateAdapter {

    private static final int PAGE_COUNT = 3;
    /**
     * Index i of this list pairs with index i of ids; both lists must change together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<Long> ids = new ArrayList<>();

    public BbrMainPageAdapter(@NonNull FragmentManager fragmentManager
            , @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments.add(new BbrHomeFragment());
        fragments.add(new BbrInProgressFragment());
        fragments.add(new BbrDownloadFragment());
        fragments.add(BbrSocialManager.getInstancebbr().getWebFragmentbbr());

        for (Fragment f : fragments) {
            // Fragment's hashCode is the identity hash, so each distinct instance gets its own ID.
            ids.add((long) f.hashCode());
        }
    }

    /**
     * The old ID at index 3 is removed before notifyDataSetChanged. That lets containsItem report
     * it missing, so the pager drops the old fragment and asks for a new one. Both removes assume
     * at least four entries.
     */
    public void replaceFragmentbbr() {
        fragments.remove(3);
        ids.remove(3);
        fragments.add(3, BbrSocialManager.getInstancebbr().getWebFragmentbbr());
        ids.add(3,(long) fragments.get(3).hashCode());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor or in replaceFragmentbbr, not a newly
        // created one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * This is overridden together with getItemId so the pager's view of page identity matches the
     * ids list.
     */
    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

}
