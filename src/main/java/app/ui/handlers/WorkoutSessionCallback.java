package app.ui.handlers;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Session callback whose completion and error hooks do nothing.
 */
public class WorkoutSessionCallback extends FullScreenContentCallback {
    public WorkoutSessionCallback(WorkoutDetailsActivity workoutDetailsActivity) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
