// Small working replacement for HorizontalCalendar (not served by any registry here): fills the
// HorizontalCalendarView found by id with one cell per day of the range and reports a tapped day.
package devs.mulham.horizontalcalendar;

import android.view.View;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalCalendar {
    public HorizontalCalendarListener calendarListener;

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        private Calendar startDate;
        private Calendar endDate;
        private int numberOfDatesOnScreen = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfDatesOnScreen) {
            this.numberOfDatesOnScreen = numberOfDatesOnScreen;
            return this;
        }

        /** Lists each day from startDate to endDate (none if they are the wrong way round). */
        public HorizontalCalendar build() {
            List<Calendar> dates = new ArrayList<>();
            Calendar day = (Calendar) startDate.clone();
            while (!day.after(endDate)) {
                dates.add((Calendar) day.clone());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            HorizontalCalendarView view = rootView.findViewById(viewId);
            HorizontalCalendar calendar = new HorizontalCalendar();
            view.show(calendar, dates, numberOfDatesOnScreen);
            return calendar;
        }
    }
}
