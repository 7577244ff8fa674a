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

import c0.t_2;

import com.evvitix.womenfitness.Activities.SplashActivity;

import sb.b0_2;
import sb.s_2;

/**
 * Posts a notification with the custom expanded_lay layout once the image has loaded.
 */
public class ExpandedNotificationCallback implements b0_2 {
    public final ExpandedNotificationTask task;

    public ExpandedNotificationCallback(ExpandedNotificationTask task) {
        this.task = task;
    }

    @Override
    public void a(Bitmap bitmap, s_2.d_2 from) {
        Intent intent;
        // Only type "out" opens the link in a viewer; any other type, or a null type, opens the
        // splash screen.
        if ("out".equals(task.type)) {
            // Uri.parse throws on a null link, so an "out" message needs a link.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(task.link));
        } else {

            intent = new Intent(task.service, SplashActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyFirebaseInstanceIDService service = task.service;
        String title = task.title;
        String body = task.body;
        // showNotification may never have run, so the context is set here before the builder uses
        // it.
        service.context = service;
        PendingIntent pendingIntent = PendingIntent.getActivity(service, MyFirebaseInstanceIDService.DEFAULT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews expandedView = new RemoteViews(service.getPackageName(), com.evvitix.womenfitness.R.layout.expanded_lay);
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.content_title, title);
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.content_text, body);
        // The body fills two views of the layout.
        expandedView.setTextViewText(com.evvitix.womenfitness.R.id.notification_message, body);

        expandedView.setImageViewBitmap(com.evvitix.womenfitness.R.id.notification_img, bitmap);

        service.notificationBuilder = new t_2(service.context, null);

        service.notificationBuilder.t.icon = (com.evvitix.womenfitness.R.drawable.notification_ic);
        expandedView.setImageViewResource(com.evvitix.womenfitness.R.id.big_icon, com.evvitix.womenfitness.R.drawable.notification_ic);
        service.notificationBuilder.j = 2;
        // The custom layout is used in place of a title and text set on the builder.
        service.notificationBuilder.q = (expandedView);

        service.notificationBuilder.d(true);

        service.notificationBuilder.g = (pendingIntent);
        service.notificationManager = (NotificationManager) service.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Uses the same channel id and settings as showNotification, so both paths share one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10001";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "EVVITIX", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            service.notificationBuilder.r = (NOTIFICATION_CHANNEL_ID);

            service.notificationManager.createNotificationChannel(notificationChannel);
        }


        Notification notification = service.notificationBuilder.b();

        // Uses the shared DEFAULT_ID, so this replaces any notification from the other path.
        service.notificationManager.notify(MyFirebaseInstanceIDService.DEFAULT_ID, notification);
    }


    @Override
    public void b(Drawable placeHolderDrawable) {

    }

    @Override
    public void c(Exception e, Drawable errorDrawable) {

    }
}
