// Small working replacement for HorizontalCalendar (not served by any registry here): fills the
// HorizontalCalendarView found by id with one cell per day of the range and reports a tapped day.
package devs.mulham.horizontalcalendar;

import android.view.View;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalCalendar {
    public final HorizontalCalendarView calendarView;
    public HorizontalCalendarListener calendarListener;

    HorizontalCalendar(HorizontalCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        /** The first and the last day, and how many days show on screen at a time. */
        public Calendar b;
        public Calendar c;
        public int f = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            b = startDate;
            c = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfDatesOnScreen) {
            f = numberOfDatesOnScreen;
            return this;
        }

        /** Lists each day from b to c (none if they are the wrong way round). */
        public HorizontalCalendar build() {
            List<Calendar> dates = new ArrayList<>();
            Calendar day = (Calendar) b.clone();
            while (!day.after(c)) {
                dates.add((Calendar) day.clone());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            HorizontalCalendarView view = rootView.findViewById(viewId);
            HorizontalCalendar calendar = new HorizontalCalendar(view);
            view.show(calendar, dates, f);
            return calendar;
        }
    }
}
