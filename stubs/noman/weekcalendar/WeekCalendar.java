// Small working replacement for WeekCalendar (not served by any registry here): the seven days of
// the current week in a row, today selected; a tapped day is selected and reported.
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import noman.weekcalendar.listener.OnDateClickListener;

/**
 * In this stub only the current week is shown, with no swiping to other weeks, and the XML
 * attributes are ignored in favour of fixed colours, whereas the library pages through weeks and
 * takes its colours from attributes.
 */
public class WeekCalendar extends LinearLayout {
    OnDateClickListener onDateClickListener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar day = Calendar.getInstance();
        final int today = day.get(Calendar.DAY_OF_WEEK);
        View todayCell = null;
        day.add(Calendar.DAY_OF_MONTH, -((today - day.getFirstDayOfWeek() + 7) % 7));
        for (int i = 0; i < 7; i++) {
            final Calendar date = (Calendar) day.clone();
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            cell.setText(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                    + "\n" + date.get(Calendar.DAY_OF_MONTH));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v);
                    if (onDateClickListener != null) {
                        onDateClickListener.onDateClick(date);
                    }
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (date.get(Calendar.DAY_OF_WEEK) == today) {
                todayCell = cell;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        select(todayCell);
    }

    void select(View selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            cell.setBackgroundColor(cell == selected ? Color.rgb(233, 30, 99) : Color.TRANSPARENT);
            cell.setTextColor(cell == selected ? Color.WHITE : Color.DKGRAY);
        }
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }
}
