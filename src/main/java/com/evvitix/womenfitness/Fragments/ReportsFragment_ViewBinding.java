/*
 * Connects a ReportsFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source, checks its type and stores it in the matching field of the target. It then
 * gives four views click listeners that call the fragment's handlers. Lookups run in order, so a
 * missing id or a view of the wrong type throws during construction and leaves every later field
 * and listener unset. The public fields keep the four clickable views found here.
 */
package com.evvitix.womenfitness.Fragments;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jjoe64.graphview.GraphView;
import com.evvitix.womenfitness.R;

import lecho.lib.hellocharts.view.LineChartView;

import noman.weekcalendar.WeekCalendar;

public class ReportsFragment_ViewBinding implements Unbinder {
  /**
   * These four hold the clickable views found in the constructor, one per handler, and are set
   * nowhere else.
   */
  public View tvEditBmiView;
  public View tvEditHeightView;
  public View tvEditWeightView;
  public View tvWeekGoalsView;

  /**
   * source must be the root that contains every id used below. target's fields are assigned
   * directly, so they must be reachable from this package.
   */
  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    View view;
    // findRequiredView throws IllegalStateException, with the given description in its message,
    // when the id is absent. castView throws when the view is not the requested class, for example
    // a TextView found where a GraphView is expected.
    target.graphViewWeight = Utils.castView(Utils.findRequiredView(source, R.id.graphViewWeight, "field 'graphViewWeight'"), R.id.graphViewWeight, "field 'graphViewWeight'", GraphView.class);
    target.graphViewCalories = Utils.castView(Utils.findRequiredView(source, R.id.graphViewCalories, "field 'graphViewCalories'"), R.id.graphViewCalories, "field 'graphViewCalories'", GraphView.class);
    target.graphViewExercises = Utils.castView(Utils.findRequiredView(source, R.id.graphViewExercises, "field 'graphViewExercises'"), R.id.graphViewExercises, "field 'graphViewExercises'", GraphView.class);
    target.tvBmi = Utils.castView(Utils.findRequiredView(source, R.id.tvBmi, "field 'tvBmi'"), R.id.tvBmi, "field 'tvBmi'", TextView.class);
    target.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvMonthNameTop = Utils.castView(Utils.findRequiredView(source, R.id.tvMonthNameTop, "field 'tvMonthNameTop'"), R.id.tvMonthNameTop, "field 'tvMonthNameTop'", TextView.class);
    target.tvMonthNameMiddle = Utils.castView(Utils.findRequiredView(source, R.id.tvMonthNameMiddle, "field 'tvMonthNameMiddle'"), R.id.tvMonthNameMiddle, "field 'tvMonthNameMiddle'", TextView.class);
    target.tvMonthNameBottom = Utils.castView(Utils.findRequiredView(source, R.id.tvMonthNameBottom, "field 'tvMonthNameBottom'"), R.id.tvMonthNameBottom, "field 'tvMonthNameBottom'", TextView.class);
    target.seekBmi = Utils.castView(Utils.findRequiredView(source, R.id.seekBmi, "field 'seekBmi'"), R.id.seekBmi, "field 'seekBmi'", SeekBar.class);
    target.lineChartExercise = Utils.castView(Utils.findRequiredView(source, R.id.lineChartExercise, "field 'lineChartExercise'"), R.id.lineChartExercise, "field 'lineChartExercise'", LineChartView.class);
    target.tvWeightLabel = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightLabel, "field 'tvWeightLabel'"), R.id.tvWeightLabel, "field 'tvWeightLabel'", TextView.class);
    target.tvHeightLabel = Utils.castView(Utils.findRequiredView(source, R.id.tvHeightLabel, "field 'tvHeightLabel'"), R.id.tvHeightLabel, "field 'tvHeightLabel'", TextView.class);
    target.tvTotalWorkouts = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalWorkouts, "field 'tvTotalWorkouts'"), R.id.tvTotalWorkouts, "field 'tvTotalWorkouts'", TextView.class);
    target.tvTotalCalories = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalCalories, "field 'tvTotalCalories'"), R.id.tvTotalCalories, "field 'tvTotalCalories'", TextView.class);
    target.tvTotalTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalTime, "field 'tvTotalTime'"), R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.weekCalendar = Utils.castView(Utils.findRequiredView(source, R.id.weekCalendar, "field 'weekCalendar'"), R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    // Two chart libraries are mixed here. exerciseChart, lineChart and caloriesChart use
    // MPAndroidChart types, while lineChartExercise above uses a hellocharts view, so each field's
    // declared type must match the widget in the layout.
    target.exerciseChart = Utils.castView(Utils.findRequiredView(source, R.id.exerciseChart, "field 'exerciseChart'"), R.id.exerciseChart, "field 'exerciseChart'", BarChart.class);
    target.lineChart = Utils.castView(Utils.findRequiredView(source, R.id.lineChart, "field 'lineChart'"), R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.caloriesChart = Utils.castView(Utils.findRequiredView(source, R.id.caloriesChart, "field 'caloriesChart'"), R.id.caloriesChart, "field 'caloriesChart'", LineChart.class);
    // The description names the handler method rather than a field, so a missing tvEditBmi view
    // reports which click binding failed.
    view = Utils.findRequiredView(source, R.id.tvEditBmi, "method 'tvEditBmiOnClick'");
    tvEditBmiView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls the handler once; the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEditBmiOnClick(p0);
      }
    });
    // The local view is reused for each click target; its value is saved to the matching field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tvEditHeight, "method 'tvEditHeightOnClick'");
    tvEditHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEditHeightOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditWeight, "method 'tvEditWeightOnClick'");
    tvEditWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEditWeightOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeekGoals, "method 'tvWeekGoalsOnClick'");
    tvWeekGoalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvWeekGoalsOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
