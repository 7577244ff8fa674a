// Small working replacement for WeekCalendar's listener (not served by any registry here); the day
// comes as a java.util.Calendar (the library hands a Joda DateTime, a dependency not needed here).
package noman.weekcalendar.listener;

import java.util.Calendar;

public interface OnDateClickListener {
    void onDateClick(Calendar date);
}
