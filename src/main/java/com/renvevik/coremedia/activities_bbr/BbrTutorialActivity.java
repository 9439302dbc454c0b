/*
 * Walks the user through three fixed guide pages in a ViewPager2 with a dot indicator and one
 * button that leaves the screen. The pager, indicator and button are set up inside the
 * findViewById override, right after the views are looked up, because both steps need those fields
 * non-null. The button reads Skip on every page but the last and Done on the last; either way it
 * calls onBackPressed.
 */
package com.renvevik.coremedia.activities_bbr;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.core.BaseActivity;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr.BbrGuideAdapter;
import com.renvevik.coremedia.model_bbr.BbrGuideModel;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class BbrTutorialActivity extends BaseActivity{

    private SpringDotsIndicator indicatorbbr;
    private Button nextbbr;
    private ViewPager2 pagerbbr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stm_tutorial_bbr;
    }

    @Override
    protected void findViewById() {
        nextbbr = findViewById(R.id.info_nextbbr);
        pagerbbr = findViewById(R.id.guide_pagerbbr);
        indicatorbbr = findViewById(R.id.dots_indicatorbbr);
        initViewPagerbbr();
        setClickbbr();
    }

    private void initViewPagerbbr() {
        BbrGuideAdapter adapterbbr = new BbrGuideAdapter(this, getList());
        pagerbbr.setAdapter(adapterbbr);
        // Binds the indicator only after the adapter is attached, so it sees the pager's pages.
        indicatorbbr.setViewPager2(pagerbbr);

        pagerbbr.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With three pages getItemCount is 3, so only position 2 shows Done. Swiping back
                // to 0 or 1 turns the text into Skip again.
                if (position == adapterbbr.getItemCount() - 1){
                    nextbbr.setText("Done");
                }else {
                    nextbbr.setText("Skip");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    private void setClickbbr() {
        nextbbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip and Done behave the same: both leave through onBackPressed.
                onBackPressed();
            }
        });
    }

    /**
     * Each entry is built from a number label, a heading, a body text and a drawable, in that
     * order. All three entries share the same body text.
     */
    private List<BbrGuideModel> getList() {
        List<BbrGuideModel> listbbr = new ArrayList<>();
        listbbr.add(new BbrGuideModel("1", "Copy your social link and then paste it here.", "Lorem Ipsum is simply dummy text of printing and typesetting industry.", R.drawable.ic_item_1_bbr));
        listbbr.add(new BbrGuideModel("2", "Then the video will go into progress.", "Lorem Ipsum is simply dummy text of printing and typesetting industry.", R.drawable.ic_item_2_bbr));
        listbbr.add(new BbrGuideModel("3", "The video will be download after progressing", "Lorem Ipsum is simply dummy text of printing and typesetting industry.", R.drawable.ic_item_3_bbr));
        return listbbr;
    }
}
