package app.ui.handlers;

import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.google.android.gms.ads.LoadAdError;

/**
 * Both callbacks are empty, so loading or failing an ad on this screen changes nothing.
 */
public class WorkoutListCallback extends c5.c_2 {

    public WorkoutListCallback(final WorkoutListActivity workoutListActivity) {
        super();
    }

    @Override
    public void e() {
    }

    @Override
    public void c(final LoadAdError loadAdError) {

    }
}
