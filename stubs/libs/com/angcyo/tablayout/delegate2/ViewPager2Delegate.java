// Stand-in for DslTabLayout (com.angcyo.tablayout, not served by Maven Central): only the members this app calls.
// Keeps a ViewPager2 and a DslTabLayout in step: a tapped tab turns the pager to that page, a turned page selects its tab.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        viewPager.registerOnPageChangeCallback(this);
        if (dslTabLayout != null) {
            dslTabLayout.setupViewPager(this);
            dslTabLayout.setCurrentItem(viewPager.getCurrentItem(), true, false);
        }
    }

    /** Binds {@code viewPager} and {@code dslTabLayout} (which may be null: then the pager is left alone). */
    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        return new ViewPager2Delegate(viewPager, dslTabLayout);
    }

    @Override
    public void onPageSelected(int position) {
        if (dslTabLayout != null) dslTabLayout.setCurrentItem(position, true, false);
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        if (viewPager.getCurrentItem() != toIndex) {
            viewPager.setCurrentItem(toIndex, false);
        }
    }
}
