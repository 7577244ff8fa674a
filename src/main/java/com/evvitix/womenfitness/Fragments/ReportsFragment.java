/*
 * Shows a monthly progress report: a BMI card, calorie, exercise and weight charts for each day of
 * the current month, running totals, and dialogs that edit height and weight. ButterKnife binds
 * the views in onCreateView, which also creates the WorkoutStats store, fills the weight, height
 * and month labels, and shows or hides two native ads. onResume then recomputes BMI and rebuilds
 * every chart from values stored under day/month/year keys, so values saved elsewhere appear when
 * the screen returns. The three edit dialogs keep their AlertDialog in a field and pass Save,
 * Cancel and unit taps to listener objects that receive this fragment; each dialog refreshes the
 * BMI card right after it opens.
 */
package com.evvitix.womenfitness.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import premium.PremiumChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.evvitix.womenfitness.Activities.WeeklyGoalActivity;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import app.fitness.listeners.ButtonStyleClickListener;
import app.fitness.listeners.DismissDialogClickListener;
import app.fitness.listeners.HeightCmStyleListener;
import app.fitness.listeners.HeightFtStyleListener;
import app.fitness.listeners.HeightInputClickListener;
import app.fitness.listeners.HeightUnitCmClickListener;
import app.fitness.listeners.HeightUnitFtClickListener;
import app.fitness.listeners.WeightHeightSaveClickListener;
import app.fitness.listeners.WeightInputClickListener;
import app.fitness.listeners.WeightUnitClickListener;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.MultiActionClickListener;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import formatters.CaloriesFillFormatter;
import formatters.WeightFillFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

import lecho.lib.hellocharts.view.LineChartView;

import noman.weekcalendar.WeekCalendar;

import storage.WorkoutStats;

import analytics.Analytics;

/**
 * Lint's SetTextI18n check is silenced for the whole class because it builds display text by
 * concatenation throughout, such as the stored weight plus " Kg" or a month name plus the year,
 * and passes that straight to setText.
 */
@SuppressLint(value = "SetTextI18n")
public class ReportsFragment extends Fragment {
    public static final int NO_VALUE = 0;
    /**
     * Holds the combined weight and height dialog so its listeners can dismiss it; each tap on the
     * edit-BMI link builds a new dialog and overwrites this reference, and it stays null until the
     * first tap.
     */
    public AlertDialog bmiDialog;
    /**
     * Same role for the weight-only dialog built in tvEditWeightOnClick; the inline Save body
     * there reads it through Objects.requireNonNull, which throws if it were still null.
     */
    public AlertDialog weightDialog;
    /**
     * Same role for the height-only dialog built in tvEditHeightOnClick, reassigned on every open.
     */
    public AlertDialog heightDialog;
    /**
     * Store for weight, height, units and per-day values. It is created in onCreateView, so every
     * method that reads it, including updateBmi and the chart loaders, must run after the view
     * exists, which onResume and the click handlers do.
     */
    public WorkoutStats prefs;

    /**
     * Taken from the Application object in onCreate and used in onCreateView to fill the two ad
     * placeholders; because it lives on the Application it outlives this fragment.
     */
    public AdsLoader adsLoader;
    /**
     * Built in onCreate from the context; its isPremium result decides in onCreateView whether any
     * ad is requested.
     */
    public PremiumChecker premiumChecker;
    /**
     * Root view inflated in onCreateView and kept for the life of that view.
     */
    public View rootView;
    /**
     * Container for the first native ad, looked up by id fl_adplaceholder1; it is hidden together
     * with the second one when no ad should show.
     */
    public FrameLayout adPlaceholderFirst;
    /**
     * Container for the second native ad, id fl_adplaceholder3, handled the same way as the first.
     */
    public FrameLayout adPlaceholderSecond;

    @BindView(R.id.caloriesChart)
    @SuppressLint("NonConstantResourceId")
    public LineChart caloriesChart;

    /**
     * Bar chart of exercises per day, rebuilt by loadExerciseChart on every resume.
     */
    @BindView(R.id.exerciseChart)
    @SuppressLint("NonConstantResourceId")
    public BarChart exerciseChart;

    /**
     * Simple line graph of calories per day; onResume clears it and adds one new series.
     */
    @BindView(R.id.graphViewCalories)
    @SuppressLint("NonConstantResourceId")
    public GraphView graphViewCalories;

    /**
     * Simple line graph of exercises per day, cleared and refilled by loadExerciseChart.
     */
    @BindView(R.id.graphViewExercises)
    @SuppressLint("NonConstantResourceId")
    public GraphView graphViewExercises;

    /**
     * Simple line graph of weight per day, cleared and refilled by loadWeightChart.
     */
    @BindView(R.id.graphViewWeight)
    @SuppressLint("NonConstantResourceId")
    public GraphView graphViewWeight;

    /**
     * Weight line chart, styled and filled in loadWeightChart on each resume.
     */
    @BindView(R.id.lineChart)
    @SuppressLint("NonConstantResourceId")
    public LineChart lineChart;

    @BindView(R.id.lineChartExercise)
    @SuppressLint("NonConstantResourceId")
    public LineChartView lineChartExercise;


    /**
     * BMI bar; updateBmi sets its progress to the BMI truncated to an int, and onCreateView
     * disables it so only code moves it.
     */
    @BindView(R.id.seekBmi)
    @SuppressLint("NonConstantResourceId")
    public SeekBar seekBmi;

    /**
     * Shows the computed BMI as unrounded float text, with every digit Float.toString gives.
     */
    @BindView(R.id.tvBmi)
    @SuppressLint("NonConstantResourceId")
    public TextView tvBmi;

    /**
     * Shows the stored height in feet, converted from centimetres when that is the stored unit;
     * set once in onCreateView.
     */
    @BindView(R.id.tvHeightLabel)
    @SuppressLint("NonConstantResourceId")
    public TextView tvHeightLabel;

    /**
     * Shows the BMI category string chosen in updateBmi.
     */
    @BindView(R.id.tvLabel)
    @SuppressLint("NonConstantResourceId")
    public TextView tvLabel;

    /**
     * The three month labels all receive the same "Month year" text from the switch in
     * onCreateView.
     */
    @BindView(R.id.tvMonthNameBottom)
    @SuppressLint("NonConstantResourceId")
    public TextView tvMonthNameBottom;

    @BindView(R.id.tvMonthNameMiddle)
    @SuppressLint("NonConstantResourceId")
    public TextView tvMonthNameMiddle;

    @BindView(R.id.tvMonthNameTop)
    @SuppressLint("NonConstantResourceId")
    public TextView tvMonthNameTop;

    /**
     * Running totals filled at the end of onResume: time is shown divided by 60, workouts as
     * stored, calories with two decimals.
     */
    @BindView(R.id.tvTotalCalories)
    @SuppressLint("NonConstantResourceId")
    public TextView tvTotalCalories;

    @BindView(R.id.tvTotalTime)
    @SuppressLint("NonConstantResourceId")
    public TextView tvTotalTime;

    @BindView(R.id.tvTotalWorkouts)
    @SuppressLint("NonConstantResourceId")
    public TextView tvTotalWorkouts;

    /**
     * Shows the stored weight in kilograms, converted from pounds when the unit is not "kg"; set
     * once in onCreateView.
     */
    @BindView(R.id.tvWeightLabel)
    @SuppressLint("NonConstantResourceId")
    public TextView tvWeightLabel;

    @BindView(R.id.weekCalendar)
    @SuppressLint("NonConstantResourceId")
    public WeekCalendar weekCalendar;

    /**
     * A fragment needs a public no-argument constructor because the framework recreates it by
     * reflection, for example after a configuration change; setup therefore lives in onCreate and
     * onCreateView instead.
     */
    public ReportsFragment() {
    }

    /**
     * Opens a dialog that edits weight and height together. The fields are prefilled from storage,
     * the unit buttons start highlighted to match the stored height unit, and Save, Cancel and the
     * unit taps are handled by listener objects that receive this fragment. The dialog is kept in
     * bmiDialog before it shows so those listeners can reach it through the fragment.
     */
    @OnClick(R.id.tvEditBmi)
    @SuppressLint("NonConstantResourceId")
    public void tvEditBmiOnClick(View view) {
        // Both the builder and the inflater use requireContext, which throws IllegalStateException
        // if the fragment is not attached to a context at the time of the click.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated with a null parent because AlertDialog supplies its own container once setView
        // is called; layout params on the root of edit_bmi_dialog are therefore not applied.
        View dialogView = inflater.inflate(R.layout.edit_bmi_dialog, null);


        // Both fields are looked up in the dialog's view, not the fragment layout, and are handed
        // to the Save listener, which reads their text only when Save is tapped.
        EditText etHeight = dialogView.findViewById(R.id.etHeight);
        EditText etWeight = dialogView.findViewById(R.id.etWeight);

        // Concatenation with an empty string turns the stored numbers into text; if they are
        // floats, a whole weight such as 60 shows as "60.0".
        etWeight.setText("" + prefs.getWeight());
        etHeight.setText("" + prefs.getHeight());


        // The cm and ft buttons act as a toggle; only their background and text colour show which
        // one is active.
        Button btnFt = dialogView.findViewById(R.id.btnFt);
        Button btnCm = dialogView.findViewById(R.id.btnCm);

        // Highlighting follows the exact stored strings "cm" and "ft"; any other value leaves both
        // buttons with the look they have in the layout.
        if (prefs.getHeightUnit().equals("cm")) {
            btnCm.setBackgroundResource(R.drawable.pink_round_8dp);
            btnCm.setTextColor(Color.WHITE);

            // The inactive button gets the grey outline and the greyTextClr text colour, the same
            // pair every toggle in this class uses for its unselected side.
            btnFt.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnFt.setTextColor(getResources().getColor(R.color.greyTextClr));
        } else if (prefs.getHeightUnit().equals("ft")) {
            btnFt.setBackgroundResource(R.drawable.pink_round_8dp);
            btnFt.setTextColor(Color.WHITE);

            btnCm.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnCm.setTextColor(getResources().getColor(R.color.greyTextClr));
        }

        // These two only switch which unit button looks selected; the listeners set after them
        // replace them and also store the chosen unit.
        btnCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnCm.setBackgroundResource(R.drawable.pink_round_8dp);
                btnCm.setTextColor(Color.WHITE);

                btnFt.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnFt.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });

        btnFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnFt.setBackgroundResource(R.drawable.pink_round_8dp);
                btnFt.setTextColor(Color.WHITE);

                btnCm.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnCm.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });

        // Stored under "height_unity", the unit updateBmi and the height label read.
        btnCm.setOnClickListener(new HeightCmStyleListener(this, btnCm, btnFt));
        // Both calls pass (this fragment, tapped button, other button); swapping the two buttons
        // would change which one each listener receives as its own.
        btnFt.setOnClickListener(new HeightFtStyleListener(this, btnFt, btnCm));


        // Cancel and Save are looked up in the dialog's view, since these ids belong to
        // edit_bmi_dialog.
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Objects.requireNonNull(bmiDialog).dismiss();
            }
        });
        // The final Cancel handler receives the fragment, which holds bmiDialog, rather than the
        // dialog itself.
        tvCancel.setOnClickListener(new DismissDialogClickListener(this));

        TextView tvSave = dialogView.findViewById(R.id.tvSave);

        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Never runs: WeightHeightSaveClickListener replaces this listener below, before the
                // dialog shows.
                prefs.setWeight(Float.parseFloat(etWeight.getText().toString()));


                float d = 0;
                if (!etHeight.getText().toString().equals("")) {
                    d = Float.parseFloat(etHeight.getText().toString());
                }

                prefs.setHeight(d);

                updateBmi();

                Objects.requireNonNull(bmiDialog).dismiss();

            }
        });
        // Takes over Save: an empty weight or height shows an error and keeps the dialog open.
        tvSave.setOnClickListener(new WeightHeightSaveClickListener(this, etWeight, etHeight));

        // setView must come before create, because create builds the dialog from the builder's
        // settings at that moment.
        dialogBuilder.setView(dialogView);

        // Assigned before show, so by the time any button in the dialog can be tapped, bmiDialog
        // already points at this dialog.
        bmiDialog = dialogBuilder.create();
        bmiDialog.show();
        // Runs after show with the values already stored, so the BMI card is recomputed while the
        // dialog is open; nothing in the dialog has been saved yet.
        updateBmi();
    }

    /**
     * Builds the exercise graph and bar chart for every day of the current month. Storage is read
     * by keys of the form day/month/year, with an unpadded 1-based month. For example, day 7 of
     * month 3 gives the prefix "7/3/".
     */
    public void loadExerciseChart() {
        // The current date is read once here; month and year build every key in this method, so
        // the graph and the bar chart cover the same month.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so one is added to match the 1-based month in the stored
        // keys; a Calendar month of 11 becomes 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // daysInMonth sets the series length; GregorianCalendar takes the 0-based month.
        GregorianCalendar mycal = new GregorianCalendar(year, month - 1, 1);
        // getActualMaximum gives 28, 29, 30 or 31 depending on the month and leap year, for
        // example 29 for February in a leap year, so the array below always matches the month's
        // length.
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // One slot per day at index day minus one; the fixed writes below fill slots 0 to 27,
        // which every month has, and the loop fills whatever remains.
        DataPoint[] dp = new DataPoint[daysInMonth];
        // Each point's x is the day number and its y the stored count for that day, cast to double
        // because DataPoint takes doubles; a day with nothing stored gets whatever
        // getExercisesForDate returns for a missing key.
        dp[0] = new DataPoint(1, (double) prefs.getExercisesForDate("1/" + month + "/" + year));
        dp[1] = new DataPoint(2, (double) prefs.getExercisesForDate("2/" + month + "/" + year));
        dp[2] = new DataPoint(3, (double) prefs.getExercisesForDate("3/" + month + "/" + year));
        dp[3] = new DataPoint(4, (double) prefs.getExercisesForDate("4/" + month + "/" + year));
        dp[4] = new DataPoint(5, (double) prefs.getExercisesForDate("5/" + month + "/" + year));
        dp[5] = new DataPoint(6, (double) prefs.getExercisesForDate("6/" + month + "/" + year));
        dp[6] = new DataPoint(7, (double) prefs.getExercisesForDate("7/" + month + "/" + year));
        dp[7] = new DataPoint(8, (double) prefs.getExercisesForDate("8/" + month + "/" + year));
        dp[8] = new DataPoint(9, (double) prefs.getExercisesForDate("9/" + month + "/" + year));
        dp[9] = new DataPoint(10, (double) prefs.getExercisesForDate("10/" + month + "/" + year));
        dp[10] = new DataPoint(11, (double) prefs.getExercisesForDate("11/" + month + "/" + year));
        dp[11] = new DataPoint(12, (double) prefs.getExercisesForDate("12/" + month + "/" + year));
        dp[12] = new DataPoint(13, (double) prefs.getExercisesForDate("13/" + month + "/" + year));
        dp[13] = new DataPoint(14, (double) prefs.getExercisesForDate("14/" + month + "/" + year));
        dp[14] = new DataPoint(15, (double) prefs.getExercisesForDate("15/" + month + "/" + year));
        dp[15] = new DataPoint(16, (double) prefs.getExercisesForDate("16/" + month + "/" + year));
        dp[16] = new DataPoint(17, (double) prefs.getExercisesForDate("17/" + month + "/" + year));
        dp[17] = new DataPoint(18, (double) prefs.getExercisesForDate("18/" + month + "/" + year));
        dp[18] = new DataPoint(19, (double) prefs.getExercisesForDate("19/" + month + "/" + year));
        dp[19] = new DataPoint(20, (double) prefs.getExercisesForDate("20/" + month + "/" + year));
        dp[20] = new DataPoint(21, (double) prefs.getExercisesForDate("21/" + month + "/" + year));
        dp[21] = new DataPoint(22, (double) prefs.getExercisesForDate("22/" + month + "/" + year));
        dp[22] = new DataPoint(23, (double) prefs.getExercisesForDate("23/" + month + "/" + year));
        dp[23] = new DataPoint(24, (double) prefs.getExercisesForDate("24/" + month + "/" + year));
        dp[24] = new DataPoint(25, (double) prefs.getExercisesForDate("25/" + month + "/" + year));
        dp[25] = new DataPoint(26, (double) prefs.getExercisesForDate("26/" + month + "/" + year));
        dp[26] = new DataPoint(27, (double) prefs.getExercisesForDate("27/" + month + "/" + year));
        dp[27] = new DataPoint(28, (double) prefs.getExercisesForDate("28/" + month + "/" + year));
        // Only days 29 to daysInMonth are written here: none in a 28-day February, one in a leap
        // February, up to three in a 31-day month. The fixed lines stop at 28, so no write goes
        // past the end of a 28-day array.
        for (int day = 29; day <= daysInMonth; day++)
            dp[day - 1] = new DataPoint(day, (double) prefs.getExercisesForDate(day + "/" + month + "/" + year));

        // Points are already in ascending day order, because slot i holds day i + 1.
        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dp);

        // The previous resume's series is dropped first, so one line stays.
        graphViewExercises.removeAllSeries();
        graphViewExercises.addSeries(series);


        // The bar chart settings are applied on every call; setting them again on each resume
        // gives the same result.
        this.exerciseChart.setDrawBarShadow(false);
        this.exerciseChart.setDrawValueAboveBar(true);
        this.exerciseChart.getDescription().a = false;
        // Value labels above bars are only drawn when fewer than this many values are in view;
        // with 28 to 31 bars and zooming switched off in onCreateView, a full month shows none.
        this.exerciseChart.setMaxVisibleValueCount(10);
        this.exerciseChart.setPinchZoom(false);
        this.exerciseChart.setDrawGridBackground(false);
        // setFitBars pads the x range by half a bar width at each end so the first and last bars
        // are not cut off.
        this.exerciseChart.setFitBars(true);
        // The bar entries are read from storage again with the same keys, one per day in day
        // order, with the day number as x.
        ArrayList<BarEntry> barEntries1 = new ArrayList();
        barEntries1.add(new BarEntry(1, prefs.getExercisesForDate("1/" + month + "/" + year)));
        barEntries1.add(new BarEntry(2, prefs.getExercisesForDate("2/" + month + "/" + year)));
        barEntries1.add(new BarEntry(3, prefs.getExercisesForDate("3/" + month + "/" + year)));
        barEntries1.add(new BarEntry(4, prefs.getExercisesForDate("4/" + month + "/" + year)));
        barEntries1.add(new BarEntry(5, prefs.getExercisesForDate("5/" + month + "/" + year)));
        barEntries1.add(new BarEntry(6, prefs.getExercisesForDate("6/" + month + "/" + year)));
        barEntries1.add(new BarEntry(7, prefs.getExercisesForDate("7/" + month + "/" + year)));
        barEntries1.add(new BarEntry(8, prefs.getExercisesForDate("8/" + month + "/" + year)));
        barEntries1.add(new BarEntry(9, prefs.getExercisesForDate("9/" + month + "/" + year)));
        barEntries1.add(new BarEntry(10, prefs.getExercisesForDate("10/" + month + "/" + year)));
        barEntries1.add(new BarEntry(11, prefs.getExercisesForDate("11/" + month + "/" + year)));
        barEntries1.add(new BarEntry(12, prefs.getExercisesForDate("12/" + month + "/" + year)));
        barEntries1.add(new BarEntry(13, prefs.getExercisesForDate("13/" + month + "/" + year)));
        barEntries1.add(new BarEntry(14, prefs.getExercisesForDate("14/" + month + "/" + year)));
        barEntries1.add(new BarEntry(15, prefs.getExercisesForDate("15/" + month + "/" + year)));
        barEntries1.add(new BarEntry(16, prefs.getExercisesForDate("16/" + month + "/" + year)));
        barEntries1.add(new BarEntry(17, prefs.getExercisesForDate("17/" + month + "/" + year)));
        barEntries1.add(new BarEntry(18, prefs.getExercisesForDate("18/" + month + "/" + year)));
        barEntries1.add(new BarEntry(19, prefs.getExercisesForDate("19/" + month + "/" + year)));
        barEntries1.add(new BarEntry(20, prefs.getExercisesForDate("20/" + month + "/" + year)));
        barEntries1.add(new BarEntry(21, prefs.getExercisesForDate("21/" + month + "/" + year)));
        barEntries1.add(new BarEntry(22, prefs.getExercisesForDate("22/" + month + "/" + year)));
        barEntries1.add(new BarEntry(23, prefs.getExercisesForDate("23/" + month + "/" + year)));
        barEntries1.add(new BarEntry(24, prefs.getExercisesForDate("24/" + month + "/" + year)));
        barEntries1.add(new BarEntry(25, prefs.getExercisesForDate("25/" + month + "/" + year)));
        barEntries1.add(new BarEntry(26, prefs.getExercisesForDate("26/" + month + "/" + year)));
        barEntries1.add(new BarEntry(27, prefs.getExercisesForDate("27/" + month + "/" + year)));
        barEntries1.add(new BarEntry(28, prefs.getExercisesForDate("28/" + month + "/" + year)));
        // Same tail loop as above, so the bar count always equals daysInMonth.
        for (int day = 29; day <= daysInMonth; day++)
            barEntries1.add(new BarEntry(day, prefs.getExercisesForDate(day + "/" + month + "/" + year)));

        // "This month" is the legend label of this single data set.
        BarDataSet barDataSet1 = new BarDataSet(barEntries1, "This month");

        // Ten colours come from the platform's holo palette; color1 and color3 are both
        // holo_orange_light, so with the cycling noted below bars 1, 3, 11, 13, 21, 23 and 31
        // share that colour.
        int color1 = ContextCompat.getColor(requireContext(), android.R.color.holo_orange_light);
        int color2 = ContextCompat.getColor(requireContext(), android.R.color.holo_blue_light);
        int color3 = ContextCompat.getColor(requireContext(), android.R.color.holo_orange_light);
        int color4 = ContextCompat.getColor(requireContext(), android.R.color.holo_green_light);
        int color5 = ContextCompat.getColor(requireContext(), android.R.color.holo_red_light);
        int color6 = ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark);
        int color7 = ContextCompat.getColor(requireContext(), android.R.color.holo_purple);
        int color8 = ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark);
        int color9 = ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark);
        int color10 = ContextCompat.getColor(requireContext(), android.R.color.holo_orange_dark);

        // Ten colours are supplied for up to 31 bars; the chart library picks colours by index
        // modulo the list size, so bar 11 reuses the first colour.
        barDataSet1.a = new ArrayList();
        ((ArrayList) barDataSet1.a).add(color1);
        ((ArrayList) barDataSet1.a).add(color2);
        ((ArrayList) barDataSet1.a).add(color3);
        ((ArrayList) barDataSet1.a).add(color4);
        ((ArrayList) barDataSet1.a).add(color5);
        ((ArrayList) barDataSet1.a).add(color6);
        ((ArrayList) barDataSet1.a).add(color7);
        ((ArrayList) barDataSet1.a).add(color8);
        ((ArrayList) barDataSet1.a).add(color9);
        ((ArrayList) barDataSet1.a).add(color10);
        // A raw ArrayList holds the single bar data set, and BarData is built from that list.
        ArrayList dataSets = new ArrayList();
        dataSets.add(barDataSet1);
        BarData data = new BarData(dataSets);

        for (IBarDataSet barDataSet : data.i) {
            barDataSet.n(10.0F);
        }

        data.j = 0.9F;
        // setData hands the new BarData to the chart, replacing the data set on the previous
        // resume.
        this.exerciseChart.setData(data);
    }

    /**
     * Builds the weight graph and line chart for every day of the current month, reading weight
     * by the same day/month/year keys as the exercise chart.
     */
    public void loadWeightChart() {
        // Same month arithmetic as loadExerciseChart: month is 1-based for the keys and month
        // minus one goes to GregorianCalendar.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        GregorianCalendar mycal = new GregorianCalendar(year, month - 1, 1);
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Weight points for the simple graph, one per day; getWeightForDate is keyed like the
        // exercise and calorie lookups, for example "15/" plus month, "/" and year.
        DataPoint[] dp = new DataPoint[daysInMonth];
        dp[0] = new DataPoint(1, (double) prefs.getWeightForDate("1/" + month + "/" + year));
        dp[1] = new DataPoint(2, (double) prefs.getWeightForDate("2/" + month + "/" + year));
        dp[2] = new DataPoint(3, (double) prefs.getWeightForDate("3/" + month + "/" + year));
        dp[3] = new DataPoint(4, (double) prefs.getWeightForDate("4/" + month + "/" + year));
        dp[4] = new DataPoint(5, (double) prefs.getWeightForDate("5/" + month + "/" + year));
        dp[5] = new DataPoint(6, (double) prefs.getWeightForDate("6/" + month + "/" + year));
        dp[6] = new DataPoint(7, (double) prefs.getWeightForDate("7/" + month + "/" + year));
        dp[7] = new DataPoint(8, (double) prefs.getWeightForDate("8/" + month + "/" + year));
        dp[8] = new DataPoint(9, (double) prefs.getWeightForDate("9/" + month + "/" + year));
        dp[9] = new DataPoint(10, (double) prefs.getWeightForDate("10/" + month + "/" + year));
        dp[10] = new DataPoint(11, (double) prefs.getWeightForDate("11/" + month + "/" + year));
        dp[11] = new DataPoint(12, (double) prefs.getWeightForDate("12/" + month + "/" + year));
        dp[12] = new DataPoint(13, (double) prefs.getWeightForDate("13/" + month + "/" + year));
        dp[13] = new DataPoint(14, (double) prefs.getWeightForDate("14/" + month + "/" + year));
        dp[14] = new DataPoint(15, (double) prefs.getWeightForDate("15/" + month + "/" + year));
        dp[15] = new DataPoint(16, (double) prefs.getWeightForDate("16/" + month + "/" + year));
        dp[16] = new DataPoint(17, (double) prefs.getWeightForDate("17/" + month + "/" + year));
        dp[17] = new DataPoint(18, (double) prefs.getWeightForDate("18/" + month + "/" + year));
        dp[18] = new DataPoint(19, (double) prefs.getWeightForDate("19/" + month + "/" + year));
        dp[19] = new DataPoint(20, (double) prefs.getWeightForDate("20/" + month + "/" + year));
        dp[20] = new DataPoint(21, (double) prefs.getWeightForDate("21/" + month + "/" + year));
        dp[21] = new DataPoint(22, (double) prefs.getWeightForDate("22/" + month + "/" + year));
        dp[22] = new DataPoint(23, (double) prefs.getWeightForDate("23/" + month + "/" + year));
        dp[23] = new DataPoint(24, (double) prefs.getWeightForDate("24/" + month + "/" + year));
        dp[24] = new DataPoint(25, (double) prefs.getWeightForDate("25/" + month + "/" + year));
        dp[25] = new DataPoint(26, (double) prefs.getWeightForDate("26/" + month + "/" + year));
        dp[26] = new DataPoint(27, (double) prefs.getWeightForDate("27/" + month + "/" + year));
        dp[27] = new DataPoint(28, (double) prefs.getWeightForDate("28/" + month + "/" + year));
        // Tail days 29 to daysInMonth, so each slot is filled exactly once.
        for (int day = 29; day <= daysInMonth; day++)
            dp[day - 1] = new DataPoint(day, (double) prefs.getWeightForDate(day + "/" + month + "/" + year));

        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dp);

        // The previous resume's series is dropped first, so one line stays.
        graphViewWeight.removeAllSeries();
        graphViewWeight.addSeries(series);

        // The rest of the method styles and fills the weight line chart; the styling is applied
        // again on every resume.
        this.lineChart.setBackgroundColor(Color.WHITE);
        this.lineChart.getDescription().a = false;

        this.lineChart.setTouchEnabled(true);

        this.lineChart.setDrawGridBackground(false);
        this.lineChart.setDragEnabled(true);
        this.lineChart.setScaleEnabled(true);
        this.lineChart.setPinchZoom(true);
        AxisBase x = this.lineChart.getXAxis();
        x.b(10.0F, 10.0F, 0.0F);
        AxisBase y = this.lineChart.getAxisLeft();
        this.lineChart.getAxisRight().a = false;
        y.b(10.0F, 10.0F, 0.0F);
        y.y = true;
        y.z = 200.0F;
        // This difference is computed right after z is set to 200, so it uses the new value;
        // moving the line above that assignment would use the old one.
        y.B = Math.abs(y.z - y.A);
        y.u = true;
        x.u = true;
        this.lineChart.e(1500);
        Legend l = this.lineChart.getLegend();
        l.k = 6;
        // Entries for the line chart, one per day in day order, with the day as a float x, the
        // stored weight as y, and a Drawable passed as each entry's icon.
        ArrayList<Entry> values1 = new ArrayList();

        // The date is read a second time for these keys; month_equipments and year_equipments
        // equal month and year unless the clock crosses into a new month between the two reads.
        Calendar cal_equipments = Calendar.getInstance();
        final int month_equipments = cal_equipments.get(Calendar.MONTH) + 1;
        final int year_equipments = cal_equipments.get(Calendar.YEAR);
        // ContextCompat.getDrawable is called once per entry, so each entry receives its own
        // Drawable instance from the same background_shape resource; requireActivity throws if the
        // fragment is detached.
        Drawable drawable1 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(1f, prefs.getWeightForDate("1/" + month_equipments + "/" + year_equipments), drawable1));
        Drawable drawable2 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(2f, prefs.getWeightForDate("2/" + month_equipments + "/" + year_equipments), drawable2));
        Drawable drawable3 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(3f, prefs.getWeightForDate("3/" + month_equipments + "/" + year_equipments), drawable3));
        Drawable drawable4 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(4f, prefs.getWeightForDate("4/" + month_equipments + "/" + year_equipments), drawable4));
        Drawable drawable5 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(5f, prefs.getWeightForDate("5/" + month_equipments + "/" + year_equipments), drawable5));
        Drawable drawable6 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(6f, prefs.getWeightForDate("6/" + month_equipments + "/" + year_equipments), drawable6));
        Drawable drawable7 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(7f, prefs.getWeightForDate("7/" + month_equipments + "/" + year_equipments), drawable7));
        Drawable drawable8 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(8f, prefs.getWeightForDate("8/" + month_equipments + "/" + year_equipments), drawable8));
        Drawable drawable9 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(9f, prefs.getWeightForDate("9/" + month_equipments + "/" + year_equipments), drawable9));
        Drawable drawable10 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(10f, prefs.getWeightForDate("10/" + month_equipments + "/" + year_equipments), drawable10));
        Drawable drawable11 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(11f, prefs.getWeightForDate("11/" + month_equipments + "/" + year_equipments), drawable11));
        Drawable drawable12 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(12f, prefs.getWeightForDate("12/" + month_equipments + "/" + year_equipments), drawable12));
        Drawable drawable13 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(13f, prefs.getWeightForDate("13/" + month_equipments + "/" + year_equipments), drawable13));
        Drawable drawable14 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(14f, prefs.getWeightForDate("14/" + month_equipments + "/" + year_equipments), drawable14));
        Drawable drawable15 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(15f, prefs.getWeightForDate("15/" + month_equipments + "/" + year_equipments), drawable15));
        Drawable drawable16 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(16f, prefs.getWeightForDate("16/" + month_equipments + "/" + year_equipments), drawable16));
        Drawable drawable17 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(17f, prefs.getWeightForDate("17/" + month_equipments + "/" + year_equipments), drawable17));
        Drawable drawable18 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(18f, prefs.getWeightForDate("18/" + month_equipments + "/" + year_equipments), drawable18));
        Drawable drawable19 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(19f, prefs.getWeightForDate("19/" + month_equipments + "/" + year_equipments), drawable19));
        Drawable drawable20 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(20f, prefs.getWeightForDate("20/" + month_equipments + "/" + year_equipments), drawable20));
        Drawable drawable21 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(21f, prefs.getWeightForDate("21/" + month_equipments + "/" + year_equipments), drawable21));
        Drawable drawable22 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(22f, prefs.getWeightForDate("22/" + month_equipments + "/" + year_equipments), drawable22));
        Drawable drawable23 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(23f, prefs.getWeightForDate("23/" + month_equipments + "/" + year_equipments), drawable23));
        Drawable drawable24 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(24f, prefs.getWeightForDate("24/" + month_equipments + "/" + year_equipments), drawable24));
        Drawable drawable25 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(25f, prefs.getWeightForDate("25/" + month_equipments + "/" + year_equipments), drawable25));
        Drawable drawable26 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(26f, prefs.getWeightForDate("26/" + month_equipments + "/" + year_equipments), drawable26));
        Drawable drawable27 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(27f, prefs.getWeightForDate("27/" + month_equipments + "/" + year_equipments), drawable27));
        Drawable drawable28 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(28f, prefs.getWeightForDate("28/" + month_equipments + "/" + year_equipments), drawable28));
        // Tail loop for days 29 onward, fetching a fresh drawable inline instead of through a
        // named variable.
        for (int day = 29; day <= daysInMonth; day++)
            values1.add(new Entry(day, prefs.getWeightForDate(day + "/" + month_equipments + "/" + year_equipments),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape)));

        // The first branch runs when the chart already holds line data, which happens on resumes
        // after the else branch has called setData; it keeps the existing data set object, so the
        // style calls in the else branch are not repeated.
        if (this.lineChart.getData() != null && ((LineData) this.lineChart.getData()).c() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) this.lineChart.getData()).b(0);
            set1.p = values1;
            set1.n0();
            set1.n0();
            ((LineData) this.lineChart.getData()).a();
            this.lineChart.l();
        } else {
            // First build: a single data set labelled "Weight" is created and styled, then wrapped
            // in LineData and handed to the chart.
            LineDataSet set1 = new LineDataSet(values1, "Weight");
            set1.l = false;
            set1.o0(0);
            set1.v0(0);
            set1.u0(1.0F);
            set1.w0(3.0F);
            set1.L = false;
            set1.i = 1.0F;
            // DashPathEffect with intervals 10 and 5 draws dashes 10 pixels long separated by
            // 5-pixel gaps, starting at phase 0.
            set1.j = new DashPathEffect(new float[]{10.0F, 5.0F}, 0.0F);
            set1.h = 15.0F;
            set1.n(0.0F);
            set1.C = true;
            // WeightFillFormatter is given this fragment; it is only created on the first build,
            // so later resumes keep the same formatter instance.
            set1.J = new WeightFillFormatter(this);
            // The pink_grad drawable is resolved once, on the first build, alongside the
            // formatter.
            set1.z = ContextCompat.getDrawable(requireContext(), R.drawable.pink_grad);
            ArrayList dataSets = new ArrayList();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            this.lineChart.setData(data);
        }
    }

    /**
     * Runs before onCreateView, so premiumChecker and adsLoader exist by the time the view code
     * reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        premiumChecker = new PremiumChecker(requireContext());
        // The cast requires the app's Application class to be MyApplication; any other Application
        // class would throw ClassCastException here.
        adsLoader = ((MyApplication) requireActivity().getApplication()).adsLoader;
    }

    /**
     * Inflates and binds the report layout, creates the store, sets up the date strip, turns off
     * zoom on the charts and input on the BMI bar, fills the weight, height and month labels, and
     * shows or hides the ads. Charts and BMI are filled later, in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_reports, container, false);
        // Must run before any @BindView field is used; every chart and label access below depends
        // on it.
        ButterKnife.bind(this, rootView);


        // An analytics event named "reports_fragment" is logged each time the view is created, not
        // once per fragment instance.
        Analytics.logEvent(requireContext(), "reports_fragment");
        // The store is created here rather than in onCreate, so a new WorkoutStats is made each
        // time the view is recreated.
        this.prefs = new WorkoutStats(requireContext());
        this.rootView = rootView;

        adPlaceholderFirst = rootView.findViewById(R.id.fl_adplaceholder1);
        adPlaceholderSecond = rootView.findViewById(R.id.fl_adplaceholder3);
        // The date strip spans from one month before today to one month after, with five dates
        // visible at once.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);
        HorizontalCalendar.Builder calendarBuilder = new HorizontalCalendar.Builder(rootView, R.id.calendarView);
        calendarBuilder.range(startDate, endDate);
        calendarBuilder.datesNumberOnScreen(5);
        calendarBuilder.build().setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar calendar, int i) {

            }
        });


        // Pinch zoom, double-tap zoom and scaling are turned off on all three MPAndroidChart
        // charts; onResume later turns scaling back on for caloriesChart and lineChart, so after
        // the first resume only exerciseChart keeps scaling off, while double-tap zoom stays off
        // on all three.
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleEnabled(false);

        caloriesChart.setPinchZoom(false);
        caloriesChart.setDoubleTapToZoomEnabled(false);
        caloriesChart.setScaleEnabled(false);

        exerciseChart.setPinchZoom(false);
        exerciseChart.setDoubleTapToZoomEnabled(false);
        exerciseChart.setScaleEnabled(false);

        // setEnabled(false) stops the user changing the bar, while updateBmi can still set its
        // progress from code.
        seekBmi.setEnabled(false);

        // Consume touches so the BMI bar stays read-only
        seekBmi.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });

        // Weight is stored in the unit the user chose: with "kg" it is shown as is, otherwise it
        // is taken as pounds and divided by 2.2046, so 132 lb shows about 59.87 Kg, with all the
        // digits the division produces.
        if (prefs.getWeightUnit().equals("kg")) {
            tvWeightLabel.setText(prefs.getWeight() + " Kg");
        } else {
            tvWeightLabel.setText((prefs.getWeight() / 2.2046) + " Kg");
        }

        // Height is shown in feet: a stored "ft" value as is, anything else taken as centimetres
        // and divided by 30.48, so 165 cm shows about 5.41 Ft.
        if (prefs.getHeightUnit().equals("ft")) {
            tvHeightLabel.setText(prefs.getHeight() + " Ft");
        } else {
            tvHeightLabel.setText((prefs.getHeight() / 30.48) + " Ft");
        }

        // The month for the labels comes from the current date; Calendar.MONTH plus one gives 1 to
        // 12, so exactly one case below matches.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        // Each case writes the same English month name and the year to all three labels, so month
        // 3 gives "March " followed by the year; the names are fixed text and are not localised.
        switch (month) {
            case 1:
                tvMonthNameTop.setText("January " + year);
                tvMonthNameMiddle.setText("January " + year);
                tvMonthNameBottom.setText("January " + year);
                break;
            case 2:
                tvMonthNameTop.setText("February " + year);
                tvMonthNameMiddle.setText("February " + year);
                tvMonthNameBottom.setText("February " + year);
                break;
            case 3:
                tvMonthNameTop.setText("March " + year);
                tvMonthNameMiddle.setText("March " + year);
                tvMonthNameBottom.setText("March " + year);
                break;
            case 4:
                tvMonthNameTop.setText("April " + year);
                tvMonthNameMiddle.setText("April " + year);
                tvMonthNameBottom.setText("April " + year);
                break;
            case 5:
                tvMonthNameTop.setText("May " + year);
                tvMonthNameMiddle.setText("May " + year);
                tvMonthNameBottom.setText("May " + year);
                break;
            case 6:
                tvMonthNameTop.setText("June " + year);
                tvMonthNameMiddle.setText("June " + year);
                tvMonthNameBottom.setText("June " + year);
                break;
            case 7:
                tvMonthNameTop.setText("July " + year);
                tvMonthNameMiddle.setText("July " + year);
                tvMonthNameBottom.setText("July " + year);
                break;
            case 8:
                tvMonthNameTop.setText("August " + year);
                tvMonthNameMiddle.setText("August " + year);
                tvMonthNameBottom.setText("August " + year);
                break;
            case 9:
                tvMonthNameTop.setText("September " + year);
                tvMonthNameMiddle.setText("September " + year);
                tvMonthNameBottom.setText("September " + year);
                break;
            case 10:
                tvMonthNameTop.setText("October " + year);
                tvMonthNameMiddle.setText("October " + year);
                tvMonthNameBottom.setText("October " + year);
                break;
            case 11:
                tvMonthNameTop.setText("November " + year);
                tvMonthNameMiddle.setText("November " + year);
                tvMonthNameBottom.setText("November " + year);
                break;
            case 12:
                tvMonthNameTop.setText("December " + year);
                tvMonthNameMiddle.setText("December " + year);
                tvMonthNameBottom.setText("December " + year);
                break;
        }


        // Ads are skipped for premium users and when BaseAdActivity reports no network, and both
        // placeholders are then set to GONE so they take no space; otherwise AdsLoader fills each
        // placeholder using the big_native_lay layout.
        if (premiumChecker.isPremium() || !BaseAdActivity.isNetworkConnected(rootView.getContext())) {
            // This id lookup finds the same view already held in adPlaceholderFirst, and the next
            // one the view in adPlaceholderSecond.
            rootView.findViewById(R.id.fl_adplaceholder1)
                    .setVisibility(View.GONE);
            rootView.findViewById(R.id.fl_adplaceholder3)
                    .setVisibility(View.GONE);
        } else {
            adsLoader.populateNativeAd(adPlaceholderFirst, R.layout.big_native_lay, true);
            adsLoader.populateNativeAd(adPlaceholderSecond, R.layout.big_native_lay, true);
        }

        // Returns the local root; the same object is also kept in the rootView field.
        return rootView;
    }

    /**
     * Opens the week goals; CLEAR_TOP reuses an existing WeeklyGoalActivity in the task rather than
     * stacking another.
     */
    @OnClick(R.id.tvWeekGoals)
    @SuppressLint("NonConstantResourceId")
    public void tvWeekGoalsOnClick(View view) {
        startActivity(new Intent(requireContext(), WeeklyGoalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Opens a dialog to edit height only. The field starts empty; saving it empty shows an error.
     */
    @OnClick(R.id.tvEditHeight)
    @SuppressLint("NonConstantResourceId")
    public void tvEditHeightOnClick(View view) {

        // Built the same way as the BMI dialog, but from edit_height_dialog and with only a height
        // field.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View dialogView = inflater.inflate(R.layout.edit_height_dialog, null);


        EditText etHeight = dialogView.findViewById(R.id.etHeight);

        Button btnFt = dialogView.findViewById(R.id.btnFt);
        Button btnCm = dialogView.findViewById(R.id.btnCm);

        // The initial highlight follows the stored height unit exactly as in the BMI dialog; a
        // unit other than "cm" or "ft" highlights neither.
        if (prefs.getHeightUnit().equals("cm")) {
            btnCm.setBackgroundResource(R.drawable.pink_round_8dp);
            btnCm.setTextColor(Color.WHITE);

            btnFt.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnFt.setTextColor(getResources().getColor(R.color.greyTextClr));
        } else if (prefs.getHeightUnit().equals("ft")) {
            btnFt.setBackgroundResource(R.drawable.pink_round_8dp);
            btnFt.setTextColor(Color.WHITE);

            btnCm.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnCm.setTextColor(getResources().getColor(R.color.greyTextClr));
        }

        btnCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnCm.setBackgroundResource(R.drawable.pink_round_8dp);
                btnCm.setTextColor(Color.WHITE);

                btnFt.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnFt.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });

        btnFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnFt.setBackgroundResource(R.drawable.pink_round_8dp);
                btnFt.setTextColor(Color.WHITE);

                btnCm.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnCm.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });

        // Replace the two above, also storing the unit under "height_unity".
        btnCm.setOnClickListener(new HeightUnitCmClickListener(this, btnCm, btnFt));
        // As in the BMI dialog, each listener receives the fragment, its own button, then the
        // other button.
        btnFt.setOnClickListener(new HeightUnitFtClickListener(this, btnFt, btnCm));


        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new MultiActionClickListener(this, 1));

        TextView tvSave = dialogView.findViewById(R.id.tvSave);

        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                float d = 0;
                if (!etHeight.getText().toString().equals("")) {
                    d = Float.parseFloat(etHeight.getText().toString());
                }

                prefs.setHeight(d);

                updateBmi();

                Objects.requireNonNull(heightDialog).dismiss();

            }
        });
        // Takes over Save: an empty field shows an error; otherwise the height is stored and the
        // height label shows it in feet.
        tvSave.setOnClickListener(new HeightInputClickListener(this, etHeight));

        dialogBuilder.setView(dialogView);

        // Assigned before show, so heightDialog refers to this dialog while it is visible; a later
        // open replaces it.
        heightDialog = dialogBuilder.create();
        heightDialog.show();
        // Recomputes the BMI card from stored values; nothing in the dialog has been saved yet, so
        // it shows the state before editing.
        updateBmi();
    }

    /**
     * Opens a dialog that edits weight only, with kg and lb toggle buttons highlighted from the
     * stored weight unit. The field is not prefilled from storage; Save and Cancel are handled by
     * listener objects given this fragment, and the dialog is kept in weightDialog before it
     * shows.
     */
    @OnClick(R.id.tvEditWeight)
    @SuppressLint("NonConstantResourceId")
    public void tvEditWeightOnClick(View view) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View dialogView = inflater.inflate(R.layout.edit_weight_dialog, null);


        EditText etWeight = dialogView.findViewById(R.id.etWeight);
        Button btnLb = dialogView.findViewById(R.id.btnLb);
        Button btnKg = dialogView.findViewById(R.id.btnKg);

        // Only the exact strings "lb" and "kg" pick a highlight; the weight label and updateBmi
        // treat every value other than "kg" as pounds, so an unknown unit is converted there but
        // highlights neither button here.
        if (prefs.getWeightUnit().equals("lb")) {
            btnLb.setBackgroundResource(R.drawable.pink_round_8dp);
            btnLb.setTextColor(Color.WHITE);

            btnKg.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnKg.setTextColor(getResources().getColor(R.color.greyTextClr));
        } else if (prefs.getWeightUnit().equals("kg")) {
            btnKg.setBackgroundResource(R.drawable.pink_round_8dp);
            btnKg.setTextColor(Color.WHITE);

            btnLb.setBackgroundResource(R.drawable.grey_stroke_8dp);
            btnLb.setTextColor(getResources().getColor(R.color.greyTextClr));
        }

        btnLb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnLb.setBackgroundResource(R.drawable.pink_round_8dp);
                btnLb.setTextColor(Color.WHITE);

                btnKg.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnKg.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });

        btnKg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnKg.setBackgroundResource(R.drawable.pink_round_8dp);
                btnKg.setTextColor(Color.WHITE);

                btnLb.setBackgroundResource(R.drawable.grey_stroke_8dp);
                btnLb.setTextColor(getResources().getColor(R.color.greyTextClr));

            }
        });
        // The lb button's final listener is ButtonStyleClickListener, given the same (fragment,
        // own button, other button) order as the kg listener below.
        btnLb.setOnClickListener(new ButtonStyleClickListener(this, btnLb, btnKg));
        // Stores "kg" under "weight_unity", the unit the weight label and the weight dialog read.
        btnKg.setOnClickListener(new WeightUnitClickListener(this, btnKg, btnLb));

        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new ActivityClickListener(this, 1));

        TextView tvSave = dialogView.findViewById(R.id.tvSave);

        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                prefs.setWeight(Float.parseFloat(etWeight.getText().toString()));
                updateBmi();
                Objects.requireNonNull(weightDialog).dismiss();

            }
        });
        // Takes over Save: an empty field shows an error; the weight is stored in its unit and also
        // as today's weight, which the weight chart reads.
        tvSave.setOnClickListener(new WeightInputClickListener(this, etWeight));

        dialogBuilder.setView(dialogView);

        // Stored before show like the other dialogs, then the BMI card is refreshed from current
        // storage.
        weightDialog = dialogBuilder.create();
        weightDialog.show();
        updateBmi();
    }

    /**
     * Recomputes BMI from stored weight and height and updates the number, the read-only bar and
     * the category label. Height is brought to centimetres first (feet times 30.48) and then to
     * metres, and a weight in pounds to kilograms. For example, 165 cm and 60 kg give 1.65 * 1.65 =
     * 2.7225 and 60 / 2.7225 ≈ 22.04, which is "normal". It runs after every dialog opens and
     * saves, and on each resume.
     */
    public final void updateBmi() {
        // With no weight or no height stored there is no BMI, and the card keeps what it shows.
        if (prefs.getWeight() == 0 || prefs.getHeight() == 0) return;
        if (prefs.getWeight() != 0) {
            this.tvBmi.setText("" + prefs.getWeight() / ((prefs.getHeight() * prefs.getHeight()) / 10_000));
        }

        // Weight and height are carried as strings and parsed back to floats below; weight starts
        // as the stored number, which is already kilograms when the unit is "kg".
        String weight = prefs.getWeight() + "";
        String height = "";

        // Any weight unit other than "kg" is pounds, as the weight label reads it.
        if (!prefs.getWeightUnit().equals("kg")) {
            // Pounds to kilograms: 132 lb / 2.2046 ≈ 59.87 kg; the double result is turned into
            // text here and parsed back as a float later.
            weight = (prefs.getWeight() / 2.2046) + "";
        }

        // A height stored in feet becomes centimetres, so 5.5 ft * 30.48 = 167.64 cm; any unit
        // other than "ft" is taken as centimetres already.
        if (prefs.getHeightUnit().equals("ft")) {
            height = (prefs.getHeight() * 30.48) + "";
        } else {
            height = prefs.getHeight() + "";
        }

        if (height != null && !"".equals(height)
                && weight != null && !"".equals(weight)) {
            // Centimetres to metres: 167.64 becomes 1.6764, which is squared below.
            float heightValue = Float.parseFloat(height) / 100;
            float weightValue = Float.parseFloat(weight);

            // BMI is kilograms over metres squared: 59.87 / (1.6764 * 1.6764) = 59.87 / 2.8103 ≈
            // 21.3, which falls in the normal range.
            float bmi = weightValue / (heightValue * heightValue);

            int resId;
            // Each range is closed at its top, so exactly 18.5 counts as underweight and exactly
            // 25 as normal. The lower check in each else-if repeats what earlier branches already
            // ruled out, so each branch is decided by its upper bound. Float.compare orders NaN
            // above every number, so a NaN BMI falls through to the last branch.
            if (Float.compare(bmi, 15f) <= 0) {
                resId = R.string.very_severely_underweight;
            } else if (Float.compare(bmi, 15f) > 0 && Float.compare(bmi, 16f) <= 0) {
                resId = R.string.severely_underweight;
            } else if (Float.compare(bmi, 16f) > 0 && Float.compare(bmi, 18.5f) <= 0) {
                resId = R.string.underweight;
            } else if (Float.compare(bmi, 18.5f) > 0 && Float.compare(bmi, 25f) <= 0) {
                resId = R.string.normal;
            } else if (Float.compare(bmi, 25f) > 0 && Float.compare(bmi, 30f) <= 0) {
                resId = R.string.overweight;
            } else if (Float.compare(bmi, 30f) > 0 && Float.compare(bmi, 35f) <= 0) {
                resId = R.string.obese_class_i;
            } else if (Float.compare(bmi, 35f) > 0 && Float.compare(bmi, 40f) <= 0) {
                resId = R.string.obese_class_ii;
            } else {
                resId = R.string.obese_class_iii;
            }

            // The cast truncates toward zero, so 21.3 sets progress 21 and 24.99 sets 24; SeekBar
            // clamps any value beyond its maximum.
            this.seekBmi.setProgress((int) bmi);
            // Overwrites the earlier text with the unit-aware BMI as unrounded float text.
            this.tvBmi.setText(bmi + "");

            // getString needs the fragment to be attached; updateBmi is only called from onResume
            // and the dialog handlers, when it is.
            this.tvLabel.setText(getString(resId));
        }

    }

    /**
     * Runs each time the screen returns to the foreground: it refreshes BMI, rebuilds the calories
     * graph and chart inline, calls loadExerciseChart and loadWeightChart, then refreshes the
     * three totals. Everything is read again from storage for the current month, so values saved
     * elsewhere show up here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // BMI is refreshed first; it reads only weight and height, so its place before the charts
        // does not affect them.
        updateBmi();
        // Same month and day-count arithmetic as the chart loaders; a 31-day month yields 31
        // points.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        GregorianCalendar mycal = new GregorianCalendar(year, month - 1, 1);
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Calories are read by the same day/month/year keys for every day of the current month.
        DataPoint[] dp = new DataPoint[daysInMonth];
        dp[0] = new DataPoint(1, (double) prefs.getCaloriesForDate("1/" + month + "/" + year));
        dp[1] = new DataPoint(2, (double) prefs.getCaloriesForDate("2/" + month + "/" + year));
        dp[2] = new DataPoint(3, (double) prefs.getCaloriesForDate("3/" + month + "/" + year));
        dp[3] = new DataPoint(4, (double) prefs.getCaloriesForDate("4/" + month + "/" + year));
        dp[4] = new DataPoint(5, (double) prefs.getCaloriesForDate("5/" + month + "/" + year));
        dp[5] = new DataPoint(6, (double) prefs.getCaloriesForDate("6/" + month + "/" + year));
        dp[6] = new DataPoint(7, (double) prefs.getCaloriesForDate("7/" + month + "/" + year));
        dp[7] = new DataPoint(8, (double) prefs.getCaloriesForDate("8/" + month + "/" + year));
        dp[8] = new DataPoint(9, (double) prefs.getCaloriesForDate("9/" + month + "/" + year));
        dp[9] = new DataPoint(10, (double) prefs.getCaloriesForDate("10/" + month + "/" + year));
        dp[10] = new DataPoint(11, (double) prefs.getCaloriesForDate("11/" + month + "/" + year));
        dp[11] = new DataPoint(12, (double) prefs.getCaloriesForDate("12/" + month + "/" + year));
        dp[12] = new DataPoint(13, (double) prefs.getCaloriesForDate("13/" + month + "/" + year));
        dp[13] = new DataPoint(14, (double) prefs.getCaloriesForDate("14/" + month + "/" + year));
        dp[14] = new DataPoint(15, (double) prefs.getCaloriesForDate("15/" + month + "/" + year));
        dp[15] = new DataPoint(16, (double) prefs.getCaloriesForDate("16/" + month + "/" + year));
        dp[16] = new DataPoint(17, (double) prefs.getCaloriesForDate("17/" + month + "/" + year));
        dp[17] = new DataPoint(18, (double) prefs.getCaloriesForDate("18/" + month + "/" + year));
        dp[18] = new DataPoint(19, (double) prefs.getCaloriesForDate("19/" + month + "/" + year));
        dp[19] = new DataPoint(20, (double) prefs.getCaloriesForDate("20/" + month + "/" + year));
        dp[20] = new DataPoint(21, (double) prefs.getCaloriesForDate("21/" + month + "/" + year));
        dp[21] = new DataPoint(22, (double) prefs.getCaloriesForDate("22/" + month + "/" + year));
        dp[22] = new DataPoint(23, (double) prefs.getCaloriesForDate("23/" + month + "/" + year));
        dp[23] = new DataPoint(24, (double) prefs.getCaloriesForDate("24/" + month + "/" + year));
        dp[24] = new DataPoint(25, (double) prefs.getCaloriesForDate("25/" + month + "/" + year));
        dp[25] = new DataPoint(26, (double) prefs.getCaloriesForDate("26/" + month + "/" + year));
        dp[26] = new DataPoint(27, (double) prefs.getCaloriesForDate("27/" + month + "/" + year));
        dp[27] = new DataPoint(28, (double) prefs.getCaloriesForDate("28/" + month + "/" + year));
        for (int day = 29; day <= daysInMonth; day++)
            dp[day - 1] = new DataPoint(day, (double) prefs.getCaloriesForDate(day + "/" + month + "/" + year));

        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dp);

        // The previous resume's series is dropped first, so one line stays.
        graphViewCalories.removeAllSeries();
        graphViewCalories.addSeries(series);

        // The calories chart is styled on every resume like the weight chart, except that pinch
        // zoom stays off here.
        this.caloriesChart.setBackgroundColor(Color.WHITE);
        this.caloriesChart.getDescription().a = false;

        this.caloriesChart.setTouchEnabled(true);

        this.caloriesChart.setDrawGridBackground(false);
        this.caloriesChart.setDragEnabled(true);
        this.caloriesChart.setScaleEnabled(true);
        this.caloriesChart.setPinchZoom(false);
        AxisBase x = this.caloriesChart.getXAxis();
        x.b(10.0F, 10.0F, 0.0F);
        AxisBase y = this.caloriesChart.getAxisLeft();
        this.caloriesChart.getAxisRight().a = false;
        y.b(10.0F, 10.0F, 0.0F);
        y.y = true;
        y.z = 200.0F;
        // As in the weight chart, this difference is taken after 200 has been assigned, so it uses
        // 200.
        y.B = Math.abs(y.z - y.A);
        y.u = true;
        x.u = true;
        this.caloriesChart.e(1500);
        Legend l = this.caloriesChart.getLegend();
        l.k = 6;
        ArrayList<Entry> values1 = new ArrayList();

        // The date is read again for the entry keys, as in loadWeightChart.
        Calendar cal_equipments = Calendar.getInstance();
        final int month_equipments = cal_equipments.get(Calendar.MONTH) + 1;
        final int year_equipments = cal_equipments.get(Calendar.YEAR);
        // Each entry gets a fresh Drawable from background_shape; x is the day as a float and y
        // the stored calories for that day.
        Drawable drawable1 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(1f, prefs.getCaloriesForDate("1/" + month_equipments + "/" + year_equipments), drawable1));
        Drawable drawable2 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(2f, prefs.getCaloriesForDate("2/" + month_equipments + "/" + year_equipments), drawable2));
        Drawable drawable3 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(3f, prefs.getCaloriesForDate("3/" + month_equipments + "/" + year_equipments), drawable3));
        Drawable drawable4 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(4f, prefs.getCaloriesForDate("4/" + month_equipments + "/" + year_equipments), drawable4));
        Drawable drawable5 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(5f, prefs.getCaloriesForDate("5/" + month_equipments + "/" + year_equipments), drawable5));
        Drawable drawable6 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(6f, prefs.getCaloriesForDate("6/" + month_equipments + "/" + year_equipments), drawable6));
        Drawable drawable7 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(7f, prefs.getCaloriesForDate("7/" + month_equipments + "/" + year_equipments), drawable7));
        Drawable drawable8 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(8f, prefs.getCaloriesForDate("8/" + month_equipments + "/" + year_equipments), drawable8));
        Drawable drawable9 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(9f, prefs.getCaloriesForDate("9/" + month_equipments + "/" + year_equipments), drawable9));
        Drawable drawable10 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(10f, prefs.getCaloriesForDate("10/" + month_equipments + "/" + year_equipments), drawable10));
        Drawable drawable11 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(11f, prefs.getCaloriesForDate("11/" + month_equipments + "/" + year_equipments), drawable11));
        Drawable drawable12 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(12f, prefs.getCaloriesForDate("12/" + month_equipments + "/" + year_equipments), drawable12));
        Drawable drawable13 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(13f, prefs.getCaloriesForDate("13/" + month_equipments + "/" + year_equipments), drawable13));
        Drawable drawable14 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(14f, prefs.getCaloriesForDate("14/" + month_equipments + "/" + year_equipments), drawable14));
        Drawable drawable15 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(15f, prefs.getCaloriesForDate("15/" + month_equipments + "/" + year_equipments), drawable15));
        Drawable drawable16 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(16f, prefs.getCaloriesForDate("16/" + month_equipments + "/" + year_equipments), drawable16));
        Drawable drawable17 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(17f, prefs.getCaloriesForDate("17/" + month_equipments + "/" + year_equipments), drawable17));
        Drawable drawable18 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(18f, prefs.getCaloriesForDate("18/" + month_equipments + "/" + year_equipments), drawable18));
        Drawable drawable19 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(19f, prefs.getCaloriesForDate("19/" + month_equipments + "/" + year_equipments), drawable19));
        Drawable drawable20 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(20f, prefs.getCaloriesForDate("20/" + month_equipments + "/" + year_equipments), drawable20));
        Drawable drawable21 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(21f, prefs.getCaloriesForDate("21/" + month_equipments + "/" + year_equipments), drawable21));
        Drawable drawable22 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(22f, prefs.getCaloriesForDate("22/" + month_equipments + "/" + year_equipments), drawable22));
        Drawable drawable23 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(23f, prefs.getCaloriesForDate("23/" + month_equipments + "/" + year_equipments), drawable23));
        Drawable drawable24 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(24f, prefs.getCaloriesForDate("24/" + month_equipments + "/" + year_equipments), drawable24));
        Drawable drawable25 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(25f, prefs.getCaloriesForDate("25/" + month_equipments + "/" + year_equipments), drawable25));
        Drawable drawable26 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(26f, prefs.getCaloriesForDate("26/" + month_equipments + "/" + year_equipments), drawable26));
        Drawable drawable27 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(27f, prefs.getCaloriesForDate("27/" + month_equipments + "/" + year_equipments), drawable27));
        Drawable drawable28 = ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape);
        values1.add(new Entry(28f, prefs.getCaloriesForDate("28/" + month_equipments + "/" + year_equipments), drawable28));
        for (int day = 29; day <= daysInMonth; day++)
            values1.add(new Entry(day, prefs.getCaloriesForDate(day + "/" + month_equipments + "/" + year_equipments),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_shape)));

        // Same reuse rule as the weight chart: once the first build has called setData, later
        // resumes find data on the chart and keep the existing data set, including its style and
        // formatter.
        if (this.caloriesChart.getData() != null && ((LineData) this.caloriesChart.getData()).c() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) this.caloriesChart.getData()).b(0);
            set1.p = values1;
            set1.n0();
            set1.n0();
            ((LineData) this.caloriesChart.getData()).a();
            this.caloriesChart.l();
        } else {
            // The first build creates a single data set labelled "Calories" with the same styling
            // as the weight set, apart from the formatter.
            LineDataSet set1 = new LineDataSet(values1, "Calories");
            set1.l = false;
            set1.o0(0);
            set1.v0(0);
            set1.u0(1.0F);
            set1.w0(3.0F);
            set1.L = false;
            set1.i = 1.0F;
            set1.j = new DashPathEffect(new float[]{10.0F, 5.0F}, 0.0F);
            set1.h = 15.0F;
            set1.n(0.0F);
            set1.C = true;
            // CaloriesFillFormatter is given this fragment, just as the weight set's formatter is.
            set1.J = new CaloriesFillFormatter(this);
            set1.z = ContextCompat.getDrawable(requireActivity(), R.drawable.pink_grad);
            ArrayList dataSets = new ArrayList();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            this.caloriesChart.setData(data);
        }

        // The exercise and weight charts are rebuilt after the calories chart; each reads the
        // current date on its own.
        loadExerciseChart();
        loadWeightChart();

        // The stored total time is divided by 60 before display; if getTotalTime returns an
        // integer type the division drops the remainder, so 150 shows as 2.
        tvTotalTime.setText(prefs.getTotalTime() / 60 + "");
        tvTotalWorkouts.setText(prefs.getTotalWorkouts() + "");
        // String.format uses the default locale, so 1234.567 shows as "1234.57" here and may use a
        // comma as the decimal sign in other locales; %.2f needs a float or double and throws
        // IllegalFormatConversionException for an integer.
        tvTotalCalories.setText(String.format("%.2f", prefs.getTotalCalories()));
    }

}
