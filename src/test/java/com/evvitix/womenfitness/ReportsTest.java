/*
 * Robolectric tests seed values through WorkoutStats, open MainActivity and take its
 * ReportsFragment. They then check the BMI card, the three month charts, the three graph views and
 * the totals, drive the weight, height and BMI dialogs, and read back both the views and the
 * stored preferences. Day values are keyed by "day/month/year" strings for the current month, so
 * they follow the test machine's clock. After each tap the main looper is idled so click handlers
 * and dismissals have run, and the dialog just opened is taken from ShadowDialog.getLatestDialog.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.github.mikephil.charting.data.ChartData;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.WorkoutStats;

/** The Reports tab, its BMI card, edit dialogs, month charts and totals. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * These writes go to the same preferences the fragment reads, so values set before open() show
     * when the tab is built.
     */
    private final WorkoutStats stats = new WorkoutStats(RuntimeEnvironment.getApplication());
    private final Calendar now = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, hence the +1; a day number is put in front to form that day's
     * key, e.g. "3" + month for the third.
     */
    private final String month = "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR);

    private ReportsFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The tab is found by type among MainActivity's fragments, since the activity holds others
        // as well.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ReportsFragment) return (ReportsFragment) f;
        throw new AssertionError("no Reports tab");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Entry indexes run from 0, so day d is read at index d - 1, e.g. the third day at index 2.
     */
    private static float y(ChartData<?> data, int index) {
        return data.b(0).getEntryForIndex(index).getY();
    }

    @Test
    public void storedValuesShowAsBmiChartsAndTotals() {
        stats.setWeight(60);
        stats.setHeight(165);
        stats.setDayCalories("3" + month, 42.5f);
        stats.setDayWorkouts("3" + month, 2);
        // The bare day key holds that day's weight, read by the weight chart, and the three total
        // keys feed the three total fields.
        stats.editor.putFloat("5" + month, 58.5f).putInt("total_minutes", 150).putInt("total_workout", 4)
                .putFloat("total_calories", 12.345f).apply();
        int last = now.getActualMaximum(Calendar.DAY_OF_MONTH); // the month's last day shows too
        stats.setDayCalories(last + month, 7f);
        stats.setDayWorkouts(last + month, 1);
        stats.editor.putFloat(last + month, 57f).apply();

        ReportsFragment reports = open();

        // 60 / (1.65 * 1.65) is about 22.04; the card shows the float's full String.valueOf text,
        // and the seek bar shows 22 for it.
        assertEquals(String.valueOf(60f / (1.65f * 1.65f)), reports.tvBmi.getText().toString());
        assertEquals(reports.getString(R.string.normal), reports.tvLabel.getText().toString());
        assertEquals(22, reports.seekBmi.getProgress());
        assertEquals(42.5f, y(reports.caloriesChart.getData(), 2), 0);
        // Day 4 has nothing stored and plots as 0.
        assertEquals(0f, y(reports.caloriesChart.getData(), 3), 0);
        assertEquals(2f, y(reports.exerciseChart.getData(), 2), 0);
        assertEquals(58.5f, y(reports.lineChart.getData(), 4), 0);
        // The weight chart has one entry for each day of the month, so its count equals the last
        // day's number.
        assertEquals(last, reports.lineChart.getData().b(0).getEntryCount());
        assertEquals(7f, y(reports.caloriesChart.getData(), last - 1), 0);
        assertEquals(1f, y(reports.exerciseChart.getData(), last - 1), 0);
        assertEquals(57f, y(reports.lineChart.getData(), last - 1), 0);
        // Each graph's highest value is its largest day value: 42.5 on day 3 beats 7 on the last
        // day.
        assertEquals(42.5, reports.graphViewCalories.getSeries().get(0).getHighestValueY(), 0);
        assertEquals(2, reports.graphViewExercises.getSeries().get(0).getHighestValueY(), 0);
        assertEquals(58.5, reports.graphViewWeight.getSeries().get(0).getHighestValueY(), 0);
        // 150 stored minutes show as "2", matching integer division of 150 by 60.
        assertEquals("2", reports.tvTotalTime.getText().toString());
        assertEquals("4", reports.tvTotalWorkouts.getText().toString());
        // Both sides use String.format with the default locale, so the check holds whatever the
        // decimal separator is.
        assertEquals(String.format("%.2f", 12.345f), reports.tvTotalCalories.getText().toString());
        // No ad to be had: both native slots hide.
        assertEquals(View.GONE, reports.rootView.findViewById(R.id.fl_adplaceholder1).getVisibility());
        assertEquals(View.GONE, reports.rootView.findViewById(R.id.fl_adplaceholder3).getVisibility());
    }

    @Test
    public void bmiCategoryBandsIncludeTheirUpperEdge() {
        stats.setWeight(60); // no height yet: no BMI
        ReportsFragment reports = open();
        // Without a height the card shows "0" and an empty label.
        assertEquals("0", reports.tvBmi.getText().toString());
        assertEquals("", reports.tvLabel.getText().toString());
        // With 100 cm the height is 1 m and its square is 1, so the BMI equals the weight and each
        // weight below is the BMI under test.
        stats.setHeight(100);
        // Each pair straddles a band edge by 0.1: 15 is very severely underweight and 15.1
        // severely underweight, while 16 stays severely underweight; each band includes its upper
        // edge.
        float[] bmi = {15f, 15.1f, 16f, 16.1f, 18.5f, 18.6f, 25f, 25.1f, 30f, 30.1f, 35f, 35.1f, 40f, 40.1f};
        int[] band = {R.string.very_severely_underweight, R.string.severely_underweight,
                R.string.severely_underweight, R.string.underweight, R.string.underweight, R.string.normal,
                R.string.normal, R.string.overweight, R.string.overweight, R.string.obese_class_i,
                R.string.obese_class_i, R.string.obese_class_ii, R.string.obese_class_ii, R.string.obese_class_iii};
        for (int i = 0; i < bmi.length; i++) {
            stats.setWeight(bmi[i]);
            // updateBmi rereads the stored values, so the card changes without reopening the tab.
            reports.updateBmi();
            assertEquals("BMI " + bmi[i], reports.getString(band[i]), reports.tvLabel.getText().toString());
        }
    }

    @Test
    public void labelsShowWeightInKgAndHeightInFeet() {
        // Raw keys "weight_unity" and "height_unity" set the units to pounds and centimetres.
        stats.editor.putString("weight_unity", "lb").putString("height_unity", "cm").apply();
        stats.setWeight(130);
        stats.setHeight(165);
        ReportsFragment reports = open();
        // The labels convert and print the unrounded double: 130 lb / 2.2046 is about 58.97 Kg,
        // and 165 cm / 30.48 about 5.41 Ft.
        assertEquals((130f / 2.2046) + " Kg", reports.tvWeightLabel.getText().toString());
        assertEquals((165f / 30.48) + " Ft", reports.tvHeightLabel.getText().toString());

        // The height dialog refuses text that is no number; a height in cm shows in feet.
        tap(reports.rootView.findViewById(R.id.tvEditHeight));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText etHeight = dialog.findViewById(R.id.etHeight);
        // "." does not parse as a number, so saving sets the field's error and stores nothing.
        etHeight.setText(".");
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals("Enter height", String.valueOf(etHeight.getError()));
        etHeight.setText("170");
        tap(dialog.findViewById(R.id.tvSave));
        assertFalse(dialog.isShowing());
        assertEquals((170f / 30.48) + " Ft", reports.tvHeightLabel.getText().toString());

        // The Ft button stores the unit; a height in feet shows as typed and counts as feet in the
        // BMI, and the weight in pounds as kilograms.
        tap(reports.rootView.findViewById(R.id.tvEditHeight));
        dialog = ShadowDialog.getLatestDialog();
        // The Ft button stores the unit as soon as it is tapped, before save.
        tap(dialog.findViewById(R.id.btnFt));
        assertEquals("ft", stats.getHeightUnit());
        ((EditText) dialog.findViewById(R.id.etHeight)).setText("5.5");
        tap(dialog.findViewById(R.id.tvSave));
        assertFalse(dialog.isShowing());
        assertEquals("5.5 Ft", reports.tvHeightLabel.getText().toString());
        // The String round trip turns the double into a float the same way the card does, so the
        // texts match exactly: 5.5 ft is 167.64 cm, or 1.6764 m, and 130 lb is about 58.97 kg.
        float metres = Float.parseFloat((5.5f * 30.48) + "") / 100;
        float kg = Float.parseFloat((130f / 2.2046) + "");
        assertEquals(String.valueOf(kg / (metres * metres)), reports.tvBmi.getText().toString());
    }

    @Test
    public void weightDialogNeedsAValueAndRecordsTodaysWeight() {
        // Only the weight unit is set; 100 cm makes 1 m, so the BMI later equals the weight in
        // kilograms.
        stats.editor.putString("weight_unity", "lb").apply();
        stats.setHeight(100);
        ReportsFragment reports = open();
        tap(reports.rootView.findViewById(R.id.tvEditWeight));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText etWeight = dialog.findViewById(R.id.etWeight);

        // An empty field shows "Enter weight" and keeps the dialog open.
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals("Enter weight", String.valueOf(etWeight.getError()));
        assertTrue(dialog.isShowing());
        etWeight.setText(".");
        tap(dialog.findViewById(R.id.tvSave));
        assertTrue(dialog.isShowing());
        // Neither invalid entry left a stored weight.
        assertFalse(stats.preferences.contains("weight"));
        // A weight in pounds is stored as typed.
        etWeight.setText("150");
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals(150f, stats.getWeight(), 0);

        tap(reports.rootView.findViewById(R.id.tvEditWeight));
        dialog = ShadowDialog.getLatestDialog();
        etWeight = dialog.findViewById(R.id.etWeight);

        // The Kg button stores the unit as soon as it is tapped.
        tap(dialog.findViewById(R.id.btnKg));
        assertEquals("kg", stats.getWeightUnit());
        etWeight.setText("62");
        tap(dialog.findViewById(R.id.tvSave));
        assertFalse(dialog.isShowing());
        assertEquals(62f, stats.getWeight(), 0);
        // Saving also writes the weight under today's day key, the key the weight chart reads.
        assertEquals(62f, stats.preferences.getFloat(now.get(Calendar.DAY_OF_MONTH) + month, 0), 0);
        // 62 kg at 1 m is a BMI of 62, above 40, so the top band shows.
        assertEquals(reports.getString(R.string.obese_class_iii), reports.tvLabel.getText().toString());

        // Cancel closes the weight and the height dialog.
        tap(reports.rootView.findViewById(R.id.tvEditWeight));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
        tap(reports.rootView.findViewById(R.id.tvEditHeight));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bmiDialogOpensWithStoredValuesAndSaveRefreshesTheCard() {
        stats.setWeight(60);
        stats.setHeight(165);
        ReportsFragment reports = open();
        tap(reports.rootView.findViewById(R.id.tvEditBmi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText etWeight = dialog.findViewById(R.id.etWeight);
        EditText etHeight = dialog.findViewById(R.id.etHeight);
        // The BMI dialog fills its fields from the stored floats, printed as "60.0" and "165.0".
        assertEquals("60.0", etWeight.getText().toString());
        assertEquals("165.0", etHeight.getText().toString());

        // Each field is checked on its own: an empty height or an unparseable weight keeps the
        // dialog open and sets that field's error.
        etHeight.setText("");
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals("Enter height", String.valueOf(etHeight.getError()));
        assertTrue(dialog.isShowing());
        etHeight.setText("150");
        etWeight.setText(".");
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals("Enter weight", String.valueOf(etWeight.getError()));
        assertTrue(dialog.isShowing());

        etWeight.setText("45");
        etHeight.setText("150");
        tap(dialog.findViewById(R.id.tvSave));
        assertFalse(dialog.isShowing());
        // 45 / (1.5 * 1.5) is 20.0, inside the normal band.
        assertEquals(String.valueOf(45f / (1.5f * 1.5f)), reports.tvBmi.getText().toString());
        assertEquals(reports.getString(R.string.normal), reports.tvLabel.getText().toString());

        // Cancel closes and keeps what is stored.
        tap(reports.rootView.findViewById(R.id.tvEditBmi));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWeight)).setText("99");
        // Cancel drops the typed 99, so the stored weight stays 45.
        tap(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
        assertEquals(45f, stats.getWeight(), 0);
    }
}
