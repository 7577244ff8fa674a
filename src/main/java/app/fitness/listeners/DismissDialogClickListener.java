/*
 * Closes the ReportsFragment's BMI dialog on click; bmiDialog must already be created when the
 * click arrives.
 */
package app.fitness.listeners;

import android.view.View;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;

    public DismissDialogClickListener(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.bmiDialog.dismiss();
    }
}
