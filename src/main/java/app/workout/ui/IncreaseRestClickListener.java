/*
 * Handles the plus button in the exercise preview dialog. It raises the shared rest time on
 * WorkoutAdapter2 by one and refreshes the dialog's label, leaving storage to
 * SaveRestClickListener.
 */
package app.workout.ui;

import android.view.View;
import android.widget.TextView;

import utils.TimeFormatter;

public final class IncreaseRestClickListener
        implements View.OnClickListener {
    /**
     * Holds restTime, which is shared with the minus, reset and save listeners of the same dialog.
     */
    public final WorkoutAdapter2 adapter;
    public final TextView restTextView;

    public IncreaseRestClickListener(WorkoutAdapter2 workoutAdapter,
                                     TextView textView) {
        this.adapter = workoutAdapter;
        restTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Steps are only allowed below 180, so restTime, like the label, stops at 180.
        if (adapter.restTime < 180) {
            adapter.restTime = adapter.restTime + 1;
            // Example: restTime 179 becomes 180 and is shown; at 180 the outer check blocks any
            // further step.
            if (adapter.restTime <= 180) {
                restTextView.setText(TimeFormatter.format(adapter.restTime));
            }
        }
    }
}
