/*
 * Robolectric tests drive the reminder screen, the alarm and cancel broadcast receivers and the
 * push message service, then check what the shadowed AlarmManager and NotificationManager
 * recorded. Each test builds its own activity or service. Helpers idle the main looper, read
 * scheduled alarms back as the broadcast intents they wrap, and lay out the RecyclerView so its
 * rows exist. They also turn each row into "time title on/off" text so a whole list compares as
 * one List. Image pushes need a local file and a registered Picasso provider, and awaitPush polls
 * because the image load finishes off the main thread.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitix.womenfitness.Activities.InAppActivity;
import com.evvitix.womenfitness.Activities.ReminderActivity;
import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.Helpers.AlarmReceiver;
import com.evvitix.womenfitness.Helpers.MyBroadcastReceiver;
import com.evvitix.womenfitness.Helpers.MyFirebaseInstanceIDService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Reminders with their alarms and notifications, and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class RemindersAndPushTest {
    /**
     * Receivers, the service and every system service lookup share this context; Robolectric sets
     * up a new application for each test, so what one test stores or posts is not seen by the
     * next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void remindersListAddSwitchAlarmNotifyAndCancel() {
        // setup() takes the activity through create, start and resume; idle then runs the posted
        // work, so the default list and its alarms exist before the first check.
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        idle();
        assertEquals(List.of("08:15 Morning warm up on", "13:15 Afternoon exercise on", "18:15 Evening outgoing on",
                "22:15 Night fitness on"), rows(activity));
        // One alarm is scheduled for each of the four default rows that are switched on, so the
        // alarm count follows the switches.
        assertEquals(4, alarms().size());

        activity.findViewById(R.id.fabAdd).performClick();
        idle();
        // The fab click shows the picker as a fragment under the tag "Timepickerdialog", so this
        // lookup only works while the activity uses exactly that tag.
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        assertTrue(picker.is24HourMode());
        assertSame(activity, picker.getOnTimeSetListener());
        // Calling the listener with hour 7, minute 5 and second 0 does what confirming the picker
        // does: a row with the default title is appended at position 4, and a fifth alarm is
        // scheduled.
        picker.getOnTimeSetListener().onTimeSet(picker, 7, 5, 0);
        idle();
        assertEquals("07:05 New Reminder on", rows(activity).get(4));
        assertEquals(5, alarms().size());

        // Switching off the first row (08:15) cancels its alarm, taking the count from five back
        // to four; the reopen at the end shows that row stored as off.
        holder(activity, 0).itemView.findViewById(R.id.switchOnOff).performClick();
        assertEquals(4, alarms().size());

        // The alarm of the added (last) reminder fires: AlarmReceiver gets what AlarmManager sends.
        new AlarmReceiver().onReceive(app, alarmIntent(5));
        // AlarmReceiver posts under the reminder id it was sent, here 5 for the appended reminder,
        // so the notification is read back by that id.
        Notification notification = shadowOf(notificationManager()).getNotification(5);
        assertEquals("New Reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The notification's first action wraps the cancel broadcast; delivering it to
        // MyBroadcastReceiver by hand removes the posted notification, leaving none.
        Intent cancel = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new MyBroadcastReceiver().onReceive(app, cancel);
        assertEquals(0, shadowOf(notificationManager()).size());

        // getNextStartedActivity also removes the intent it returns, so later reads see only newer
        // starts.
        activity.findViewById(R.id.ivPurchase).performClick();
        assertEquals(InAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        activity.findViewById(R.id.ivBack).performClick();
        // isFinishing shows that the back icon calls finish() on the activity.
        assertTrue(activity.isFinishing());

        // A later open lists what is stored.
        assertEquals(List.of("08:15 Morning warm up off", "13:15 Afternoon exercise on", "18:15 Evening outgoing on",
                "22:15 Night fitness on", "07:05 New Reminder on"),
                rows(Robolectric.buildActivity(ReminderActivity.class).setup().get()));
    }

    @Test
    public void alarmPostsOnlyForAStoredIdUpToTheLastReminder() {
        // Setting up the activity stores the default reminders that AlarmReceiver looks up by id;
        // id 4 is the fourth, Night fitness.
        Robolectric.buildActivity(ReminderActivity.class).setup();
        // Id 9 lies past the last stored reminder, so nothing is posted.
        new AlarmReceiver().onReceive(app, new Intent("com.app.action.alarmmanager").putExtra("id", 9));
        assertEquals(0, shadowOf(notificationManager()).size());
        new AlarmReceiver().onReceive(app, new Intent("com.app.action.alarmmanager").putExtra("id", 4));
        assertEquals("Night fitness", shadowOf(notificationManager()).getNotification(4).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void cancelBroadcastIgnoresIdZero() {
        // Keys prefixed with gcm.notification. make RemoteMessage carry a notification payload;
        // with no image the service posts at once, so the count is checked without awaitPush.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Hello");
        bundle.putString("gcm.notification.body", "Time to move");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        assertEquals(1, shadowOf(notificationManager()).size());
        // MyBroadcastReceiver treats id 0 as nothing to cancel, so the one posted push stays.
        new MyBroadcastReceiver().onReceive(app,
                new Intent("com.evvitix.womenfitness.cancel_notifycation").putExtra("id", 0));
        assertEquals(1, shadowOf(notificationManager()).size());
    }

    @Test
    public void pushWithImageCarriesItAsLargeIconAndBigPicture() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "New plan");
        bundle.putString("gcm.notification.body", "Try it today");
        // The image key holds a file URI, so Picasso reads the local file and needs no network.
        bundle.putString("image", imageUri());
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        // The notification is posted only after the image has loaded, so it must be waited for.
        Notification notification = awaitPush();
        assertEquals("New plan", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try it today", notification.extras.getString(Notification.EXTRA_TEXT));
        // The one loaded bitmap is used both as the large icon and as the expanded big picture.
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void dataMessageOfTypeOutOpensItsLinkWithOrWithoutAnImage() throws Exception {
        // Keys without the gcm.notification. prefix make a data message; type "out" with a link
        // makes the tap open that link in an ACTION_VIEW intent.
        Bundle bundle = new Bundle();
        bundle.putString("title", "Offer");
        bundle.putString("body", "Read more");
        bundle.putString("image", imageUri());
        bundle.putString("type", "out");
        bundle.putString("link", "https://example.com/offer");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        Notification notification = awaitPush();
        // With an image, the expanded view uses the custom expanded_lay layout.
        assertEquals(R.layout.expanded_lay, notification.bigContentView.getLayoutId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/offer", open.getDataString());

        // Without the image there is nothing to load, so the second notification is read straight
        // away, under id 0.
        bundle.remove("image");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        open = shadowOf(shadowOf(notificationManager()).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("https://example.com/offer", open.getDataString());
    }

    /**
     * Runs the tasks queued on the main looper now, so the posted UI work has happened before the
     * next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<ScheduledAlarm> alarms() {
        // Only alarms still scheduled are listed; a cancelled alarm drops out, which is how the
        // switch check sees the count fall.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The broadcast the scheduled alarm of reminder id sends. */
    private Intent alarmIntent(int id) {
        // Matches on the "id" extra of the intent each PendingIntent wraps; a missing extra reads
        // as 0, and no match throws so the test fails with the reminder id named.
        for (ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra("id", 0) == id) {
                return intent;
            }
        }
        throw new AssertionError("no alarm for reminder " + id);
    }

    private static RecyclerView.ViewHolder holder(ReminderActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerReminder);
        // RecyclerView binds no rows until it has been measured and laid out; a 4000-pixel height
        // leaves room for every row used here, so the lookup returns a holder rather than null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> rows(ReminderActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.reminderAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = holder(activity, i);
            // Each row becomes time, title and switch state, e.g. "08:15 Morning warm up on".
            rows.add(((TextView) row.itemView.findViewById(R.id.tvTime)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText()
                    + (((Switch) row.itemView.findViewById(R.id.switchOnOff)).isChecked() ? " on" : " off"));
        }
        return rows;
    }

    /** A one-pixel PNG in a temporary file, so Picasso loads it without the network. */
    private static String imageUri() throws Exception {
        // deleteOnExit removes the temporary file when the JVM ends.
        File file = File.createTempFile("push", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // Picasso gets its context through this content provider, so it must be registered before
        // the service loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return file.toURI().toString();
    }

    /** Picasso decodes on its own threads and delivers (batched after a delay) on the main looper. */
    private Notification awaitPush() throws InterruptedException {
        // At most 200 rounds of a 10 ms real sleep plus 50 ms of looper time, about 2 s of wall
        // time, ending as soon as any notification is posted. The sleep lets the decode threads
        // run; idleFor moves the clock past Picasso's batching delay. If nothing arrives,
        // getNotification returns null and the caller's assertions fail.
        for (int i = 0; i < 200 && shadowOf(notificationManager()).size() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shadowOf(notificationManager()).getNotification(MyFirebaseInstanceIDService.DEFAULT_ID);
    }
}
