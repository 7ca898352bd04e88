// Stand-in for DslTabLayout (com.angcyo.tablayout, not served by Maven Central): only the members this app calls.
// A row of tabs (its children, equal widths, first one selected at start, underline under the selected one); tapping a
// child selects it and calls the config's onSelectIndexChange(fromIndex, [index], reselect, fromUser=true).
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DslTabLayout extends ViewGroup {
    private final DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int currentIndex = -1;
    private ViewPagerDelegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indicator's colour and 3dp height are fixed here, and attrs go only to ViewGroup.
        // The library instead styles its tabs and indicator from its own XML attributes.
        indicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(Color.parseColor("#3F7CF6"));
        setWillNotDraw(false);
    }

    /**
     * Hands the config to {@code config}. Java cannot declare a Kotlin receiver lambda, so Kotlin callers write
     * {@code tab.configTabLayoutConfig { it.onSelectIndexChange = { from, list, reselect, fromUser -> } }}.
     */
    public void configTabLayoutConfig(Function1<? super DslTabLayoutConfig, Unit> config) {
        config.invoke(tabLayoutConfig);
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    /** Index of the selected tab (0 at start), -1 when there are no tabs. */
    public int getCurrentItemIndex() {
        return currentIndex;
    }

    /** Selects tab {@code index} and notifies with fromUser=false. */
    public void setCurrentItem(int index) {
        setCurrentItem(index, true, false);
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) return;
        int from = currentIndex;
        boolean reselect = from == index;
        if (reselect && !fromUser) return;
        currentIndex = index;
        updateSelection();
        if (notify) {
            List<Integer> selected = new ArrayList<>(Collections.singletonList(index));
            tabLayoutConfig.getOnSelectIndexChange().invoke(from, selected, reselect, fromUser);
        }
        if (viewPagerDelegate != null) {
            viewPagerDelegate.onSetCurrentItem(from, index, reselect, fromUser);
        }
    }

    /** Binds a pager (done by ViewPager2Delegate.install). */
    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (currentIndex < 0) currentIndex = 0;
        updateSelection();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (currentIndex >= getChildCount()) currentIndex = getChildCount() - 1;
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentIndex);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) count++;
        }

        // Width of each tab: equal shares of the width, or the widest tab when the width is not fixed.
        int each;
        // Tabs always get equal widths in this stub, while in the library equal widths are one of
        // its own settings.
        if (count == 0) {
            each = 0;
        } else if (wMode == MeasureSpec.EXACTLY) {
            each = Math.max(0, wSize - padH) / count;
        } else {
            each = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        heightSpecFor(child, hMode, hSize - padV));
                each = Math.max(each, child.getMeasuredWidth());
            }
            if (wMode == MeasureSpec.AT_MOST && each * count > wSize - padH) {
                each = Math.max(0, wSize - padH) / count;
            }
        }

        // Height: fixed, or the tallest tab.
        int contentH;
        if (hMode == MeasureSpec.EXACTLY) {
            contentH = Math.max(0, hSize - padV);
        } else {
            contentH = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.measure(MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY),
                        heightSpecFor(child, hMode, hSize - padV));
                contentH = Math.max(contentH, child.getMeasuredHeight());
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int lpHeight = child.getLayoutParams().height;
            int hSpec = lpHeight >= 0
                    ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(contentH,
                            lpHeight == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY), hSpec);
        }

        int width = wMode == MeasureSpec.EXACTLY ? wSize : each * count + padH;
        setMeasuredDimension(width, hMode == MeasureSpec.EXACTLY ? hSize : contentH + padV);
    }

    private static int heightSpecFor(View child, int hMode, int available) {
        int lpHeight = child.getLayoutParams().height;
        if (lpHeight >= 0) return MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        if (hMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int top = getPaddingTop() + Math.max(0, (contentH - h) / 2);
            child.layout(x, top, x + w, top + h);
            x += w;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentIndex < 0 || currentIndex >= getChildCount()) return;
        View tab = getChildAt(currentIndex);
        if (tab.getVisibility() != VISIBLE) return;
        int w = tab.getWidth() * 2 / 5;
        int left = tab.getLeft() + (tab.getWidth() - w) / 2;
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, left + w, bottom, indicatorPaint);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
