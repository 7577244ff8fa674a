package utils;

import java.util.Locale;

/**
 * Shows a number of seconds as minutes and seconds, e.g. 90 as "01:30".
 */
public class TimeFormatter {
    public static String format(int seconds) {
        // Minutes are not capped at 59, so 3600 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
