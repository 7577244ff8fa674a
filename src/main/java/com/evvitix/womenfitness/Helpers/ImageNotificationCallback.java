package com.evvitix.womenfitness.Helpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evvitix.womenfitness.Activities.SplashActivity;

import sb.b0_2;
import sb.s_2;

/**
 * Posts the standard notification once the image has loaded; placeholder and failure events are
 * ignored.
 */
public class ImageNotificationCallback implements b0_2 {
    public final ImageNotificationTask task;

    public ImageNotificationCallback(ImageNotificationTask task) {
        this.task = task;
    }

    @Override
    public void a(Bitmap bitmap, s_2.d_2 from) {
        Intent intent = new Intent(task.service, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The loaded bitmap is used as both the large icon and the big picture.
        task.service.showNotification(task.service, task.title, task.body, intent, bitmap);
    }

    @Override
    public void b(Drawable placeHolderDrawable) {

    }

    @Override
    public void c(Exception e, Drawable errorDrawable) {

    }


}
