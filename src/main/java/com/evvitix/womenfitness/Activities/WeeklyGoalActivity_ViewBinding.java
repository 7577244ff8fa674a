package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.evvitix.womenfitness.R;

import h2.b_2;
import h2.c_2;

/**
 * Binds both spinners and connects the Next button to btnNextOnClick.
 */
public class WeeklyGoalActivity_ViewBinding implements Unbinder {
    public View btnNextView;

    public WeeklyGoalActivity_ViewBinding(final WeeklyGoalActivity target, View view) {

        target.spinnerWeekly = c_2.a(c_2.b(view, R.id.spinnerWeekly, "field 'spinnerWeekly'"), R.id.spinnerWeekly, "field 'spinnerWeekly'", Spinner.class);
        target.spinnerDays = c_2.a(c_2.b(view, R.id.spinnerDays, "field 'spinnerDays'"), R.id.spinnerDays, "field 'spinnerDays'", Spinner.class);
        btnNextView = c_2.b(view, R.id.btnNext, "method 'btnNextOnClick'");
        // The listener keeps a reference to the target activity as long as the button exists.
        btnNextView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.btnNextOnClick(view);
            }
        });

    }

    /**
     * Keeps no reference to the target, so unbinding does nothing.
     */
    @Override
    public void unbind() {

    }
}
