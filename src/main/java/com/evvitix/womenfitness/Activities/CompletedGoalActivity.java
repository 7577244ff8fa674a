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

import g.h_2;

import ge.d_2;

import app.ui.handlers.GoHomeClickListener;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import m6.nz0;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import premium.PremiumChecker;

/**
 * Shows the celebration screen after a workout, with confetti, counts and a native ad.
 */
public class CompletedGoalActivity extends h_2 {
    public AdsLoader adsLoader;
    public TextView exerciseText;
    public TextView minutesText;

    public int exercise;
    public KonfettiView konfettiView = null;
    public ie.a_2.b_2 party = null;
    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_goal);
        SharedPreferences logPref = getSharedPreferences("WorkoutPrefs", 0);
        SharedPreferences.Editor editor = logPref.edit();
        if (u() != null)
            u().c();
        Analytics.logEvent(this, "workout_complete_activity");

        MyApplication application = (MyApplication) getApplication();
        adsLoader = application.adsLoader;


        exerciseText = findViewById(R.id.tvExercise);
        TextView calories = findViewById(R.id.tvCalories);
        minutesText = findViewById(R.id.tvMinutes);

        konfettiView = findViewById(R.id.konfettiView);
        Intent intent = getIntent();

        // Missing extras read as 0.
        exercise = intent.getIntExtra("exercise", NO_VALUE);


        float caloriesBurned = intent.getFloatExtra("calories", NO_VALUE);


        exerciseText.setText(String.valueOf(exercise));

        // This text is overwritten below by the random value, so the calories extra never stays on
        // screen.
        minutesText.setText(String.valueOf(caloriesBurned));


        Drawable heart = d0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_heart);
        // The heart drawable is used as one of the confetti shapes.
        party = new ie.a_2.b_2(heart, true);

        he.c_2 io = new he.b_2(5L, TimeUnit.SECONDS)
                .a(30);

        // Two bursts aimed at -45 and 225 degrees, started at relative x 0.0 and 1.0 at half
        // height, so they come from both sides toward the middle.
        konfettiView.b(new ge.b_2[]{
                (ge.b_2) new nz0(io)
                        .a(-45)
                        .i(30)
                        .h(Arrays.asList(ie.a_2.d_2.a, ie.a_2.a_3.a, party))
                        .b(Arrays.asList(16572810, 16740973, 16003181, 11832815))
                        .f(10f, 30f)
                        .e(new d_2.b_2(0.0, 0.5))
                        .v,
                (ge.b_2) new nz0(io)
                        .a(225)
                        .i(30)
                        .h(Arrays.asList(ie.a_2.d_2.a, ie.a_2.a_3.a, party))
                        .b(Arrays.asList(16572810, 16740973, 16003181, 11832815))
                        .f(10f, 30f)
                        .e(new d_2.b_2(1.0, 0.5))
                        .v
        });
        findViewById(R.id.btn_finish).setOnClickListener(new GoHomeClickListener(this));

        Random rand = new Random();

        int n = rand.nextInt(371);
        // n ranges from 30 to 400 here, so the cases for 1 to 6 below never match.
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

    @Override
    public void onStart() {
        super.onStart();
        final FrameLayout adPlaceHolder = findViewById(R.id.ad_placeHolder_you_rock);


        PremiumChecker gels=new PremiumChecker(this);
        // Premium users or a missing loader get no ad; the placeholder is hidden instead.
        if (gels.isPremium()|| adsLoader == null)
        {
            adPlaceHolder.setVisibility(View.GONE);
        }
        else
            adsLoader.populateNativeAd(adPlaceHolder,R.layout.big_native_lay,true);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

}
