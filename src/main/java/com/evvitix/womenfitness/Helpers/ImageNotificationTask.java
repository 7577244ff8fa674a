/*
 * Holds the title, body and image URL of a notification-payload message. run() registers a new
 * ImageNotificationCallback in imageLoads and starts the Picasso load into it.
 */
package com.evvitix.womenfitness.Helpers;

import com.squareup.picasso.Picasso;

public class ImageNotificationTask implements Runnable {
    public final MyFirebaseInstanceIDService service;
    public final String imageUrl;
    public final String title;
    public final String body;

    public ImageNotificationTask(MyFirebaseInstanceIDService service, String imageUrl, String title, String body) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.title = title;
        this.body = body;
    }

    @Override
    public void run() {
        ImageNotificationCallback callback = new ImageNotificationCallback(this);
        // Added first so the target is strongly held for the whole load.
        MyFirebaseInstanceIDService.imageLoads.add(callback);
        Picasso.get().load(imageUrl).into(callback);
    }
}
