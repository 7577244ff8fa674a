/*
 * Resets the preview dialog. It closes the dialog and writes the default rest time from
 * WorkoutStats into the label. It leaves adapter.restTime and the stored per-exercise times
 * unchanged.
 */
package app.workout.ui;

import android.view.View;
import android.widget.TextView;

import utils.TimeFormatter;

public final class ResetRestClickListener
        implements View.OnClickListener {
    public final WorkoutAdapter2 adapter;
    public final TextView restTextView;

    public ResetRestClickListener(WorkoutAdapter2 workoutAdapter,
                                  TextView textView) {
        this.adapter = workoutAdapter;
        restTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        adapter.dialog.dismiss();
        restTextView.setText(TimeFormatter.format(adapter.preferences.getDefaultRestTime()));
    }
}
