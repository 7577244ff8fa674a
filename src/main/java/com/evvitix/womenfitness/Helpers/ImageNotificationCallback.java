/*
 * Picasso target for an ImageNotificationTask: once the bitmap loads, it releases its imageLoads
 * entry and passes the title, body, a SplashActivity intent and the bitmap to showNotification. A
 * failed load only releases the entry, so that message shows no notification.
 */
package com.evvitix.womenfitness.Helpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evvitix.womenfitness.Activities.SplashActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageNotificationCallback implements Target {
    public final ImageNotificationTask task;

    public ImageNotificationCallback(ImageNotificationTask task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        MyFirebaseInstanceIDService.imageLoads.remove(this);
        // This path always opens SplashActivity; the message carries no type or link here.
        Intent intent = new Intent(task.service, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        task.service.showNotification(task.service, task.title, task.body, intent, bitmap);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        MyFirebaseInstanceIDService.imageLoads.remove(this);

    }


}
