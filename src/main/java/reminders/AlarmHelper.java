package reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.Helpers.AlarmReceiver;
import com.evvitix.womenfitness.Helpers.MyBroadcastReceiver;
import com.evvitix.womenfitness.R;

import java.util.Calendar;

import storage.WorkoutStats;

/**
 * Sets and cancels a reminder's daily alarm, which AlarmReceiver receives with the reminder's id,
 * and posts the reminder's notification when it fires.
 */
public class AlarmHelper {

    /** The broadcast AlarmReceiver gets for the reminder with that id. */
    private static PendingIntent alarmIntent(Context context, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("com.app.action.alarmmanager");
        intent.putExtra("id", id);
        // Extras do not tell PendingIntents apart, so the id is also the request code. Each
        // reminder gets its own PendingIntent, and cancelAlarm rebuilds the same one to match it.
        // FLAG_UPDATE_CURRENT puts the current extra in.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Repeats every day from the next time it is hour:minute. */
    public static void setAlarm(Context context, int id, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that is already past today, or exactly now, moves to tomorrow. Set at 09:30 for
        // 08:00, the alarm first fires tomorrow at 08:00.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Repeats every day from that first time, and RTC_WAKEUP wakes the device. Newer Android
        // versions may batch repeating alarms, so the firing time is not exact.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent(context, id));
    }

    public static void cancelAlarm(Context context, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context, id));
    }

    /**
     * Posts the notification of the reminder with that id, titled with its stored title. A tap
     * opens the app; its "cancel" action has MyBroadcastReceiver remove it.
     */
    public static void handleAlarm(Context context, int id) {
        // A reminder with no stored title is shown as "Workout".
        String title = new WorkoutStats(context).preferences.getString("alarmTitle" + id, "Workout");

        Intent openIntent = new Intent(context, SplashActivity.class);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the id here too, so each reminder's notification keeps its own tap
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent cancelIntent = new Intent(context, MyBroadcastReceiver.class);
        cancelIntent.setAction("com.evvitix.womenfitness.cancel_notifycation");
        cancelIntent.putExtra("id", id);
        // The id extra tells MyBroadcastReceiver which notification to remove.
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, id, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Channel "1" is created by MyApplication.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.notification_ic)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .addAction(0, "cancel", cancelPendingIntent);
        // The notification id is the reminder id, so a reminder that fires again replaces its own
        // notification instead of stacking another.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
