/*
 * Builds and shows the preview dialog for a tapped exercise row, after logging an analytics event.
 * It loads the exercise's GIF, title and description, seeds adapter.restTime from either the saved
 * time or the exercise duration, and wires the dialog buttons to the reset, save, plus, minus and
 * detail listeners. All of these listeners share the adapter, so they read and change the same
 * restTime and dialog fields. The dialog is stored on the adapter so that the listeners can
 * dismiss it.
 */
package app.workout.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.R;

import analytics.Analytics;
import models.Exercise;
import utils.TimeFormatter;

public final class PreviewDialogClickListener
        implements View.OnClickListener {
    /**
     * The row's holder, which gives access to the owning adapter and to the row's current
     * position.
     */
    public final WorkoutAdapter2.WorkoutListViewHolder holder;

    public PreviewDialogClickListener(WorkoutAdapter2.WorkoutListViewHolder workoutListViewHolder) {
        this.holder = workoutListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        String eventName;
        eventName = "tutorial_dialogue";
        Analytics.logEvent(holder.adapter.context, eventName);

        WorkoutAdapter2 workoutAdapter =  holder.adapter;
        // The position is read when the click happens, so a recycled holder still opens the row it
        // currently shows.
        final Exercise workout = workoutAdapter.workouts.get(holder.getAdapterPosition());
        // This position is captured for the Save listener, which writes back to this same list
        // entry.
        final int position = holder.getAdapterPosition();
        // Any exception while building the dialog is caught and ignored, and in that case no
        // dialog is shown.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(workoutAdapter.context);
            View view1 = LayoutInflater.from(workoutAdapter.context).inflate(R.layout.gif_preview_dialog, null);
            GifView gifView = (GifView) view1.findViewById(R.id.gifView);
            // getGifResourceId returns 0 when no drawable matches the exercise's imageName.
            gifView.setGifResource(workoutAdapter.getGifResourceId(workout));


            TextView restDialog = (TextView) view1.findViewById(R.id.tvRestDialog);
            TextView resetBtn = (TextView) view1.findViewById(R.id.btnReset);
            TextView dialogSaveBtn = (TextView) view1.findViewById(R.id.btnSave);

            TextView title = (TextView) view1.findViewById(R.id.tvTitle);
            TextView desc = view1.findViewById(R.id.tvDesc);

            ImageView detailViewBtn = view1.findViewById(R.id.ivDetails);
            ImageView dialogDecreaseBtn = view1.findViewById(R.id.ivDecrease);
            ImageView dialogIncreaseBtn = view1.findViewById(R.id.ivIncrease);

            // A time of 0 means the exercise counts reps, so the +/- controls are hidden and Save
            // keeps its time of 0.
            if (workout.duration == 0) {
                workoutAdapter.restTime = workout.duration;
                restDialog.setText("x" + workout.reps);
                dialogIncreaseBtn.setVisibility(View.GONE);
                dialogDecreaseBtn.setVisibility(View.GONE);
            } else {
                // A stored time of 0 means no custom time has been saved, so the exercise's own
                // duration is used. For example, duration 30 with nothing saved gives restTime 30.
                if (workoutAdapter.preferences.getRestTime(workout.id) == 0) {
                    workoutAdapter.restTime = workout.duration;
                    restDialog.setText(TimeFormatter.format(workout.duration));
                } else {
                    // A saved time sets both the working value and the label, so the plus and
                    // minus buttons start from it.
                    workoutAdapter.restTime = workoutAdapter.preferences.getRestTime(workout.id);
                    restDialog.setText(TimeFormatter.format(workoutAdapter.preferences.getRestTime(workout.id)) + "");
                }
            }

            detailViewBtn.setOnClickListener(new OpenWorkoutClickListener(workoutAdapter, workout));

            StringBuilder b = new StringBuilder(workout.name);
            // Capitalises only the first letter, so "squats" becomes "Squats". An empty name
            // throws here and is caught below.
            b.setCharAt(0, Character.toUpperCase(b.charAt(0)));
            title.setText(b.toString());

            desc.setText(workout.description + "");

            // Each listener gets the same restDialog label, so its changes appear in this dialog.
            resetBtn.setOnClickListener(new ResetRestClickListener(workoutAdapter, restDialog));
            dialogSaveBtn.setOnClickListener(new SaveRestClickListener(workoutAdapter, position));

            dialogIncreaseBtn.setOnClickListener(new IncreaseRestClickListener(workoutAdapter, restDialog));

            dialogDecreaseBtn.setOnClickListener(new DecreaseRestClickListener(workoutAdapter, restDialog));

            builder.setView(view1);

            // This replaces any earlier dialog reference on the adapter. The button listeners
            // dismiss whichever dialog is stored here.
            workoutAdapter.dialog = builder.create();
            // Clears the default window background of the dialog.
            workoutAdapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            workoutAdapter.dialog.show();
        } catch (Exception ignored) {
        }
    }
}
