/*
 * Carries the fields of a data-only message with an image. When run on the main thread, it starts
 * a Picasso load into a new ExpandedNotificationCallback.
 */
package com.evvitix.womenfitness.Helpers;

import com.squareup.picasso.Picasso;

public class ExpandedNotificationTask implements Runnable {
    public final MyFirebaseInstanceIDService service;
    public final String imageUrl;
    public final String type;
    public final String link;
    public final String title;
    public final String body;
    public final String iconType;

    public ExpandedNotificationTask(MyFirebaseInstanceIDService service, String imageUrl, String type, String link, String title, String body, String iconType) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.type = type;
        this.link = link;
        this.title = title;
        this.body = body;
        this.iconType = iconType;
    }

    @Override
    public void run() {
        ExpandedNotificationCallback callback = new ExpandedNotificationCallback(this);
        // Registered before the load starts so the weakly held target stays reachable. Picasso
        // requires into() on the main thread, which is why the service posts this task there.
        MyFirebaseInstanceIDService.imageLoads.add(callback);
        Picasso.get().load(imageUrl).into(callback);
    }
}
