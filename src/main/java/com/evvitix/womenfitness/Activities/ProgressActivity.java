package com.evvitix.womenfitness.Activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.evvitix.womenfitness.R;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;
import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.ProgressCallback;

import app.workout.Week1Step;
import app.workout.Week2Step;
import app.workout.Week3Step;
import app.workout.Week4Step;

import analytics.Analytics;

import storage.WorkoutStats;
import premium.PremiumChecker;

/**
 * Shows four weeks of the challenge as a vertical stepper, along with overall progress built from
 * the stored per-day counters and a banner ad for non-premium users.
 */
public class ProgressActivity extends BaseAdActivity implements StepperFormListener, DialogInterface.OnClickListener {

    public WorkoutStats prefs;
    public FrameLayout bannerContainer;
    public Week1Step firstStep;
    public Week2Step secondStep;
    public Week3Step thirdStep;
    public Week4Step fourthStep;


    public ProgressBar progressBar;
    public TextView tvTotalWorkouts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);

        Analytics.logScreen(this, "challenge_activity");

        PremiumChecker premiumChecker = new PremiumChecker(this);

        prefs = new WorkoutStats(this);

        /////////////////////////ACTION BAR/////////////////////////////

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        bannerContainer = findViewById(R.id.banner_container_progress);

        progressBar = findViewById(R.id.progressBar);
        tvTotalWorkouts = findViewById(R.id.tvTotalWorkouts);

        // steps_titles must hold at least four entries; with fewer, the indexing below throws.
        String[] stepsTitles = getResources().getStringArray(R.array.steps_titles);

        firstStep = new Week1Step(stepsTitles[0]);
        secondStep = new Week2Step(stepsTitles[1]);
        thirdStep = new Week3Step(stepsTitles[2]);
        fourthStep = new Week4Step(stepsTitles[3]);

        VerticalStepperFormView verticalStepperForm = findViewById(R.id.stepper_form);

        verticalStepperForm.setup(this, firstStep, secondStep, thirdStep, fourthStep).init();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no network or for premium users, the ad area is hidden so no empty space is left.
        if (new PremiumChecker(this).isPremium() || !hasNetworkConnection()) {
            findViewById(R.id.LayoutAdSpaceProgress).setVisibility(View.GONE);
        } else {

            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));

            adView.setAdSize(getAdSize());

            // Clearing the container first means onStart running again leaves one banner, not a
            // pile of them.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            // Start loading the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new ProgressCallback(this));
        }
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Adds up the 28 stored day counters (4 weeks of 7 days), a missing key counting as 0. The
        // total is used as a percent and the bar clamps it to its maximum: for example, 14
        // completed days shows "Progress 14%".
        int ID1 = prefs.preferences.getInt("Week1Day1Ids", 0) +
                prefs.preferences.getInt("Week1Day2Ids", 0) +
                prefs.preferences.getInt("Week1Day3Ids", 0) +
                prefs.preferences.getInt("Week1Day4Ids", 0) +
                prefs.preferences.getInt("Week1Day5Ids", 0) +
                prefs.preferences.getInt("Week1Day6Ids", 0) +
                prefs.preferences.getInt("Week1Day7Ids", 0) +

                prefs.preferences.getInt("Week2Day1Ids", 0) +
                prefs.preferences.getInt("Week2Day2Ids", 0) +
                prefs.preferences.getInt("Week2Day3Ids", 0) +
                prefs.preferences.getInt("Week2Day4Ids", 0) +
                prefs.preferences.getInt("Week2Day5Ids", 0) +
                prefs.preferences.getInt("Week2Day6Ids", 0) +
                prefs.preferences.getInt("Week2Day7Ids", 0) +

                prefs.preferences.getInt("Week3Day1Ids", 0) +
                prefs.preferences.getInt("Week3Day2Ids", 0) +
                prefs.preferences.getInt("Week3Day3Ids", 0) +
                prefs.preferences.getInt("Week3Day4Ids", 0) +
                prefs.preferences.getInt("Week3Day5Ids", 0) +
                prefs.preferences.getInt("Week3Day6Ids", 0) +
                prefs.preferences.getInt("Week3Day7Ids", 0) +

                prefs.preferences.getInt("Week4Day1Ids", 0) +
                prefs.preferences.getInt("Week4Day2Ids", 0) +
                prefs.preferences.getInt("Week4Day3Ids", 0) +
                prefs.preferences.getInt("Week4Day4Ids", 0) +
                prefs.preferences.getInt("Week4Day5Ids", 0) +
                prefs.preferences.getInt("Week4Day6Ids", 0) +
                prefs.preferences.getInt("Week4Day7Ids", 0);

        progressBar.setProgress(ID1);

        // The label reads back the bar's value, so it shows the clamped number rather than the raw
        // total.
        tvTotalWorkouts.setText("Progress " + progressBar.getProgress() + "%");

    }


    public static class DiscardFormDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The dialog can only be built while attached to a ProgressActivity, which also
            // handles both buttons.
            ProgressActivity activity = (ProgressActivity) requireActivity();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.form_discard_question);
            builder.setMessage(R.string.form_info_will_be_lost);
            builder.setPositiveButton(R.string.form_discard, activity);
            builder.setNegativeButton(R.string.form_discard_cancel, activity);
            // With cancelable false and touches outside ignored, the dialog closes only through
            // one of its buttons.
            builder.setCancelable(false);

            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

}
