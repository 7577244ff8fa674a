/*
 * Builds the home tab and routes its taps to other screens. onCreate fetches the premium checker
 * and the application-wide AdsLoader. onCreateView inflates and binds the layout, then sets up the
 * two calendars, the 30-day progress figures and the native ad. onResume rewrites the time,
 * workout and calorie totals each time the tab is shown. Routine taps go through startWorkoutList
 * with a plan key that WorkoutListActivity's switch turns into exercise IDs.
 */
package com.evvitix.womenfitness.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.Activities.DietPlanListActivity;
import com.evvitix.womenfitness.Activities.ProgressActivity;
import com.evvitix.womenfitness.Activities.WeeklyGoalActivity;
import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import java.util.Calendar;

import noman.weekcalendar.WeekCalendar;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import storage.WorkoutStats;

import listeners.DateClickListener;

import premium.PremiumChecker;

/**
 * Home tab with progress, a calendar, totals from WorkoutStats and links to routines, diet plans
 * and week goals; non-premium users get a native ad.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends Fragment {
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    @BindView(R.id.tvTotalWorkouts)
    public TextView tvTotalWorkouts;
    @BindView(R.id.tvTotalTime)
    public TextView tvTotalTime;
    @BindView(R.id.tvTotalCalories)
    public TextView tvTotalCalories;
    @BindView(R.id.tvDaysLeft)
    public TextView tvDaysLeft;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    public View rootView;
    /**
     * Created in onCreateView and read in onResume, which the fragment lifecycle calls after the
     * view has been created.
     */
    public WorkoutStats workoutStats;
    public PremiumChecker premiumChecker;
    /**
     * Taken from the application object and checked for null in onCreateView; when null, the
     * native ad slot is hidden.
     */
    public AdsLoader adsLoader;

    @OnClick(R.id.ivChallenge)
    public void ivChallengeOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "fully_body_challenge");
        startActivity(new Intent(getContext(), ProgressActivity.class));
    }

    @OnClick(R.id.btnDietPlan)
    public void btnDietPlanOnClick(View v) {
        startActivity(new Intent(getContext(), DietPlanListActivity.class));
    }

    @OnClick(R.id.layDietPlan)
    public void layDietPlanOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "diet_plan");
        startActivity(new Intent(getContext(), DietPlanListActivity.class));
    }

    @OnClick(R.id.btnNight)
    public void btnNightOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "night_routine_go");
        // The key must match a case in WorkoutListActivity's switch exactly; a misspelt key opens
        // an empty list.
        startWorkoutList("sleepTimeIds");
    }

    @OnClick(R.id.laySleepingRoutine)
    public void laySleepingRoutineOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "night_routine");
        startWorkoutList("sleepTimeIds");
    }

    @OnClick(R.id.btnWakingUp)
    public void btnWakingUpOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "waking_up_routine_go");
        startWorkoutList("morningWarmupIds");
    }

    @OnClick(R.id.layWakeUp)
    public void layWakeUpOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "day_routine");
        startWorkoutList("morningWarmupIds");
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        premiumChecker = new PremiumChecker(requireContext());
        // The cast requires the app's Application class to be MyApplication; any other class makes
        // it throw ClassCastException here.
        adsLoader = ((MyApplication)requireActivity().getApplication()).adsLoader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        workoutStats = new WorkoutStats(requireContext());
        analytics.Analytics.logEvent(requireContext(), "home_fragment");
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.MONTH, -1);
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH, +1);

        HorizontalCalendar.Builder builder = new HorizontalCalendar.Builder(rootView, R.id.calendarView);
        builder.range(minCal, maxCal);
        // Five dates show on screen at a time.
        builder.datesNumberOnScreen(5);
        builder.build().setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // Date selection on this calendar is not handled.
            }
        });
        // Progress counts finished days of a 30-day plan; the bar shows them as a percentage of
        // the 30 days: 12 days show "40%" and "18 days left".
        progressBar.setProgress(workoutStats.getProgress() * 100 / 30);
        // The label reads the bar's value back, so both show the same integer percentage: 7 days
        // give 700 / 30 = 23 after integer division, shown as "23%".
        tvProgress.setText(progressBar.getProgress() + "%");
        // Unlike the percentage, this uses the raw day count, so 7 finished days read "23 days
        // left".
        tvDaysLeft.setText((30 - workoutStats.getProgress()) + " days left");
        // DateClickListener is given this fragment to handle taps on the week strip.
        weekCalendar.setOnDateClickListener(new DateClickListener(this));

        FrameLayout flNativeAdLay = rootView.findViewById(R.id.fl_adplaceholder1);
        // Check premium and Populate Native Ad
        if (!premiumChecker.isPremium() && adsLoader != null) {
            adsLoader.populateNativeAd(flNativeAdLay, R.layout.big_native_lay, true);
        } else flNativeAdLay.setVisibility(View.GONE);

        return rootView;

    }

    /**
     * Opens WorkoutListActivity with the plan key in the "type" extra, the extra that activity
     * reads to choose its exercises.
     */
    public final void startWorkoutList(String id) {
        Intent intent = new Intent(getContext(), WorkoutListActivity.class);
        intent.putExtra("type", id);
        requireContext().startActivity(intent);

    }

    @OnClick(R.id.btnFavoriteGo)
    public void btnFavoriteGoOnClick(View v) {
        analytics.Analytics.logEvent(requireContext(), "favorite_workout");
        startActivity(new Intent(getContext(), ProgressActivity.class));
    }

    @OnClick(R.id.tvWeekGoals)
    public void tvWeekGoalsOnClick(View v) {
        Intent intent = new Intent(requireContext(), WeeklyGoalActivity.class);
        // CLEAR_TOP reuses an existing WeeklyGoalActivity in the task and closes the screens above
        // it, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Totals are refreshed here rather than in onCreateView so that workouts finished on other
        // screens show up when the user returns to this tab.
        tvTotalTime.setText("" + workoutStats.getTotalTime() / 60);
        tvTotalWorkouts.setText("" + workoutStats.getTotalWorkouts());
        // Calories show with two decimals, so 12.3456 becomes "12.35"; the default locale decides
        // the decimal separator.
        tvTotalCalories.setText("" + String.format("%.2f", workoutStats.getTotalCalories()));
    }

}
