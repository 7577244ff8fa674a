/*
 * Overrides two hooks for a SplashActivity. h0 casts its argument to m5.a_2, stores it in
 * adManager, passes c a new SplashCallback and then calls e with the activity.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;

public class SplashAdLoadCallback extends m5.b_2 {

    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void h0(final Object o) {
        final m5.a_2 interstitialAd = (m5.a_2) o;
        splashActivity.adManager = interstitialAd;
        splashActivity.adManager.c(new SplashCallback(splashActivity));
        splashActivity.adManager.e(splashActivity);
    }

    @Override
    public void e0(final LoadAdError loadAdError) {
        // A failed load still reaches navigateNext, the same call that SplashCallback's d0 makes.
        splashActivity.navigateNext();
    }
}
