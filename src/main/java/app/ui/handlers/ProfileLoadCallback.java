package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProfileActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load errors are ignored, leaving interstitialAd as it was.
 */
public class ProfileLoadCallback extends InterstitialAdLoadCallback {

    public final ProfileActivity profileActivity;

    public ProfileLoadCallback(final ProfileActivity profileActivity) {
        super();
        this.profileActivity = profileActivity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // The full-screen callback is attached immediately so dismissal can clear the reference
        // and finish the screen.
        profileActivity.interstitialAd = interstitialAd;
        profileActivity.interstitialAd.setFullScreenContentCallback(new ProfileCallback(profileActivity));
    }
}
