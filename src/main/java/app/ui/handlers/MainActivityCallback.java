package app.ui.handlers;

import com.evvitix.womenfitness.Activities.MainActivity;
import com.google.android.gms.ads.LoadAdError;

/**
 * Empty callback; banner load events on the main screen are ignored.
 */
public class MainActivityCallback extends c5.c_2 {

    public MainActivityCallback(final MainActivity mainActivity) {
        super();
    }

    @Override
    public void e() {
    }

    @Override
    public void c(final LoadAdError loadAdError) {
    }
}
