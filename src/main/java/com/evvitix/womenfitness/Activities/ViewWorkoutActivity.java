/*
 * Shows one exercise passed in the launching intent under the key ex: its name in title case, its
 * description, and a GIF found by resource name. onStart fills a native ad slot through the
 * application's shared AdsLoader. It hides the slot instead for premium users, when there is no
 * network, or when no loader exists. The up button in the action bar closes the screen.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import app.ui.handlers.BaseAdActivity;

import analytics.Analytics;

import premium.PremiumChecker;

import models.Exercise;

public class ViewWorkoutActivity extends BaseAdActivity {

    public Exercise exercise;

    @BindView(R.id.gifView)
    public GifView gifView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    public AdsLoader adsLoader;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_workout);
        ButterKnife.bind(this, getWindow().getDecorView());

        PremiumChecker premiumChecker = new PremiumChecker(this);
        // The cast requires the manifest's application class to be MyApplication; adsLoader may
        // still be null, and onStart handles that case.
        MyApplication application = (MyApplication) getApplication();
        adsLoader = application.adsLoader;

        Analytics.logEvent(this, "tutorial_screen_view");
        SharedPreferences shared = getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        Bundle extras = getIntent().getExtras();

        // Callers must pass a serializable Exercise under ex, because the lines below read
        // exercise's fields without a null check.
        if (extras != null) {
            exercise = (Exercise) extras.getSerializable("ex");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvTitle.setText(formatExerciseName(exercise.name));
        tvDesc.setText(exercise.description);

        // Resolves a drawable from the exercise's imageName at runtime; getIdentifier returns 0
        // when no such drawable exists.
        int gifResourceId = getResources().getIdentifier(exercise.imageName, "drawable", getPackageName());
        gifView.setGifResource(gifResourceId);
        TextView native_ad_textview = findViewById(R.id.tv_ad_worki);
        // The ad container is looked up here because onStart, which runs after onCreate, uses it.
        adContainer = findViewById(R.id.fl_adplaceholder1);

    }

    /**
     * Capitalizes the first character of the string and the first non-whitespace character after
     * each whitespace run, leaving all other characters unchanged. For example, "push up  twist"
     * becomes "Push Up  Twist". Null or empty input is returned as is.
     */
    public static String formatExerciseName(String exercise) {
        if (!TextUtils.isEmpty(exercise)) {
            char[] chars = exercise.toCharArray();
            boolean found = true;
            for (int i = 0; i < chars.length; i++) {
                if (Character.isWhitespace(chars[i])) {
                    found = true;
                } else if (found) {
                    chars[i] = Character.toTitleCase(chars[i]);
                    found = false;
                }
            }
            return new String(chars);
        }
        return exercise;
    }

    /**
     * For the home item, finish is called and the superclass still handles the item; its return
     * value is passed back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        PremiumChecker helper = new PremiumChecker(this);
        // This check runs on every onStart, so returning to the screen after buying premium or
        // losing the network hides the slot.
        if (helper.isPremium() || !hasNetworkConnection()) {
            adContainer.setVisibility(View.GONE);
        } else {
            if (adsLoader != null) {
                adsLoader.populateNativeAd(adContainer, R.layout.big_native_lay, true);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }
    }

}
