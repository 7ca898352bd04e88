// Stand-in for DslTabLayout (com.angcyo.tablayout, not served by Maven Central): only the members this app calls.
// The tab layout's settings; holds the callback told when the selected tab changes.
package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    /** (fromIndex, selectIndexList, reselect, fromUser): fromIndex is -1 when no tab was selected before. */
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange =
            (fromIndex, selectIndexList, reselect, fromUser) -> Unit.INSTANCE;

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange;
    }
}
