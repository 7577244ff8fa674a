package app.workout.ui;

import android.view.View;
import android.widget.TextView;

import utils.TimeFormatter;

/**
 * Takes one off the adapter's shared restTime.
 */
public final class DecreaseRestClickListener
        implements View.OnClickListener {
    public final WorkoutAdapter2 adapter;
    public final TextView restTextView;

    public DecreaseRestClickListener(WorkoutAdapter2 workoutAdapter,
                                     TextView textView) {
        this.adapter = workoutAdapter;
        restTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Steps are only allowed from 10 or above, so restTime can drop to 9. The label only shows
        // values of 10 or more.
        if (adapter.restTime >= 10) {
            adapter.restTime = adapter.restTime - 1;
            if (adapter.restTime >= 10) {
                restTextView.setText(TimeFormatter.format(adapter.restTime));
            }
        }
    }
}
