/*
 * Static helpers: a two-slot array with a check that maps 1 and 2 to themselves, a fixed iterator
 * of coroutine exception handlers, and builders that join a label with a number.
 */
package app.fitness.listeners;

import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class TextHelpers {
    public static int[] createTwoSlotArray() {
        return new int[]{1, 2};
    }

    public static int mapToOneOrTwo(int value) {
        if (value == 1) return 1;
        if (value == 2) return 2;
        // Any value other than 1 or 2 ends here and raises a NullPointerException.
        throw null;
    }

    /**
     * Returns an iterator over a single AndroidExceptionPreHandler. Any Throwable raised while
     * building it is rethrown wrapped in a ServiceConfigurationError with the same message.
     */
    public static Iterator loadServices() {
        try {
            CoroutineExceptionHandler[] arr = new CoroutineExceptionHandler[1];
            arr[0] = new AndroidExceptionPreHandler();

            List<CoroutineExceptionHandler> list = Arrays.asList(arr);
            return list.iterator();
        } catch (Throwable t) {
            ServiceConfigurationError err = new ServiceConfigurationError(t.getMessage(), t);
            throw err;
        }
    }

    /**
     * Sets the text to TitleMark followed directly by the number, so "Rest " and 5 give "Rest 5".
     */
    public static void setTextWithNumber(String TitleMark, int TitleId, TextView tvTimerCountDown) {
        StringBuilder sb = new StringBuilder();
        sb.append(TitleMark);
        sb.append(TitleId);
        tvTimerCountDown.setText(sb.toString());
    }

    /**
     * Appends the parts with no separators, so "(" with 12 and ")" adds "(12)".
     */
    public static void appendWithLong(StringBuilder sb, String TitleMark, long TitleId, String ContentMark) {
        sb.append(TitleMark);
        sb.append(TitleId);
        sb.append(ContentMark);
    }

}
