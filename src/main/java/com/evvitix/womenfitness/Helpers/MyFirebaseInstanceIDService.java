/*
 * Turns each incoming Firebase Cloud Messaging message into one notification. A message with a
 * notification payload uses its title and body plus the data key "image"; a data-only message also
 * reads "type", "link" and "iconType". When an image URL is present, the work is posted to the
 * main thread as a task whose Picasso callback later shows the notification; otherwise
 * showNotification runs at once. Every notification uses id DEFAULT_ID and channel "10001", so
 * each one replaces the last. The shared fields notificationBuilder, notificationManager and
 * context are overwritten on each post.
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
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Target;
import com.evvitix.womenfitness.Activities.SplashActivity;


public class MyFirebaseInstanceIDService extends FirebaseMessagingService {


    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Serves both as the pending-intent request code and as the notification id.
     */
    public static final int DEFAULT_ID =0 ;

    /**
     * Picasso holds its Target only weakly, so each image load in flight is kept here until it
     * ends; otherwise a garbage collection during the load would drop the notification.
     */
    public static final Set<Target> imageLoads = new HashSet<>();

    @Override
    public void onNewToken(String token) {

    }



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String title, body, imageUrl, type, iconStyle, link;
        // A notification-payload message reaches this method only while the app is in the
        // foreground; in the background the system tray shows it.
        if (remoteMessage.getNotification() != null) {
            // message with a notification payload
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
            // getData() gives an empty map, never null, so this check never ends the message here.
            if (remoteMessage.getData() == null) {
                return;
            }
            imageUrl = remoteMessage.getData().get("image");
            if (!TextUtils.isEmpty(imageUrl)) {
                // Picasso must start loads on the main thread, while this method runs on a
                // background thread, so the task goes to the main looper. The notification appears
                // only after the image loads.
                new Handler(Looper.getMainLooper()).post(new ImageNotificationTask(this, imageUrl, title, body));
                return;
            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(this, title, body, intent, null);
                return;
            }
        }
        // data-only message
        title = remoteMessage.getData().get("title");
        body = remoteMessage.getData().get("body");
        imageUrl = remoteMessage.getData().get("image");
        type = remoteMessage.getData().get("type");
        iconStyle = remoteMessage.getData().get("iconType");
        link = remoteMessage.getData().get("link");
        if (!TextUtils.isEmpty(imageUrl)) {
            new Handler(Looper.getMainLooper()).post(new ExpandedNotificationTask(this, imageUrl, type, link, title, body, iconStyle));
            return;
        } else {
            // As with an image, type "out" opens its link; any other type opens the splash screen.
            Intent intent = "out".equals(type) ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    : new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            showNotification(this, title, body, intent, null);
            return;
        }
    }



    public Context context;

    public final void showNotification(Context context, String title, String body, Intent intent, Bitmap bitmap) {


        // Stored in the shared field, overwriting whatever the expanded-layout path set.
        this.context = context;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, DEFAULT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = null;

        notificationBuilder = new NotificationCompat.Builder(this.context, channelId);

        notificationBuilder.setSmallIcon(com.evvitix.womenfitness.R.drawable.notification_ic);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationCompat.BigPictureStyle bigPictureStyle =new NotificationCompat.BigPictureStyle();
        // Paths without an image pass null here and to setLargeIcon.
        bigPictureStyle.bigPicture(bitmap);
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        // On API 26 and up, the channel's settings, not this sound, decide what plays.
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10001";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "EVVITIX", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // Recreating channel "10001" on each call keeps the user's existing settings for it.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = notificationBuilder.build();
        // The id is 0 each time, so this replaces any notification this service posted before,
        // including expanded ones.
        notificationManager.notify(DEFAULT_ID, notification);
    }



}
