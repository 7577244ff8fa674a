/*
 * Lists the exercises of a workout, showing each one's GIF, name and time, which is a rep count, a
 * saved time or the exercise duration. Tapping a row opens the preview dialog through
 * PreviewDialogClickListener. The adapter also serves as shared state for that dialog: it holds
 * the shown dialog, the working restTime and the WorkoutStats preferences that the button
 * listeners read and write.
 */
package app.workout.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.R;

import java.util.ArrayList;

import models.Exercise;
import storage.WorkoutStats;
import utils.TimeFormatter;

public class WorkoutAdapter2 extends RecyclerView.Adapter<WorkoutAdapter2.WorkoutListViewHolder> {
    /**
     * The preview dialog currently shown, which the open, reset and save listeners dismiss.
     */
    public AlertDialog dialog;
    public Context context;
    public ArrayList<Exercise> workouts;
    public WorkoutStats preferences;
    /**
     * The single working rest time for the open dialog. It is reseeded each time a preview dialog
     * is built.
     */
    public int restTime;

    public class WorkoutListViewHolder extends RecyclerView.ViewHolder {
        WorkoutAdapter2 adapter;
        public TextView timeView;
        public GifView gifView;
        public TextView titleView;
        public View lineView;

        public WorkoutListViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The holder is an inner class, so it can refer to its enclosing adapter instance.
            adapter = WorkoutAdapter2.this;
            lineView = itemView.findViewById(R.id.lineView);
            gifView = itemView.findViewById(R.id.gifView);
            ImageView thumbnailView = itemView.findViewById(R.id.ivThumb);
            titleView = itemView.findViewById(R.id.tvTitle);
            timeView = itemView.findViewById(R.id.tvTime);

            // The listener is attached once per holder and looks up the row position only at click
            // time.
            itemView.setOnClickListener(new PreviewDialogClickListener(this));
        }
    }

    @NonNull
    @Override
    public WorkoutListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.workout_item, parent, false);
        return new WorkoutListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutListViewHolder workoutListViewHolder, int i) {
        Exercise exercise = workouts.get(i);

        // Uses the same rules as the dialog: duration 0 with 12 reps shows "x12", and a stored
        // time of 0 falls back to the duration.
        if (exercise.duration == 0) {
            workoutListViewHolder.timeView.setText("x" + exercise.reps + "");
        } else {
            if (this.preferences.getRestTime(exercise.id) == 0) {
                workoutListViewHolder.timeView.setText(TimeFormatter.format(exercise.duration));
            } else {
                workoutListViewHolder.timeView.setText(TimeFormatter.format(preferences.getRestTime(exercise.id)) + "");
            }
        }

        workoutListViewHolder.titleView.setText(exercise.name);
        workoutListViewHolder.gifView.setGifResource(getGifResourceId(workouts.get(i)));
        // Hides the divider only on the last row. The else branch makes it visible again when a
        // recycled holder is reused.
        if (i == this.workouts.size() - 1)
            workoutListViewHolder.lineView.setVisibility(View.INVISIBLE);
        else
            workoutListViewHolder.lineView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    /**
     * Looks up the drawable resource named by the exercise's imageName in this app's package.
     */
    public final int getGifResourceId(Exercise ex) {
        // Resolves the drawable by name. getIdentifier returns 0 when no drawable is named
        // imageName.
        return context.getResources().getIdentifier(ex.imageName, "drawable", context.getPackageName());
    }

    public WorkoutAdapter2(Context context, ArrayList<Exercise> workouts) {
        this.context = context;
        this.workouts = workouts;
        // Each adapter creates its own WorkoutStats from the given context.
        this.preferences = new WorkoutStats(context);
    }
}
