package app.ui.handlers;

import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Both callbacks are empty, so loading or failing an ad on this screen changes nothing.
 */
public class WorkoutListCallback extends AdListener {

    public WorkoutListCallback(final WorkoutListActivity workoutListActivity) {
        super();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {

    }
}
