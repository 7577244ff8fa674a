/*
 * Click handler whose action code picks one of two jobs. Action 0 dismisses the workout details
 * back dialog; any other value switches the given time picker to its minute view.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

public final class DialogDismissOrTimeListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((WorkoutDetailsActivity) this.target).backDialog.dismiss();
                return;
            default: {
                com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog) this.target;
                // Same as in StartWorkoutOrTimeListener but for the minute label instead of the
                // hour label.
                picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_minutes).performClick();
                return;
            }
        }
    }

    /**
     * The target's type must match the action, or the cast in onClick throws ClassCastException.
     */
    public DialogDismissOrTimeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
