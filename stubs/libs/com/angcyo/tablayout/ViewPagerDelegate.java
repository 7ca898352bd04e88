// Stand-in for DslTabLayout (com.angcyo.tablayout, not served by Maven Central): only the members this app calls.
// What a DslTabLayout tells the pager bound to it (see delegate2.ViewPager2Delegate) when its selected tab changes.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
