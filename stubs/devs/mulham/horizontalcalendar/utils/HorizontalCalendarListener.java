// Small working replacement for HorizontalCalendar's listener (not served by any registry here).
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {
    /** A tapped date and its index in the calendar's range. */
    public abstract void onDateSelected(Calendar date, int position);
}
