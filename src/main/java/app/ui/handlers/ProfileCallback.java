/*
 * Holds a ProfileActivity and overrides two hooks of its base class: i0 clears the activity's
 * interstitialAd field, and d0 finishes the activity.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProfileActivity;

public class ProfileCallback extends android.support.v4.media.b_2 {

    public final ProfileActivity profileActivity;

    public ProfileCallback(ProfileActivity profileActivity) {
        super();
        this.profileActivity = profileActivity;
    }

    @Override
    public void i0() {
        profileActivity.interstitialAd = null;
    }

    @Override
    public void d0() {
        profileActivity.finish();
    }
}
