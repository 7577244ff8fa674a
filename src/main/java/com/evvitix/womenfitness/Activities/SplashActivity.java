/*
 * Splash screen that animates a loading label, initializes the ad SDK and Firebase, subscribes to
 * a messaging topic and then moves on after a delay. Premium users and devices without a network
 * connection get SplashNavigateRunnable after 5 seconds. All others get SplashAdRunnable after 4
 * seconds. navigateNext opens MainActivity once the privacy flag is stored, and PrivacyActivity
 * otherwise.
 */
package com.evvitix.womenfitness.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hanks.htextview.evaporate.EvaporateTextView;
import com.evvitix.womenfitness.R;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.SplashAdRunnable;
import app.ui.handlers.SplashNavigateRunnable;
import app.ui.handlers.SplashWaitRunnable;

import analytics.Analytics;

import storage.WorkoutStats;

import premium.PremiumChecker;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseAdActivity {
    public static final int REQUEST_CODE = 0;
    @BindView(R.id.tvAnimated)
    @SuppressLint("NonConstantResourceId")
    public EvaporateTextView tvAnimated;
    @BindView(R.id.kenBurn)
    @SuppressLint("NonConstantResourceId")
    public KenBurnsView kenBurn;
    public WorkoutStats preferences;
    /**
     * Despite its name this holds a PremiumChecker, and only its isPremium result is used here.
     */
    public PremiumChecker adHelper;
    public m5.a_2 adManager;

    public SplashActivity() {
        new CountDownTimer(12000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                navigateNext();
            }
        };
        new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                navigateNext();
            }
        };
    }

    /**
     * The null check covers the case where binding did not set tvAnimated. Any exception from the
     * animation is caught and ignored, so the delayed runnables posted in onCreate still run.
     */
    public final void startLoadingAnimation() {
        try {
            if (tvAnimated != null) {
                // animate the loading text, then continue a second later
                tvAnimated.animateText("Loading Ad");
                // SplashWaitRunnable runs one second after the label starts animating.
                new android.os.Handler().postDelayed(new SplashWaitRunnable(this), 1000);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Analytics.logEvent(this, "splash_screen_activity");
        adHelper = new PremiumChecker(SplashActivity.this);
        MobileAds.initialize(this);
        FirebaseApp.initializeApp(this);

        FirebaseMessaging.getInstance().subscribeToTopic("technohub");
        // Binding comes after the SDK setup but before startLoadingAnimation, which needs
        // tvAnimated.
        ButterKnife.bind(this, getWindow().getDecorView());
        preferences = new WorkoutStats(this);
        startLoadingAnimation();
        // Both branches post to a Handler on the main thread, so each delay counts from onCreate
        // and not from the end of the label animation.
        if (adHelper.isPremium() || !hasNetworkConnection()) {
            new Handler().postDelayed(new SplashNavigateRunnable(this), 5000);
        } else {
            new Handler().postDelayed(new SplashAdRunnable(this), 4000);
        }
    }

    /**
     * Finishes the splash first so it is not left on the back stack. A missing privacy key counts
     * as false and leads to PrivacyActivity. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
     * existing instance of the target in the task.
     */
    public final void navigateNext() {
        finish();
        Intent i;
        if (preferences.preferences.getBoolean("privacy", false)) {
            i = new Intent(this, MainActivity.class);
        } else {
            i = new Intent(this, PrivacyActivity.class);
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
