/*
 * Click handler for the first-run profile step. It checks the weight and height fields and puts an
 * error on each one that is blank or not a number. When both parse, it saves the two values, marks
 * the first-time BMI step done and opens the main screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.FirstTimeBMIActivity;
import com.evvitix.womenfitness.Activities.MainActivity;

import analytics.Analytics;

import kotlin.text.StringsKt;

import storage.WorkoutStats;

public final class BmiProfileSaveListener implements View.OnClickListener {
    public final FirstTimeBMIActivity activity;

    public BmiProfileSaveListener(FirstTimeBMIActivity firstTimeBMIActivity) {
        this.activity = firstTimeBMIActivity;
    }

    @Override
    public final void onClick(View view) {
        // Logged on every tap, before any checking.
        Analytics.logEvent(activity, "next_profile_button");
        // Text that is not a number, such as a lone ".", counts as empty.
        boolean weightEmpty = StringsKt.toFloatOrNull(activity.etWeight.getText().toString()) == null;
        boolean heightEmpty = StringsKt.toFloatOrNull(activity.etHeight.getText().toString()) == null;
        // Both fields are checked on their own, so both errors can show at once.
        if (weightEmpty || heightEmpty) {
            if (weightEmpty) {
                activity.etWeight.setError("Enter weight");
            }
            if (heightEmpty) {
                activity.etHeight.setError("Enter height");
            }
        } else {
            // Parsing cannot throw here, because toFloatOrNull already accepted the same text
            // above.
            float weight = Float.parseFloat(activity.etWeight.getText().toString());
            float height = Float.parseFloat(activity.etHeight.getText().toString());
            activity.prefsManager.setWeight(weight);
            activity.prefsManager.setHeight(height);
            // finish only schedules the close, so the writes and startActivity below still run on
            // this activity.
            activity.finish();
            WorkoutStats stats = activity.prefsManager;
            stats.editor.putBoolean("firstTimeBMI", true);
            stats.editor.apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
