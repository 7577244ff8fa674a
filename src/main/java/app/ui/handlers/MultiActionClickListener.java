/*
 * Click handler with two jobs chosen by an action code. Action 0 finishes the first-time BMI
 * screen, records both the first-time BMI flag and the privacy flag as true, and opens the main
 * screen. Any other value dismisses the reports fragment's height dialog.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.FirstTimeBMIActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Fragments.ReportsFragment;

import storage.WorkoutStats;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FirstTimeBMIActivity activity = (FirstTimeBMIActivity) this.target;
                activity.finish();
                // The two flags are applied one after the other through the same shared editor.
                WorkoutStats stats = activity.prefsManager;
                stats.editor.putBoolean("firstTimeBMI", true);
                stats.editor.apply();
                WorkoutStats privacyStats = activity.prefsManager;
                privacyStats.editor.putBoolean("privacy", true);
                privacyStats.editor.apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            }
            default:
                ((ReportsFragment) this.target).heightDialog.dismiss();
                return;
        }
    }

    /**
     * Action 0 needs a FirstTimeBMIActivity target.
     */
    public MultiActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
