/*
 * Turns a loaded image into a custom expanded notification for an ExpandedNotificationTask. On
 * success it drops itself from imageLoads and picks the tap intent: a VIEW of the link for type
 * "out", else SplashActivity. It fills the expanded_lay layout with title, body and bitmap, builds
 * the notification in the service's notificationBuilder and notificationManager fields, and posts
 * it under DEFAULT_ID. On failure it only drops itself, so no notification appears for that
 * message.
 */
package com.evvitix.womenfitness.Helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ExpandedNotificationCallback implements Target {
    public final ExpandedNotificationTask task;

    public ExpandedNotificationCallback(ExpandedNotificationTask task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The load has ended, so the strong reference kept in imageLoads is released.
        MyFirebaseInstanceIDService.imageLoads.remove(this);
        Intent intent;
        if ("out".equals(task.type)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(task.link));
        } else {

            intent = new Intent(task.service, SplashActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyFirebaseInstanceIDService service = task.service;
        String title = task.title;
        String body = task.body;
        // The service becomes its own context here, and the builder and the system-service lookup
        // below use it.
        service.context = service;
        // Request code 0 with FLAG_UPDATE_CURRENT: an earlier pending intent that matches this one
        // keeps its token and takes this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, MyFirebaseInstanceIDService.DEFAULT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews expandedView = new RemoteViews(service.getPackageName(), com.evvitix.womenfitness.R.layout.expanded_lay);
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.content_title, title);
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.content_text, body);
        // The body fills two views of the layout.
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.notification_message, body);

        expandedView.setImageViewBitmap(com.evvitix.womenfitness.R.id.notification_img, bitmap);

        // The channel id starts null and is set below only on API 26 and up.
        service.notificationBuilder = new NotificationCompat.Builder(service.context, (String) null);

        service.notificationBuilder.setSmallIcon(com.evvitix.womenfitness.R.drawable.notification_ic);
        expandedView.setImageViewResource(com.evvitix.womenfitness.R.id.big_icon, com.evvitix.womenfitness.R.drawable.notification_ic);
        service.notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        service.notificationBuilder.setCustomBigContentView(expandedView);

        service.notificationBuilder.setAutoCancel(true);

        service.notificationBuilder.setContentIntent(pendingIntent);
        service.notificationManager = (NotificationManager) service.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Recreating an existing channel id keeps the user's settings and updates only its name
        // and description, so running this on each message does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10001";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "EVVITIX", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The values are milliseconds, alternating off and on, starting with a 100 ms wait
            // before the first vibration.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            service.notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            service.notificationManager.createNotificationChannel(notificationChannel);
        }


        Notification notification = service.notificationBuilder.build();

        // The fixed id makes each new notification replace the one posted before it.
        service.notificationManager.notify(MyFirebaseInstanceIDService.DEFAULT_ID, notification);
    }


    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        MyFirebaseInstanceIDService.imageLoads.remove(this);

    }
}
