/*
 * Shows the list of daily workout reminders and lets the user add new ones through a time picker.
 * Each reminder is stored in WorkoutStats under numbered keys alarmId<n>, alarmHour<n>,
 * alarmMinute<n>, alarmOnOff<n> and alarmTitle<n>, with n running from 1 up to the stored reminder
 * count. The count is raised only after all five keys of a slot are written. When the count is
 * zero, onCreate seeds four default slots; otherwise loadReminders rebuilds the list from the
 * keys. onTimeSet appends one slot, passes it to AlarmHelper.setAlarm and reloads, and the adapter
 * shares the activity's reminders list throughout.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.R;
import com.google.android.gms.ads.AdRequest;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.ui.handlers.ReminderLoadCallback;

import adapters.ReminderAdapter;

import storage.WorkoutStats;

import premium.PremiumChecker;

import models.Reminder;

import reminders.AlarmHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class ReminderActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * Wraps the app's shared preferences; its editor and preferences fields are used directly for
     * raw key reads and writes, alongside its typed save methods.
     */
    public WorkoutStats preferences;
    @BindView(R.id.recyclerReminder)
    public RecyclerView recyclerReminder;
    public ReminderAdapter reminderAdapter;
    /**
     * The same list instance is handed to the adapter and reassigned to it after each reload, so
     * clearing or adding here changes what the adapter shows once notifyDataSetChanged runs.
     */
    public ArrayList<Reminder> reminders = new ArrayList<>();
    /**
     * Not assigned anywhere in this class; ivBackOnClick branches on whether it is null.
     */
    public m5.a_2 adManager;
    public PremiumChecker premiumChecker;

    /**
     * Fires from the floating add button; nothing is stored until the user confirms a time and
     * onTimeSet runs, so cancelling the dialog leaves the reminder count unchanged.
     */
    @OnClick(R.id.fabAdd)
    public void fabAddOnClick(View view) {
        Calendar now = Calendar.getInstance();
        int HOUR_OF_DAY = now.get(Calendar.HOUR_OF_DAY);
        int MINUTE = now.get(Calendar.MINUTE);
        TimePickerDialog tpd;
        // 24-hour picker starting at the current time, with the default OK/Cancel buttons
        // This activity receives the chosen time through onTimeSet.
        tpd = TimePickerDialog.newInstance(this, HOUR_OF_DAY, MINUTE, 0, true);
        tpd.show(getSupportFragmentManager(), "Timepickerdialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        premiumChecker = new PremiumChecker(this);
        // Binding must happen before recyclerReminder is used further down, because ButterKnife is
        // what sets that field.
        ButterKnife.bind(this, getWindow().getDecorView());
        preferences = new WorkoutStats(this);
        // Only non-premium users start an interstitial load, with ReminderLoadCallback receiving
        // the result.
        if (!premiumChecker.isPremium()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            m5.a_2.b(this, getString(R.string.interstitial_full_screen), adRequest, new ReminderLoadCallback(this));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The adapter is built before the list is filled; both branches below fill that same list
        // and notify the adapter.
        reminderAdapter = new ReminderAdapter(this, reminders);
        // After seeding, the count is 4, so this branch runs only while no reminder has been
        // stored yet.
        if (preferences.getReminderCount() == 0) {
            // first launch: store the four default reminders
            reminders.add(new Reminder(15, 8, "Morning warm up", true, 1));
            preferences.editor.putInt("alarmId1", 1);
            preferences.editor.apply();
            preferences.editor.putInt("alarmHour1", 8);
            preferences.editor.apply();
            preferences.editor.putInt("alarmMinute1", 15);
            preferences.editor.apply();
            preferences.editor.putBoolean("alarmOnOff1", true);
            preferences.editor.apply();
            preferences.editor.putString("alarmTitle1", "Morning warm up");
            preferences.editor.apply();
            // The count is raised only after slot 1's keys exist, keeping the rule that every n up
            // to the count has its keys; it goes from 0 to 1 here and then to 2, 3 and 4 below.
            preferences.setReminderCount(preferences.getReminderCount() + 1);

            reminders.add(new Reminder(15, 13, "Afternoon exercise", true, 2));
            preferences.editor.putInt("alarmId2", 2);
            preferences.editor.apply();
            preferences.editor.putInt("alarmHour2", 13);
            preferences.editor.apply();
            preferences.editor.putInt("alarmMinute2", 15);
            preferences.editor.apply();
            preferences.editor.putBoolean("alarmOnOff2", true);
            preferences.editor.apply();
            preferences.editor.putString("alarmTitle2", "Afternoon exercise");
            preferences.editor.apply();
            preferences.setReminderCount(preferences.getReminderCount() + 1);

            reminders.add(new Reminder(15, 18, "Evening outgoing", true, 3));
            preferences.editor.putInt("alarmId3", 3);
            preferences.editor.apply();
            preferences.editor.putInt("alarmHour3", 18);
            preferences.editor.apply();
            preferences.editor.putInt("alarmMinute3", 15);
            preferences.editor.apply();
            preferences.editor.putBoolean("alarmOnOff3", true);
            preferences.editor.apply();
            preferences.editor.putString("alarmTitle3", "Evening outgoing");
            preferences.editor.apply();
            preferences.setReminderCount(preferences.getReminderCount() + 1);

            reminders.add(new Reminder(15, 22, "Night fitness", true, 4));
            preferences.editor.putInt("alarmId4", 4);
            preferences.editor.apply();
            preferences.editor.putInt("alarmHour4", 22);
            preferences.editor.apply();
            preferences.editor.putInt("alarmMinute4", 15);
            preferences.editor.apply();
            preferences.editor.putBoolean("alarmOnOff4", true);
            preferences.editor.apply();
            preferences.editor.putString("alarmTitle4", "Night fitness");
            preferences.editor.apply();
            preferences.setReminderCount(preferences.getReminderCount() + 1);
            // The four defaults are stored on, so each gets its daily alarm.
            for (Reminder reminder : reminders) {
                AlarmHelper.setAlarm(this, reminder.id, reminder.hour, reminder.minute);
            }
            reminderAdapter.reminderList = reminders;
            reminderAdapter.notifyDataSetChanged();
        } else {
            loadReminders();
        }
        // The layout manager and adapter are attached after the list is filled; the vertical,
        // non-reversed layout shows slots in key order 1 to n.
        recyclerReminder.setHasFixedSize(true);
        recyclerReminder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerReminder.setAdapter(reminderAdapter);
    }

    /**
     * Clears the list, re-reads slots 1 through the current count in order, then hands the list to
     * the adapter. Missing keys fall back to minute 0, hour 0, id -1, on, and the title Workout,
     * so a slot whose keys were never written shows as a 00:00 reminder with id -1. With a count
     * of zero the list ends up empty.
     */
    public final void loadReminders() {
        if (reminders.size() > 0) {
            reminders.clear();
        }

        for (int i = 1; i <= preferences.getReminderCount(); i++) {
            WorkoutStats workoutStats = preferences;
            StringBuilder sb = new StringBuilder();
            sb.append("alarmMinute");
            sb.append(i);
            int minute = workoutStats.preferences.getInt(sb.toString(), 0);
            WorkoutStats workoutStats2 = preferences;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("alarmHour");
            sb2.append(i);
            int hour = workoutStats2.preferences.getInt(sb2.toString(), 0);
            WorkoutStats workoutStats3 = preferences;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("alarmId");
            sb3.append(i);
            int id = workoutStats3.preferences.getInt(sb3.toString(), -1);
            WorkoutStats workoutStats4 = preferences;
            StringBuilder sb4 = new StringBuilder();
            sb4.append("alarmOnOff");
            sb4.append(i);
            boolean isOn = workoutStats4.preferences.getBoolean(sb4.toString(), true);
            WorkoutStats workoutStats5 = preferences;
            StringBuilder sb5 = new StringBuilder();
            sb5.append("alarmTitle");
            sb5.append(i);
            String title = workoutStats5.preferences.getString(sb5.toString(), "Workout");
            // Arguments go minute then hour, matching the constructor calls in onCreate.
            reminders.add(new Reminder(minute, hour, title, isOn, id));
        }

        reminderAdapter.reminderList = reminders;
        reminderAdapter.notifyDataSetChanged();
    }

    /**
     * When adManager is non-null, the back arrow calls into it and this method does not call
     * finish; otherwise the screen closes at once.
     */
    @OnClick(R.id.ivBack)
    public void ivBackOnClick(View view) {
        if (adManager != null) {
            adManager.e(ReminderActivity.this);
        } else {
            finish();
        }
    }

    /**
     * Opens the purchase screen on top of this one; this activity stays on the back stack.
     */
    @OnClick(R.id.ivPurchase)
    public void ivPurchaseOnClick(View view) {
        startActivity(new Intent(this, InAppActivity.class));
    }

    /**
     * The system back key always finishes directly, without the adManager branch that the back
     * arrow uses.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Appends the chosen time as slot count+1. For example, with count 4 and 19:30 chosen, it
     * writes alarmId5=5, alarmHour5=19, alarmMinute5=30, alarmOnOff5=true and alarmTitle5=New
     * Reminder, then raises the count to 5. Every key name is built from count+1, so raising the
     * count before the last write would split the keys across two slots. The seconds value is not
     * used.
     */
    @Override
    public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        preferences.saveAlarmId("alarmId" + (preferences.getReminderCount() + 1), preferences.getReminderCount() + 1);
        preferences.saveAlarmHour("alarmHour" + (preferences.getReminderCount() + 1), hourOfDay);
        preferences.saveAlarmMinute("alarmMinute" + (preferences.getReminderCount() + 1), minute);
        preferences.saveAlarmOnOff("alarmOnOff" + (preferences.getReminderCount() + 1), true);
        preferences.saveAlarmTitle("alarmTitle" + (preferences.getReminderCount() + 1), "New Reminder");
        preferences.setReminderCount(preferences.getReminderCount() + 1);
        // The new reminder is stored on, so its daily alarm is set.
        AlarmHelper.setAlarm(this, preferences.getReminderCount(), hourOfDay, minute);
        // Reloads from storage so the list and the adapter pick up the new slot.
        loadReminders();
    }
}
