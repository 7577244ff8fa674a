/*
 * Click handler that closes the given in-app activity.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.InAppActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final InAppActivity activity;

    public CloseClickListener(InAppActivity inAppActivity) {
        this.activity = inAppActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
