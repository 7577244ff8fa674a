/*
 * Butter Knife binding for HomeFragment, built when onCreateView calls ButterKnife.bind on the
 * inflated root. It fills the fragment's week calendar, five text labels and progress bar. It then
 * attaches click listeners that forward taps on nine views to the matching handler methods, and it
 * keeps each clicked view in a field of its own.
 */
package com.evvitix.womenfitness.Fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

import noman.weekcalendar.WeekCalendar;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each clicked view is stored here as well as wired, one field per handler method.
   */
  public View viewIvChallenge;

  public View viewBtnDietPlan;

  public View viewLayDietPlan;

  public View viewBtnNight;

  public View viewLaySleepingRoutine;

  public View viewBtnWakingUp;

  public View viewLayWakeUp;

  public View viewBtnFavoriteGo;

  public View viewTvWeekGoals;

  /**
   * Every lookup is required: a view missing from source or of the wrong class throws, with the
   * field or method name in the message, before any later view is bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tvTotalWorkouts = Utils.findRequiredViewAsType(source, R.id.tvTotalWorkouts, "field 'tvTotalWorkouts'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvTotalCalories = Utils.findRequiredViewAsType(source, R.id.tvTotalCalories, "field 'tvTotalCalories'", TextView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivChallenge, "method 'ivChallengeOnClick'");
    viewIvChallenge = view;
    // The debouncing listener drops taps that arrive before the previous accepted tap has been
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivChallengeOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDietPlan, "method 'btnDietPlanOnClick'");
    viewBtnDietPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDietPlanOnClick(p0);
      }
    });
    // The diet plan button and its surrounding layout both open DietPlanListActivity, through two
    // separate handlers.
    view = Utils.findRequiredView(source, R.id.layDietPlan, "method 'layDietPlanOnClick'");
    viewLayDietPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layDietPlanOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNight, "method 'btnNightOnClick'");
    viewBtnNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNightOnClick(p0);
      }
    });
    // The night button and this sleeping-routine layout both lead to the "sleepTimeIds" plan,
    // through handlers that log different analytics events.
    view = Utils.findRequiredView(source, R.id.laySleepingRoutine, "method 'laySleepingRoutineOnClick'");
    viewLaySleepingRoutine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laySleepingRoutineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWakingUp, "method 'btnWakingUpOnClick'");
    viewBtnWakingUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWakingUpOnClick(p0);
      }
    });
    // Like the night pair, the waking-up button and this layout both open the "morningWarmupIds"
    // plan, each logging its own event.
    view = Utils.findRequiredView(source, R.id.layWakeUp, "method 'layWakeUpOnClick'");
    viewLayWakeUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layWakeUpOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavoriteGo, "method 'btnFavoriteGoOnClick'");
    viewBtnFavoriteGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFavoriteGoOnClick(p0);
      }
    });
    // A TextView takes taps like a button; this one opens WeeklyGoalActivity.
    view = Utils.findRequiredView(source, R.id.tvWeekGoals, "method 'tvWeekGoalsOnClick'");
    viewTvWeekGoals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvWeekGoalsOnClick(p0);
      }
    });
  }

  /**
   * Nothing is released here: the fragment's fields and the click listeners stay set after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
