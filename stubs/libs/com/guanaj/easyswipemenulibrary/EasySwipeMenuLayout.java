// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary, not served by Maven Central): only the members this app calls.
// A list row: the first child is the content at full width, the other children are a menu on its right that a swipe
// to the left reveals; a swipe back, a tap on the content or a touch on another row hides it again.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open, closed when another row is touched. */
    private static WeakReference<EasySwipeMenuLayout> openLayout = new WeakReference<>(null);

    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;
    private boolean closeOnUp;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        // The first child is always the content and every other child is a right-hand menu. The
        // library instead picks the content, left menu and right menu through view-id attributes
        // and can swipe either way.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int contentW = 0;
        int contentH = 0;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            // The content always takes the row's full width, whatever its layout_width says.
            int wSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? getChildMeasureSpec(widthMeasureSpec, padH + marginH, lp.width)
                    : MeasureSpec.makeMeasureSpec(
                            Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - padH - marginH), MeasureSpec.EXACTLY);
            int hSpec = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
            content.measure(wSpec, hSpec);
            contentW = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentH = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(contentW + padH, widthMeasureSpec);
        int height = resolveSize(contentH + padV, heightMeasureSpec);
        // Menu children: their own width, the row's height.
        int menuHSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - padV), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int wSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(wSpec, MeasureSpec.makeMeasureSpec(
                    Math.max(0, height - padV - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
            if (i == 0) x = Math.max(x, getWidth() - getPaddingRight()); // the menu starts at the row's right edge
        }
        if (getScrollX() > menuWidth()) scrollTo(menuWidth(), 0);
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            w += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return w;
    }

    private boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    private void openMenu() {
        scrollTo(menuWidth(), 0);
        EasySwipeMenuLayout other = openLayout.get();
        if (other != null && other != this) other.closeMenu();
        openLayout = new WeakReference<>(this);
    }

    private void closeMenu() {
        scrollTo(0, 0);
        if (openLayout.get() == this) openLayout = new WeakReference<>(null);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downScrollX = getScrollX();
        dragging = false;
        EasySwipeMenuLayout other = openLayout.get();
        if (other != null && other != this) other.closeMenu();
        // With the menu open, a tap on the visible part of the content only hides the menu.
        closeOnUp = isMenuOpen() && ev.getX() < getWidth() - getScrollX();
    }

    private boolean maybeStartDrag(MotionEvent ev) {
        if (dragging) return true;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && menuWidth() > 0) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return closeOnUp;
            case MotionEvent.ACTION_MOVE:
                return maybeStartDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                if (!closeOnUp) super.onTouchEvent(ev); // pressed state / click of the row itself
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maybeStartDrag(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    int x = Math.round(downScrollX + downX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                } else if (!closeOnUp) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (getScrollX() > menuWidth() / 2) openMenu(); else closeMenu();
                } else if (closeOnUp) {
                    closeMenu();
                } else {
                    super.onTouchEvent(ev);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (getScrollX() > menuWidth() / 2) openMenu(); else closeMenu();
                } else {
                    super.onTouchEvent(ev);
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        closeOnUp = false;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        closeMenu(); // a recycled row comes back closed
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
