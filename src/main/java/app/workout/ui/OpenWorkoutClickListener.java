/*
 * Opens the full view of one exercise from the preview dialog. It closes the dialog first and then
 * starts ViewWorkoutActivity with the exercise passed along.
 */
package app.workout.ui;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.ViewWorkoutActivity;

import models.Exercise;

public final class OpenWorkoutClickListener
        implements View.OnClickListener {
    public final WorkoutAdapter2 adapter;
    public final Exercise workout;

    public OpenWorkoutClickListener(WorkoutAdapter2 workoutAdapter,
                                    Exercise exercise) {
        this.adapter = workoutAdapter;
        workout = exercise;
    }

    @Override
    public final void onClick(View view) {
        // adapter.dialog is set by PreviewDialogClickListener before this button exists, so it is
        // the dialog being shown.
        adapter.dialog.dismiss();

        Intent intent = new Intent(adapter.context, ViewWorkoutActivity.class);
        // The receiving activity reads the exercise back under the key "ex".
        intent.putExtra("ex", workout);
        adapter.context.startActivity(intent);
    }
}
