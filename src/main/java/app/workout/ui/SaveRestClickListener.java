/*
 * Saves the rest time chosen in the preview dialog. It closes the dialog, copies adapter.restTime
 * into the exercise, stores that time in preferences and refreshes the list.
 */
package app.workout.ui;

import android.view.View;

public final class SaveRestClickListener
        implements View.OnClickListener {
    public final WorkoutAdapter2 adapter;
    /**
     * The row index captured when the dialog was opened.
     */
    public final int position;

    public SaveRestClickListener(WorkoutAdapter2 workoutAdapter,
                                 int i) {
        this.adapter = workoutAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        adapter.dialog.dismiss();
        adapter.workouts.get(this.position).duration = adapter.restTime;
        // The value is stored under "ID_" plus the exercise id, so id 5 gives the key "ID_5".
        adapter.preferences.editor.putInt("ID_" + adapter.workouts.get(this.position).id, adapter.restTime);
        adapter.preferences.editor.apply();
        // Rebinds every row so that the edited time appears in the list.
        adapter.notifyDataSetChanged();
    }
}
