package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the shown ad; the other event continues to the next screen so the splash never stays
 * stuck behind an ad.
 */
public class SplashCallback extends FullScreenContentCallback {

    public final SplashActivity splashActivity;

    public SplashCallback(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        splashActivity.adManager = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final SplashActivity splashActivity1 = splashActivity;
        final int REQUEST_CODE1 = SplashActivity.REQUEST_CODE;
        splashActivity1.navigateNext();
    }
}
