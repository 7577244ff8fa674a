package app.ui.handlers;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

/**
 * Session callback whose completion and error hooks do nothing.
 */
public class WorkoutSessionCallback extends android.support.v4.media.b_2 {
    public WorkoutSessionCallback(WorkoutDetailsActivity workoutDetailsActivity) {
    }

    @Override
    public void d0() {
    }

    @Override
    public void f0(c5.a_2 adError) {
    }
}
