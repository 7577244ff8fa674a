/*
 * Keeps at most one loaded object in appOpenAd, stamped with its load time, and shows or replaces
 * it when the whole app returns to the foreground. The constructor registers the manager in two
 * ways: for per-activity callbacks, which track currentActivity and request loads, and as a
 * process lifecycle observer, whose ON_START event runs onStart. There, for a non-premium user
 * outside SplashActivity with no AdsLoader interstitial showing, the held object is given
 * currentActivity if it is still fresh; otherwise loadAd asks for another. The load callback
 * writes isLoadingAd and loadTime, and the guards read them.
 */
package com.evvitix.womenfitness.Helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;


import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import common.AppOpenAdCallback;

import e5.a_2;

import java.util.Date;

import premium.PremiumChecker;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public a_2 appOpenAd = null;

    public a_2.a_3 loadCallback;
    public long loadTime = 0;

    public PremiumChecker networkHelper;
    public final MyApplication application;
    public Activity currentActivity;
    public static boolean isShowingAd = false;

    public boolean isLoadingAd = false;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        application.getApplicationContext().getSharedPreferences("WorkoutPrefs", 0).edit();
        this.networkHelper = new PremiumChecker(application);
    }

    public void loadAd() {

        // Returns while an object is fresh or a request is pending, so the calls made on each
        // activity creation start at most one load.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void h0(a_2 ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.d("asdkj", "AppOpenAd_onAdLoaded: " + ad.a());
                    }
                    @Override
                    public void e0(LoadAdError loadAdError) {
                        // Clearing the flag on failure lets the next loadAd call retry.
                        isLoadingAd = false;
                        Log.d("AppOpenManager", "failed to load");
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // Set before the request so a call arriving while it runs returns at the guard.
        isLoadingAd = true;
        a_2.c(application, application.getString(R.string.app_open_ad),
                request, 1, loadCallback);
    }
    /**
     * Worked example: an object loaded 14,399,999 ms ago still counts; at 14,400,000 ms it does
     * not, and the next loadAd replaces it.
     */
    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!networkHelper.isPremium()) {
            if (!(currentActivity instanceof SplashActivity)) {
                if (!AdsLoader.isInterstitialShowing) {
                    // isShowingAd is static, and this class only reads it.
                    if (!isShowingAd && isAdAvailable()) {

                        Log.d("AppOpenManager", "Will show ad.");
                        appOpenAd.d(
                                new AppOpenAdCallback(AppOpenManager.this));
                        appOpenAd.e(currentActivity);
                    } else {
                        Log.d("AppOpenManager", "Can not show ad.");
                        loadAd();
                    }
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one, until the next start
        // or resume sets it again.
        currentActivity = null;

    }
}
