package common;

import com.evvitix.womenfitness.Helpers.AppOpenManager;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen events of the app-open ad: once it is gone (dismissed or failed to show) the held ad
 * is dropped and the next one is loaded.
 */
public class AppOpenAdCallback extends android.support.v4.media.b_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void d0() {
        // The shown ad is dropped before loadAd runs, so it is never shown again.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void f0(AdError adError) {
        // A failure to show cleans up exactly as a dismissal does.
        d0();
    }

    @Override
    public void i0() {
        AppOpenManager.isShowingAd = true;
    }
}
