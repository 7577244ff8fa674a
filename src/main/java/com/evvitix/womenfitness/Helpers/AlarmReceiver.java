/*
 * Handles the alarm broadcast: on the action "com.app.action.alarmmanager" it reads the "id" extra
 * and scans the stored reminder ids, calling AlarmHelper.handleAlarm for every one that equals it.
 * Any exception, including the one a null action raises, is caught and printed.
 */
package com.evvitix.womenfitness.Helpers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import storage.WorkoutStats;

import reminders.AlarmHelper;

public class AlarmReceiver extends BroadcastReceiver {

        @Override
        @SuppressLint("CheckResult")
        public void onReceive(Context context, Intent intent) {

                    // The field is replaced on every broadcast, so it holds the preferences of the
                    // latest one.
                    prefs = new WorkoutStats(context);
                    try {
                        if (intent.getAction().equals("com.app.action.alarmmanager")) {
                            int receivedID = intent.getIntExtra("id", 0);
                            Log.e("status", "receive id: " + receivedID);
                            // Counts up from index 1 through the count, so the key "alarmId0" is
                            // never read and the last stored reminder is.
                            for (int i = 1; i <= prefs.getReminderCount(); i++) {
                                // A missing key reads as -1, and there is no break, so two keys
                                // holding the same id call handleAlarm twice.
                                if (prefs.preferences.getInt("alarmId" + i, -1) == receivedID) {
                                    AlarmHelper.handleAlarm(context, receivedID);
                                }
                            }
                            Log.e("status", "alarm null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


    public WorkoutStats prefs;
}
