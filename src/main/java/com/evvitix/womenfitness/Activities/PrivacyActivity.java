/*
 * Shows the privacy screen: onCreate logs it as privacy_activity, hides the action bar, opens the
 * WorkoutStats store and hands the continue button to a PrivacyContinueListener that receives this
 * activity.
 */
package com.evvitix.womenfitness.Activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evvitix.womenfitness.R;

import app.ui.handlers.PrivacyContinueListener;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

import storage.WorkoutStats;

public class PrivacyActivity extends AppCompatActivity {

    public WorkoutStats prefs;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        Analytics.logScreen(this, "privacy_activity");

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        ButterKnife.bind(this, getWindow().getDecorView());

        // prefs is set before the button gets its listener, so a click finds it ready.
        prefs = new WorkoutStats(this);

        findViewById(R.id.btnContinue).setOnClickListener(new PrivacyContinueListener(this));

    }

}
