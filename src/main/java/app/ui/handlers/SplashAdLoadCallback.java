package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Either outcome moves on: a loaded ad is shown, a failed load navigates on at once.
 */
public class SplashAdLoadCallback extends InterstitialAdLoadCallback {

    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        splashActivity.adManager = interstitialAd;
        // The callback must be attached before the ad is shown so its dismissal can trigger
        // navigation.
        splashActivity.adManager.setFullScreenContentCallback(new SplashCallback(splashActivity));
        splashActivity.adManager.show(splashActivity);
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        final SplashActivity splashActivity1 = splashActivity;
        final int REQUEST_CODE1 = SplashActivity.REQUEST_CODE;
        splashActivity1.navigateNext();
    }
}
