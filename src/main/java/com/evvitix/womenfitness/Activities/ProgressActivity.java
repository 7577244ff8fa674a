/*
 * Shows the 30-day challenge screen: a stepper of four week steps built in onCreate, a progress
 * bar refreshed in onResume from stored day counters, and a banner loaded in onStart for
 * non-premium users with a connection. onCreate builds the stepper by hand. It makes the step
 * objects from steps_titles and gets the step helpers from a builder that receives this activity.
 * It may append one more helper, then inflates, styles and wires a layout for each helper before
 * adding it to the form. The activity also serves as the click listener for both buttons of
 * DiscardFormDialog.
 */
package com.evvitix.womenfitness.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;



import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.button.MaterialButton;
import com.evvitix.womenfitness.R;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.ProgressCallback;

import app.workout.Week1Step;
import app.workout.Week2Step;
import app.workout.Week3Step;
import app.workout.Week4Step;

import analytics.Analytics;

import storage.WorkoutStats;
import premium.PremiumChecker;

import java.util.Arrays;
import java.util.List;

public class ProgressActivity extends BaseAdActivity implements fc.a_2, DialogInterface.OnClickListener {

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

        // steps_titles must hold at least four entries; the first four become the week titles in
        // order, and fewer would throw ArrayIndexOutOfBoundsException.
        String[] stepsTitles = getResources().getStringArray(R.array.steps_titles);

        firstStep = new Week1Step(stepsTitles[0]);
        secondStep = new Week2Step(stepsTitles[1]);
        thirdStep = new Week3Step(stepsTitles[2]);
        fourthStep = new Week4Step(stepsTitles[3]);

        VerticalStepperFormView verticalStepperForm = findViewById(R.id.stepper_form);

        ernestoyaquello.com.verticalstepperform.b_2[] steps = {firstStep, secondStep, thirdStep, fourthStep};
        ernestoyaquello.com.verticalstepperform.a_2 formBuilder =
                new ernestoyaquello.com.verticalstepperform.a_2(verticalStepperForm, this, steps);

        // Append a confirmation step when the form style asks for one
        if (verticalStepperForm.v.G) {
            // The helper array cannot grow in place, so it is copied into one a slot longer and
            // the new helper fills the last slot; a length of 4 becomes 5, with the new entry at
            // index 4.
            ernestoyaquello.com.verticalstepperform.d_2[] previousHelpers = formBuilder.c;
            formBuilder.c = new ernestoyaquello.com.verticalstepperform.d_2[previousHelpers.length + 1];
            System.arraycopy(previousHelpers, 0, formBuilder.c, 0, previousHelpers.length);
            formBuilder.c[previousHelpers.length] =
                    new ernestoyaquello.com.verticalstepperform.d_2(formBuilder.a.u, null, true);
        }

        // The builder's parts are installed on the form view before the loop, which reads
        // formView.y and formView.v for every step.
        VerticalStepperFormView formView = formBuilder.a;
        fc.a_2 formListener = formBuilder.b;
        ernestoyaquello.com.verticalstepperform.d_2[] stepHelpers = formBuilder.c;
        formView.w = formListener;
        List stepHelperList = formView.y = Arrays.asList(stepHelpers);
        // The maximum equals the number of helpers, counting any appended one, so it matches the
        // steps added below.
        formView.C.setMax(stepHelperList.size());
        formView.F.setBackgroundColor(formView.v.A);
        if (!formView.v.B) {
            formView.F.setVisibility(View.GONE);
        }

        // Inflate, style and wire every step, then add it to the form
        for (int position = 0; position < formView.y.size(); position++) {
            ernestoyaquello.com.verticalstepperform.d_2 stepHelper = formView.y.get(position);
            // Positions are zero-based and the shown numbers one-based: with five helpers,
            // position 4 shows 5 and is the only one with isLast true.
            int stepNumber = position + 1;
            boolean isLast = stepNumber == formView.y.size();

            LinearLayout stepsContainer = formView.A;
            // A step object can be built only once; putting the same instance into a second form
            // throws here, and onCreate makes new step objects on each run.
            if (stepHelper.a.g != null) {
                throw new IllegalStateException("This step has already been initialized");
            }
            stepHelper.b = formView.v;
            // Inflating with the container but with attachToRoot false returns the step's own
            // layout with the container's layout params; the layout joins the form only at the end
            // of the loop.
            View stepLayout = LayoutInflater.from(formView.getContext())
                    .inflate(R.layout.step_layout, stepsContainer, false);
            ernestoyaquello.com.verticalstepperform.b_2 step = stepHelper.a;
            // The layout, form view and position are stored on the step before a() is called, and
            // a non-null result of a() is placed inside step_content.
            step.g = stepLayout;
            step.j = formView;
            step.i = position;
            step.h = step.a();
            if (stepHelper.a.h != null) {
                ((ViewGroup) stepHelper.a.g.findViewById(R.id.step_content)).addView(stepHelper.a.h);
            }

            // Each cast here throws ClassCastException if step_layout declares a different view
            // type under that id.
            stepHelper.c = stepLayout.findViewById(R.id.step_number_circle);
            stepHelper.f = (TextView) stepLayout.findViewById(R.id.step_number);
            stepHelper.d = (TextView) stepLayout.findViewById(R.id.step_title);
            stepHelper.e = (TextView) stepLayout.findViewById(R.id.step_subtitle);
            stepHelper.g = (ImageView) stepLayout.findViewById(R.id.step_done_icon);
            stepHelper.h = (TextView) stepLayout.findViewById(R.id.step_error_message);
            stepHelper.i = (ImageView) stepLayout.findViewById(R.id.step_error_icon);
            stepHelper.j = stepLayout.findViewById(R.id.step_header);
            stepHelper.k = (MaterialButton) stepLayout.findViewById(R.id.step_button);
            stepHelper.l = (MaterialButton) stepLayout.findViewById(R.id.step_cancel_button);
            stepHelper.m = stepLayout.findViewById(R.id.line1);
            stepHelper.n = stepLayout.findViewById(R.id.line2);
            stepHelper.o = stepHelper.a.g.findViewById(R.id.step_content_and_button);
            stepHelper.p = stepHelper.a.g.findViewById(R.id.step_error_container);
            stepHelper.q = stepHelper.a.g.findViewById(R.id.title_subtitle_container);
            stepHelper.r = stepHelper.a.g.findViewById(R.id.error_content_button_container);

            // Colors come from formView.v, copied into stepHelper.b above, so all steps are
            // colored from the same object.
            stepHelper.d.setTextColor(stepHelper.b.t);
            stepHelper.e.setTextColor(stepHelper.b.u);
            stepHelper.f.setTextColor(stepHelper.b.s);
            stepHelper.g.setColorFilter(stepHelper.b.s);
            stepHelper.h.setTextColor(stepHelper.b.z);
            stepHelper.i.setColorFilter(stepHelper.b.z);

            Context context = formView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.circle_step_done);
            // SRC_IN keeps the drawable's shape and alpha and replaces its color with the given
            // one.
            drawable.setColorFilter(new PorterDuffColorFilter(stepHelper.b.n, PorterDuff.Mode.SRC_IN));
            stepHelper.c.setBackground(drawable);

            ec.c_2.d(stepHelper.k, stepHelper.b.o, stepHelper.b.v, stepHelper.b.p, stepHelper.b.w);
            ec.c_2.d(stepHelper.l, stepHelper.b.q, stepHelper.b.x, stepHelper.b.r, stepHelper.b.y);

            ViewGroup.LayoutParams circleParams = stepHelper.c.getLayoutParams();
            // Width and height get the same value, which keeps the number circle square.
            circleParams.height = circleParams.width = stepHelper.b.f;
            stepHelper.c.setLayoutParams(circleParams);
            ViewGroup.LayoutParams firstLineParams = stepHelper.m.getLayoutParams();
            firstLineParams.width = stepHelper.b.k;
            stepHelper.m.setLayoutParams(firstLineParams);
            ViewGroup.LayoutParams secondLineParams = stepHelper.n.getLayoutParams();
            secondLineParams.width = stepHelper.b.k;
            stepHelper.n.setLayoutParams(secondLineParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) stepHelper.q.getLayoutParams();
            titleParams.setMarginStart(stepHelper.b.l);
            stepHelper.q.setLayoutParams(titleParams);
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) stepHelper.r.getLayoutParams();
            contentParams.setMarginStart(stepHelper.b.l);
            stepHelper.r.setLayoutParams(contentParams);

            // Sizes are given in pixels
            stepHelper.f.setTextSize(0, stepHelper.b.g);
            stepHelper.d.setTextSize(0, stepHelper.b.h);
            stepHelper.e.setTextSize(0, stepHelper.b.i);
            stepHelper.h.setTextSize(0, stepHelper.b.j);

            // The header and main button listeners get the step's position; the cancel listener
            // does not.
            stepHelper.j.setOnClickListener(new ernestoyaquello.com.verticalstepperform.c_2(stepHelper, formView, position));
            stepHelper.k.setOnClickListener(new ec.a_2(stepHelper, formView, position));
            stepHelper.l.setOnClickListener(new ec.b_2(stepHelper, formView));

            ernestoyaquello.com.verticalstepperform.b_2 titledStep = stepHelper.a;
            // Steps of type d_2.a_2 take their title and subtitle from stepHelper.b; every other
            // step supplies its own through h() and g().
            String title = !(titledStep instanceof ernestoyaquello.com.verticalstepperform.d_2.a_2)
                    ? titledStep.h() : stepHelper.b.d;
            String subtitle = !(titledStep instanceof ernestoyaquello.com.verticalstepperform.d_2.a_2)
                    ? titledStep.g() : stepHelper.b.e;
            String buttonText;
            // A non-empty text from the step itself wins; otherwise the last step uses b.b and the
            // rest use b.a. A null from d() would throw here.
            if (!stepHelper.a.d().isEmpty()) {
                buttonText = stepHelper.a.d();
            } else {
                buttonText = isLast ? stepHelper.b.b : stepHelper.b.a;
            }
            stepHelper.f.setText(String.valueOf(stepNumber));
            stepHelper.a.t(title, false);
            stepHelper.a.s(subtitle, false);
            stepHelper.a.p(buttonText, false);

            // The cancel button appears only on the last step and only when b.D is set; a null
            // text is shown as empty.
            if (stepHelper.b.D && isLast) {
                String cancelButtonText = stepHelper.b.c;
                if (cancelButtonText == null) {
                    cancelButtonText = "";
                }
                stepHelper.l.setText(cancelButtonText);
                stepHelper.l.setVisibility(View.VISIBLE);
            }
            // The main button is hidden unless b.C is set, except on steps of type d_2.a_2, which
            // keep it.
            if (!stepHelper.b.C && !(stepHelper.a instanceof ernestoyaquello.com.verticalstepperform.d_2.a_2)) {
                stepHelper.k.setVisibility(View.GONE);
            }
            // The last step hides line1 and line2, since no step follows it.
            if (isLast) {
                stepHelper.m.setVisibility(View.GONE);
                stepHelper.n.setVisibility(View.GONE);
            }
            if (stepHelper.a.g != null) {
                if (stepHelper.a.e) {
                    stepHelper.i();
                } else {
                    stepHelper.h();
                }
                stepHelper.l(false);
            }
            stepHelper.f(position, false);
            // Steps are appended in list order, so the screen order and the shown numbers follow
            // formView.y.
            formView.A.addView(stepHelper.a.g);
        }
        // d is called with position 0 only after all steps are added, and z is set last.
        formView.d(0, false);
        formView.z = true;
    }


    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, without calling super.onBackPressed.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Premium users and devices without a connection get no banner; the whole ad area is
        // hidden rather than left empty.
        if (new PremiumChecker(this).isPremium() || !hasNetworkConnection()) {
            findViewById(R.id.LayoutAdSpaceProgress).setVisibility(View.GONE);
        } else {

            // A new AdView is made on each onStart, with its size taken from getAdSize.
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));

            adView.setAdSize(getAdSize());

            // Clearing the container first keeps a return to this screen from stacking a second
            // banner beside the old one.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            // Start loading the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new ProgressCallback(this));
        }
    }


    /**
     * Both DiscardFormDialog buttons land here; because the method does nothing, either choice
     * only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Adds up the 28 stored day counters (4 weeks of 7 days), a missing key counting as 0. The
        // bar shows the total as a percentage of the 30-day challenge: for example, 15 completed
        // days shows "Progress 50%".
        int completedDays = prefs.preferences.getInt("Week1Day1Ids", 0) +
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

        // Multiplying before dividing keeps integer precision: 7 days gives 700 / 30 = 23, while 7
        // / 30 * 100 would give 0. Totals above 30 go past 100, which ProgressBar clamps to its
        // maximum.
        progressBar.setProgress(completedDays * 100 / 30);

        // The text reads the bar back, so it shows the value after any clamping.
        tvTotalWorkouts.setText("Progress " + progressBar.getProgress() + "%");

    }


    /**
     * Asks whether to discard the form. The hosting activity must be a ProgressActivity, because
     * requireActivity is cast to it and both buttons report to it. With cancelling and
     * outside-touch dismissal turned off, the two buttons are the only way to close it.
     */
    public static class DiscardFormDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            ProgressActivity activity = (ProgressActivity) requireActivity();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.form_discard_question);
            builder.setMessage(R.string.form_info_will_be_lost);
            builder.setPositiveButton(R.string.form_discard, activity);
            builder.setNegativeButton(R.string.form_discard_cancel, activity);
            builder.setCancelable(false);

            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

}
