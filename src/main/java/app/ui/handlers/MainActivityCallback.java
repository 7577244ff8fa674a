package app.ui.handlers;

import com.evvitix.womenfitness.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Empty callback; banner load events on the main screen are ignored.
 */
public class MainActivityCallback extends AdListener {

    public MainActivityCallback(final MainActivity mainActivity) {
        super();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }
}
