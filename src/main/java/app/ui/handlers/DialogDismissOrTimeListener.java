package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

/**
 * Action 0 dismisses the workout dialog; any other value drives a time picker target.
 */
public final class DialogDismissOrTimeListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((WorkoutDetailsActivity) this.target).dialog.dismiss();
                return;
            default: {
                com.wdullaer.materialdatetimepicker.time.f_2 picker = (com.wdullaer.materialdatetimepicker.time.f_2) this.target;
                // Same call as in StartWorkoutOrTimeListener but with 1 as the first argument
                // instead of 0.
                picker.Q0(1, true, false, true);
                picker.V0();
                return;
            }
        }
    }

    public DialogDismissOrTimeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
