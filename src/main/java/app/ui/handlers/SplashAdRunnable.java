/*
 * When run, builds a plain AdRequest and passes it to the static m5.a_2.b together with the
 * SplashActivity, the interstitial_splash id read from the activity's resources, and a new
 * SplashAdLoadCallback bound to that same activity.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.R;
import com.google.android.gms.ads.AdRequest;

public final class SplashAdRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashAdRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }

    @Override
    public final void run() {

        final SplashAdLoadCallback splashAdLoadCallback = new SplashAdLoadCallback(splashActivity);
        final String adUnitId = splashActivity.getString(R.string.interstitial_splash);
        final AdRequest adRequest = new AdRequest.Builder().build();
        m5.a_2.b(splashActivity, adUnitId, adRequest, splashAdLoadCallback);
    }
}
