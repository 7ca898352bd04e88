// Stand-in for gzuliyujiang WheelView (com.github.gzuliyujiang.wheelview, not served by Maven Central): only the members this app calls.
// A vertical picker of items: five rows with the selected item in the middle; tapping a row or dragging up/down changes
// the selection and calls OnWheelChangedListener.onWheelSelected(view, position).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * The wheel always shows five rows and never loops here. In the library, the visible item
     * count, cyclic looping and the wheel's look are set through its attributes.
     */
    private static final int HALF = 2; // rows shown above and below the selected one
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_OTHER = Color.parseColor("#AAAAAA");
    private static final int COLOR_BAND = Color.parseColor("#F2F2F2");

    private final TextView[] rows = new TextView[HALF * 2 + 1];
    private final int rowHeight;
    private final int touchSlop;
    private List<?> data = Collections.emptyList();
    private int defaultPosition;
    private int currentPosition;
    private OnWheelChangedListener listener;
    private float downY;
    private int dragStartPosition;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; i < rows.length; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            final int offset = i - HALF;
            row.setOnClickListener(v -> {
                int target = currentPosition + offset;
                if (target >= 0 && target < data.size()) setSelectedPosition(target);
            });
            if (offset == 0) {
                row.setBackgroundColor(COLOR_BAND);
                row.setTextColor(COLOR_SELECTED);
                row.setTypeface(Typeface.DEFAULT_BOLD);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                row.setSelected(true);
            } else {
                row.setTextColor(COLOR_OTHER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    /** The items to pick from, shown through String.valueOf; the default position is kept (clamped). */
    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        currentPosition = clamp(defaultPosition);
        refresh();
    }

    public List<?> getData() {
        return data;
    }

    /** Selects {@code position} without telling the listener (the wheel's starting item). */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        currentPosition = clamp(position);
        refresh();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null when there are no items. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /** Selects {@code position} (clamped to the items) as a finished scroll does, and calls onWheelSelected. */
    public void setSelectedPosition(int position) {
        if (data.isEmpty()) return;
        currentPosition = clamp(position);
        refresh();
        if (listener != null) listener.onWheelSelected(this, currentPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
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
                return true;
            case MotionEvent.ACTION_MOVE:
                maybeStartDrag(ev);
                if (dragging && !data.isEmpty()) {
                    int steps = Math.round((downY - ev.getY()) / rowHeight);
                    int target = clamp(dragStartPosition + steps);
                    if (listener != null) listener.onWheelScrolled(this, Math.round(downY - ev.getY()));
                    if (target != currentPosition) {
                        currentPosition = target;
                        refresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the finger lifts, the selection stops on the row it reached, with no fling.
                // The library's wheel keeps scrolling with inertia after a fast swipe.
                if (dragging) {
                    dragging = false;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                    if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                    setSelectedPosition(currentPosition);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)
                && event.getActionMasked() == MotionEvent.ACTION_SCROLL && !data.isEmpty()) {
            float v = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            if (v != 0) {
                setSelectedPosition(currentPosition + (v > 0 ? -1 : 1));
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    private void startTouch(MotionEvent ev) {
        downY = ev.getY();
        dragStartPosition = currentPosition;
        dragging = false;
    }

    private boolean maybeStartDrag(MotionEvent ev) {
        if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
        }
        return dragging;
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private void refresh() {
        for (int i = 0; i < rows.length; i++) {
            int p = currentPosition + i - HALF;
            rows[i].setText(p >= 0 && p < data.size() ? String.valueOf(data.get(p)) : "");
        }
    }
}
