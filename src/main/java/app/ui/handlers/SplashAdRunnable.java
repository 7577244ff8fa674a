package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.R;

/**
 * Requests the splash interstitial; the result arrives in SplashAdLoadCallback, which either shows
 * it or navigates on.
 */
public final class SplashAdRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashAdRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }

    @Override
    public final void run() {

        final SplashActivity splashActivity1 = splashActivity;
        final int REQUEST_CODE1 = SplashActivity.REQUEST_CODE;
        final SplashActivity splashActivity2 = splashActivity1;
        final SplashAdLoadCallback splashAdLoadCallback = new SplashAdLoadCallback(splashActivity2);
        final String string1 = splashActivity1.getString(R.string.interstitial_splash);
        // A default request built from an empty builder carries no extra targeting.
        final c5.e_2.a_2 a_2 = new c5.e_2.a_2();
        final c5.e_2 adRequest1 = new c5.e_2(a_2);
        m5.a_2.b(splashActivity2, string1, adRequest1, splashAdLoadCallback);
    }
}
