package common;

import com.evvitix.womenfitness.Helpers.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of the app-open ad: once it is gone (dismissed or failed to show) the held ad
 * is dropped and the next one is loaded.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
