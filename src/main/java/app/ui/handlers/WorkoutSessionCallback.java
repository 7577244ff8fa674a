/*
 * Ad callback subclass whose two overrides are empty; the activity passed to the constructor is
 * not stored.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;
import com.google.android.gms.ads.AdError;

public class WorkoutSessionCallback extends android.support.v4.media.b_2 {
    public WorkoutSessionCallback(WorkoutDetailsActivity workoutDetailsActivity) {
    }

    @Override
    public void d0() {
    }

    @Override
    public void f0(AdError adError) {
    }
}
