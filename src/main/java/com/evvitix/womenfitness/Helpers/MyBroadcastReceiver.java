/*
 * Cancels a posted notification when the action "com.evvitix.womenfitness.cancel_notifycation"
 * arrives with a positive "id" extra. A null action throws inside the outer try, and the exception
 * is only printed.
 */
package com.evvitix.womenfitness.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals("com.evvitix.womenfitness.cancel_notifycation")) {
                int receivedID = intent.getIntExtra("id", 0);
                // A missing extra reads 0 and is skipped, and so is DEFAULT_ID, the 0 that push
                // notifications are posted under.
                if (receivedID>0){
                    try {
                        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                        // No tag is given, so this cancels only notifications posted without a tag
                        // under that id.
                        notificationManagerCompat.cancel(receivedID);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Logged even when cancel threw, since its own catch lets the code go on.
                    Log.e("status", "cancel notify");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
