/*
 * Polls the fragment's adsLoader on the handler's thread while a rewarded ad loads. Once the ad is
 * loaded, it closes the waiting dialog and shows the ad. If loading has stopped without an ad, it
 * requests a new load and reports failure. Otherwise it reposts itself.
 */
package app.fitness.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.evvitix.womenfitness.Fragments.WorkoutFragment;

public class AdWaitRunnable implements Runnable {
    public final WorkoutFragment fragment;
    public final String adKey;
    public final Handler handler;

    public AdWaitRunnable(WorkoutFragment fragment, String adKey, Handler handler) {
        this.fragment = fragment;
        this.adKey = adKey;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (fragment.adsLoader.rewardedLoaded) {
            fragment.dialog.dismiss();
            fragment.adsLoader.showRewardedAd(
                    fragment.requireActivity(),
                    new AdCompletionCallback(fragment, adKey)
            );
        } else if (!fragment.adsLoader.rewardedLoading) {
            fragment.adsLoader.loadRewardedAd(null);
            fragment.dialog.dismiss();
            Toast.makeText(fragment.requireContext(), "Failed to show Ad!", Toast.LENGTH_SHORT).show();
        } else {
            // This same instance is reposted every 3000 ms, so the dialog stays up until loading
            // ends one way or the other.
            handler.postDelayed(this, 3000);
        }
    }
}
