package com.evvitix.womenfitness.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c0.x_2;

/**
 * Cancels the notification whose id is carried in the "id" extra of the cancel broadcast.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals("com.evvitix.womenfitness.cancel_notifycation")) {
                int receivedID = intent.getIntExtra("id", 0);
                // Ids of zero or below, including a missing extra, are ignored.
                if (receivedID>0){
                    try {
                        x_2 notificationManagerCompat = new x_2(context);
                        // The tag is null, so this cancels only notifications posted without a tag
                        // under that id.
                        notificationManagerCompat.b_4.cancel(null, receivedID);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    Log.e("status", "cancel notify");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
