package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ProgressActivity;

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
    public void c(final c5.j_2 fullScreenContentError) {
    }

}
