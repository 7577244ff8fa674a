package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProfileActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * When the shown ad goes away the reference is dropped so it is not reused; the other event closes
 * the profile screen.
 */
public class ProfileCallback extends FullScreenContentCallback {

    public final ProfileActivity profileActivity;

    public ProfileCallback(ProfileActivity profileActivity) {
        super();
        this.profileActivity = profileActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        profileActivity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        profileActivity.finish();
    }
}
