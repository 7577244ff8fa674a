package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's events and screens to the Android log.
 */
public class Analytics {
    public static void logEvent(Context context, String event) {
        // Written at debug level under the tag "Analytics".
        Log.d("Analytics", "event: " + event);
    }

    public static void logScreen(Context context, String screen) {
        Log.d("Analytics", "screen: " + screen);
    }
}
