/*
 * AdListener with empty load and failure callbacks; the constructor ignores its ProgressActivity,
 * so ad events on that screen change nothing.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProgressActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ProgressCallback extends AdListener {

    public ProgressCallback(final ProgressActivity progressActivity) {
        super();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }

}
