/*
 * Binds WeeklyGoalActivity's two spinners from the layout and hooks the Next button to
 * btnNextOnClick through a debounced listener, keeping the button in btnNextView. Each lookup
 * throws with the quoted field or method name when the id is missing, and castView throws when a
 * spinner id points at another view type.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.evvitix.womenfitness.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WeeklyGoalActivity_ViewBinding implements Unbinder {
    public View btnNextView;

    public WeeklyGoalActivity_ViewBinding(final WeeklyGoalActivity target, View view) {

        target.spinnerWeekly = Utils.castView(Utils.findRequiredView(view, R.id.spinnerWeekly, "field 'spinnerWeekly'"), R.id.spinnerWeekly, "field 'spinnerWeekly'", Spinner.class);
        target.spinnerDays = Utils.castView(Utils.findRequiredView(view, R.id.spinnerDays, "field 'spinnerDays'"), R.id.spinnerDays, "field 'spinnerDays'", Spinner.class);
        // Only the button view is kept in a field; the click is forwarded to the activity through
        // the final target reference captured by the listener.
        btnNextView = Utils.findRequiredView(view, R.id.btnNext, "method 'btnNextOnClick'");
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnNextOnClick(view);
            }
        });

    }

    @Override
    public void unbind() {

    }
}
