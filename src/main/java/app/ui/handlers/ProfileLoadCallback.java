/*
 * Overrides two hooks of its base class for a ProfileActivity. e0 ignores the LoadAdError, while
 * h0 casts its argument to m5.a_2, stores it in interstitialAd and passes a new ProfileCallback to
 * its c method.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProfileActivity;
import com.google.android.gms.ads.LoadAdError;

public class ProfileLoadCallback extends m5.b_2 {

    public final ProfileActivity profileActivity;

    public ProfileLoadCallback(final ProfileActivity profileActivity) {
        super();
        this.profileActivity = profileActivity;
    }

    @Override
    public void e0(final LoadAdError loadAdError) {
    }

    @Override
    public void h0(final Object o) {
        final m5.a_2 interstitialAd = (m5.a_2) o;
        profileActivity.interstitialAd = interstitialAd;
        profileActivity.interstitialAd.c(new ProfileCallback(profileActivity));
    }
}
