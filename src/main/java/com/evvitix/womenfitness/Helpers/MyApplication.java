/*
 * Runs once per process start: it initializes Mobile Ads and Firebase and creates notification
 * channel "1" on API 26 and up. For a non-premium user with a network connection, it also sets up
 * the app-open manager and the ads loader.
 */
package com.evvitix.womenfitness.Helpers;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.evvitix.womenfitness.adsManager.AdsLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import app.ui.handlers.BaseAdActivity;

import premium.PremiumChecker;

public class MyApplication extends Application {

    public AdsLoader adsLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        FirebaseApp.initializeApp(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "1";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel Name",//name of the channel
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Premium status and network are checked only at launch. For a premium user, or one
        // offline at that moment, adsLoader stays null and no app-open manager exists for the
        // process.
        boolean isPremium =new PremiumChecker(this).isPremium();
        if (!isPremium){
        // Either mobile or Wi-Fi counts as connected, the check every screen makes; a network type
        // the device lacks, as mobile on a Wi-Fi-only device, is skipped.
        boolean networkConnected = BaseAdActivity.isNetworkConnected(this);
        if (networkConnected){
            // The manager registers itself with the application and the process lifecycle in its
            // constructor, which keeps it alive without this local.
            AppOpenManager appOpenManager = new AppOpenManager(this);
            adsLoader =new AdsLoader(this);
        }
        }
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
