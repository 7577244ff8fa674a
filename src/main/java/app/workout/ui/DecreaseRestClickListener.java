/*
 * Handles the minus button in the exercise preview dialog. It lowers the rest time kept on the
 * shared WorkoutAdapter2 by one and shows the new value in the dialog's label; nothing is stored
 * until Save is pressed.
 */
package app.workout.ui;

import android.view.View;
import android.widget.TextView;

import utils.TimeFormatter;

public final class DecreaseRestClickListener
        implements View.OnClickListener {
    /**
     * Holds restTime, the working value that this listener, the plus listener and the Save
     * listener all share.
     */
    public final WorkoutAdapter2 adapter;
    public final TextView restTextView;

    public DecreaseRestClickListener(WorkoutAdapter2 workoutAdapter,
                                     TextView textView) {
        this.adapter = workoutAdapter;
        restTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Steps are only allowed above 10, so restTime, like the label, stops at 10.
        if (adapter.restTime > 10) {
            adapter.restTime = adapter.restTime - 1;
            // Example: restTime 11 becomes 10, the label shows TimeFormatter.format(10), and
            // further clicks change nothing.
            if (adapter.restTime >= 10) {
                restTextView.setText(TimeFormatter.format(adapter.restTime));
            }
        }
    }
}
