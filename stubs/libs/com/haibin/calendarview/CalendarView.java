// Stand-in for haibin CalendarView (com.haibin.calendarview, not served by Maven Central): only the members this app calls.
// Shows the current month as a grid of day cells (Sunday first, today selected at start); tapping a day selects it and
// calls OnCalendarSelectListener.onCalendarSelect(day, true).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    /** Told when a day is selected. */
    public interface OnCalendarSelectListener {
        /** A day outside the selectable range was tapped (never happens here: every shown day is selectable). */
        void onCalendarOutOfRange(Calendar calendar);

        /** {@code calendar} became the selected day; {@code isClick} is true when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_WEEK = Color.parseColor("#999999");
    private static final int COLOR_ACCENT = Color.parseColor("#3F7CF6");
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final int year;
    private final int month;
    private final int today;
    private final TextView[] dayCells;
    private Calendar selectedCalendar;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Only the current month is built, once, in the constructor, and there is no way to page
        // to another month; the library's view pages across months.
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        today = now.get(java.util.Calendar.DAY_OF_MONTH);
        int daysInMonth = now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar first = (java.util.Calendar) now.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;

        TextView title = new TextView(context);
        title.setText(year + "年" + month + "月");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));

        LinearLayout weekRow = newRow(context);
        for (String name : WEEK_NAMES) {
            TextView cell = newCell(context);
            cell.setText(name);
            cell.setTextColor(COLOR_WEEK);
            weekRow.addView(cell, cellParams());
        }
        addView(weekRow);

        dayCells = new TextView[daysInMonth + 1];
        LinearLayout row = null;
        int slots = leading + daysInMonth;
        int rows = (slots + 6) / 7;
        // Slots before day 1 and after the last day stay blank, with no text, tag or click; by
        // default the library fills them with days of the neighbouring months.
        for (int slot = 0; slot < rows * 7; slot++) {
            if (slot % 7 == 0) {
                row = newRow(context);
                addView(row);
            }
            TextView cell = newCell(context);
            int day = slot - leading + 1;
            if (day >= 1 && day <= daysInMonth) {
                cell.setText(String.valueOf(day));
                cell.setContentDescription(String.valueOf(day));
                cell.setTag(day);
                final int tapped = day;
                cell.setOnClickListener(v -> selectDay(tapped, true));
                dayCells[day] = cell;
            }
            row.addView(cell, cellParams());
        }
        selectDay(today, false);
    }

    /**
     * Setting the listener reports nothing here, and the starting selection of today is never
     * reported. Only a tapped day reaches onCalendarSelect, always with isClick true.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** The selected day (today until the user taps another day). */
    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    private void selectDay(int day, boolean isClick) {
        selectedCalendar = new Calendar(year, month, day);
        for (int d = 1; d < dayCells.length; d++) {
            TextView cell = dayCells[d];
            boolean selected = d == day;
            cell.setSelected(selected);
            if (selected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(dp(8));
                bg.setColor(COLOR_ACCENT);
                cell.setBackground(bg);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(d == today ? COLOR_ACCENT : COLOR_TEXT);
            }
        }
        if (isClick && listener != null) {
            listener.onCalendarSelect(selectedCalendar, true);
        }
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        return row;
    }

    private TextView newCell(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }

    private LayoutParams cellParams() {
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        int m = dp(2);
        lp.setMargins(m, m, m, m);
        return lp;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
