/*
 * Routes a plan card's tap to the WorkoutFragment handler that matches the card's subTitle. The
 * row is looked up through the adapter's items at the holder's adapter position when the tap
 * happens, not when the listener is made. A subTitle that matches no case does nothing.
 */
package app.workout.ui;

import android.view.View;

import com.evvitix.womenfitness.Fragments.WorkoutFragment;

/**
 * "Let's go" button of a plan card: opens the card's plan through the fragment's button handler for
 * that plan, so its ad and lock rules apply the same way.
 */
public final class StartWorkoutClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter;
    /**
     * The holder is kept instead of a position, so a row that has moved since binding still
     * resolves to its current item.
     */
    public final WorkoutAdapter.WorkoutRecyclerViewHolder holder;

    public StartWorkoutClickListener(WorkoutAdapter workoutAdapter, WorkoutAdapter.WorkoutRecyclerViewHolder viewHolder) {
        this.adapter = workoutAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        WorkoutFragment fragment = adapter.fragment;
        // The match is on the exact upper-case text, so a subTitle differing in case or wording
        // reaches no handler.
        switch (adapter.items.get(holder.getAdapterPosition()).subTitle) {
            case "ABS BEGINNER":
                fragment.btnAbsBeginnerOnClick(view);
                break;
            case "ABS INTERMEDIATE":
                fragment.btnAbsIntermediateOnClick(view);
                break;
            // The three "ADVANCE" subtitles call the matching Advanced handlers.
            case "ABS ADVANCE":
                fragment.btnAbsAdvancedOnClick(view);
                break;
            case "BUTT BEGINNER":
                fragment.btnButtBeginnerOnClick(view);
                break;
            case "BUTT INTERMEDIATE":
                fragment.btnButtIntermediateOnClick(view);
                break;
            case "BUTT ADVANCE":
                fragment.btnButtAdvancedOnClick(view);
                break;
            // The arm card has one level, so its subtitle names no level.
            case "ARM WORKOUT":
                fragment.btnArmWorkoutOnClick(view);
                break;
            case "THIGH BEGINNER":
                fragment.btnThighBeginnerOnClick(view);
                break;
            case "THIGH INTERMEDIATE":
                fragment.btnThighIntermediateOnClick(view);
                break;
            case "THIGH ADVANCE":
                fragment.btnThighAdvancedOnClick(view);
                break;
        }
    }
}
