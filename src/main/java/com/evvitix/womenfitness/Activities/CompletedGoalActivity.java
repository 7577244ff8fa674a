/*
 * Shows a celebration screen after a workout. It reads the "exercise" and "calories" extras from
 * the launching intent, shows them next to a random minutes figure, and fires confetti from both
 * side edges. onCreate fills the views and starts the confetti. onStart then decides, each time
 * the screen becomes visible, whether to show a native ad. The back key is ignored, and the finish
 * button hands control to GoHomeClickListener.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.Analytics;

import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.handlers.GoHomeClickListener;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import premium.PremiumChecker;

public class CompletedGoalActivity extends AppCompatActivity {
    /**
     * Taken from the application in onCreate. It may be null, and onStart then hides the ad
     * placeholder.
     */
    public AdsLoader adsLoader;
    public TextView exerciseText;
    public TextView minutesText;

    public int exercise;
    public KonfettiView konfettiView = null;
    public Shape.DrawableShape heartShape = null;
    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_goal);
        SharedPreferences logPref = getSharedPreferences("WorkoutPrefs", 0);
        SharedPreferences.Editor editor = logPref.edit();
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Analytics.logEvent(this, "workout_complete_activity");

        MyApplication application = (MyApplication) getApplication();
        adsLoader = application.adsLoader;


        exerciseText = findViewById(R.id.tvExercise);
        TextView calories = findViewById(R.id.tvCalories);
        minutesText = findViewById(R.id.tvMinutes);

        konfettiView = findViewById(R.id.konfettiView);
        Intent intent = getIntent();

        // A missing extra yields 0, which is shown as "0".
        exercise = intent.getIntExtra("exercise", NO_VALUE);


        // NO_VALUE widens to 0f here, so a missing extra is shown as "0.0".
        float caloriesBurned = intent.getFloatExtra("calories", NO_VALUE);


        exerciseText.setText(String.valueOf(exercise));

        calories.setText(String.valueOf(caloriesBurned));


        Drawable heart = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_heart);
        // One heart shape is built and shared by both parties below, next to the library's square
        // and circle.
        heartShape = new Shape.DrawableShape(heart, true);

        // Both parties share this config: 30 pieces per second for 5 seconds, about 150 pieces per
        // side.
        EmitterConfig emitterConfig = new Emitter(5L, TimeUnit.SECONDS)
                .perSecond(30);

        // The first party starts at the left edge's vertical middle (0.0, 0.5) aiming at -45
        // degrees. The second starts at the right edge's middle (1.0, 0.5) aiming at 225 degrees.
        // Both spread 30 degrees and use the same shapes, colors and speed range of 10 to 30.
        konfettiView.start(new Party[]{
                new PartyFactory(emitterConfig)
                        .angle(-45)
                        .spread(30)
                        .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, heartShape))
                        .colors(Arrays.asList(16572810, 16740973, 16003181, 11832815))
                        .setSpeedBetween(10f, 30f)
                        .position(new Position.Relative(0.0, 0.5))
                        .build(),
                new PartyFactory(emitterConfig)
                        .angle(225)
                        .spread(30)
                        .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, heartShape))
                        .colors(Arrays.asList(16572810, 16740973, 16003181, 11832815))
                        .setSpeedBetween(10f, 30f)
                        .position(new Position.Relative(1.0, 0.5))
                        .build()
        });
        findViewById(R.id.btn_finish).setOnClickListener(new GoHomeClickListener(this));

        Random rand = new Random();

        // Minutes come from Random, not from the intent, so the figure changes each time onCreate
        // runs. nextInt(371) gives 0 to 370 before the shift of 30.
        int n = rand.nextInt(371);
        n += 30;
        switch (n) {
            case 1:
                n = 80;
                break;
            case 2:
                n = 120;
                break;
            case 3:
                n = 150;
                break;
            case 4:
                n = 100;
                break;
            case 5:
                n = 210;
                break;
            case 6:
                n = 180;
                break;
        }
        minutesText.setText(String.valueOf(n));
// Now n is the random number from 30 to 400.

    }

    /**
     * Runs every time the screen becomes visible, so the ad decision repeats after returning from
     * another screen. Premium users, or a missing loader, get the placeholder hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        final FrameLayout adPlaceHolder = findViewById(R.id.ad_placeHolder_you_rock);


        PremiumChecker gels=new PremiumChecker(this);
        if (gels.isPremium()|| adsLoader == null)
        {
            adPlaceHolder.setVisibility(View.GONE);
        }
        else
            adsLoader.populateNativeAd(adPlaceHolder,R.layout.big_native_lay,true);
    }

    /**
     * Because super is not called, the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

}
