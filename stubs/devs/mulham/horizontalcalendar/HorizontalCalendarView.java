// Small working replacement for HorizontalCalendar's view (not served by any registry here): a
// horizontal strip of day cells, numberOfDatesOnScreen to a screen width, today selected.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds a horizontal scrolling strip of text cells, each the strip's width divided by
 * numberOfDatesOnScreen, or 120 px until the strip has a width. It highlights and centres today
 * (else the first day) or a tapped cell, and onSizeChanged resizes the cells. Each cell shows only
 * a short weekday name and day number in fixed colours, unlike the library's formatted,
 * builder-styled cells.
 */
public class HorizontalCalendarView extends HorizontalScrollView {
    final LinearLayout cells;
    int numberOfDatesOnScreen = 5;
    int selected = -1;

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        cells = new LinearLayout(context);
        addView(cells);
    }

    void show(final HorizontalCalendar calendar, final List<Calendar> dates, int numberOfDatesOnScreen) {
        this.numberOfDatesOnScreen = Math.max(1, numberOfDatesOnScreen);
        cells.removeAllViews();
        Calendar today = Calendar.getInstance();
        int todayIndex = 0;
        for (int i = 0; i < dates.size(); i++) {
            final int position = i;
            final Calendar date = dates.get(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            cell.setText(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                    + "\n" + date.get(Calendar.DAY_OF_MONTH));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (calendar.calendarListener != null) {
                        calendar.calendarListener.onDateSelected(date, position);
                    }
                }
            });
            cells.addView(cell, new LinearLayout.LayoutParams(cellWidth(getWidth()), LayoutParams.WRAP_CONTENT));
            if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                todayIndex = i;
            }
        }
        select(todayIndex);
    }

    int cellWidth(int width) {
        return width > 0 ? width / numberOfDatesOnScreen : 120;
    }

    /** Highlights the cell and scrolls it to the middle of the strip. */
    void select(int position) {
        selected = position;
        for (int i = 0; i < cells.getChildCount(); i++) {
            TextView cell = (TextView) cells.getChildAt(i);
            cell.setBackgroundColor(i == position ? Color.rgb(233, 30, 99) : Color.TRANSPARENT);
            cell.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
        }
        post(new Runnable() {
            @Override
            public void run() {
                int width = cellWidth(getWidth());
                scrollTo(selected * width - (getWidth() - width) / 2, 0);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int width = cellWidth(w);
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < cells.getChildCount(); i++) {
                    cells.getChildAt(i).getLayoutParams().width = width;
                }
                cells.requestLayout();
                select(selected);
            }
        });
    }
}
