package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProgressActivity;
import com.google.android.gms.ads.LoadAdError;

/**
 * Empty callback; ad events on the progress screen have no effect.
 */
public class ProgressCallback extends c5.c_2 {

    public ProgressCallback(final ProgressActivity progressActivity) {
        super();
    }

    @Override
    public void e() {
    }

    @Override
    public void c(final LoadAdError loadAdError) {
    }

}
