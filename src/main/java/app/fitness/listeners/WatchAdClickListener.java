/*
 * Starts unlocking adKey's content when a dialog button is tapped. If a rewarded ad is loaded, it
 * is shown at once with an AdCompletionCallback. Otherwise a loading dialog that cannot be
 * cancelled is stored in fragment.dialog, and an AdWaitRunnable polls until the ad loads or
 * loading ends.
 */
package app.fitness.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.evvitix.womenfitness.Fragments.WorkoutFragment;
import com.evvitix.womenfitness.R;

public final class WatchAdClickListener implements DialogInterface.OnClickListener {
    public final WorkoutFragment fragment;
    public final String adKey;

    public WatchAdClickListener(WorkoutFragment fragment, String adKey) {
        this.fragment = fragment;
        this.adKey = adKey;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (fragment.adsLoader.rewardedLoaded) {
            fragment.adsLoader.showRewardedAd(
                    fragment.requireActivity(),
                    new AdCompletionCallback(fragment, adKey)
            );
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setView(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_dialog_loading, null));
            // The dialog is stored on the fragment because AdWaitRunnable dismisses
            // fragment.dialog when waiting ends.
            fragment.dialog = builder.create();

            // Remove dialog background
            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.dialog.show();
            // Made non-cancelable, so the user cannot close the loading dialog while the runnable
            // is still polling.
            fragment.dialog.setCancelable(false);

            // Handler for waiting ad
            final Handler handler = new Handler(Looper.getMainLooper());
            // The runnable is given this same handler so it can repost itself on the main looper
            // every 3000 ms.
            handler.post(new AdWaitRunnable(fragment, adKey, handler));
        }
    }
}
