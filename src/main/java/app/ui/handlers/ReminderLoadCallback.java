package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ReminderActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load errors are ignored; adManager stays unchanged on failure.
 */
public class ReminderLoadCallback extends InterstitialAdLoadCallback {

    public final ReminderActivity reminderActivity;

    public ReminderLoadCallback(final ReminderActivity reminderActivity) {
        super();
        this.reminderActivity = reminderActivity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // Callback attached right after loading so that ad events clear the reference or finish
        // the reminder screen.
        reminderActivity.adManager = interstitialAd;
        reminderActivity.adManager.setFullScreenContentCallback(new ReminderCallback(reminderActivity));
    }
}
