/*
 * Click handler switched by an action code. Action 0 dismisses the main screen's back dialog if it
 * is showing; any other value confirms the given date picker.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.evvitix.womenfitness.Activities.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DialogOrDatePickerListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                AlertDialog dialog = activity.backDialog;
                // Covers a dialog that was never created or is already closed.
                if (dialog != null && dialog.isShowing()) {
                    activity.backDialog.dismiss();
                }
                return;
            }
            default: {
                DatePickerDialog picker = (DatePickerDialog) this.target;
                // Vibrates, hands the selected date to the picker's listener, then closes the
                // dialog.
                picker.tryVibrate();
                picker.notifyOnDateListener();
                picker.dismiss();
                return;
            }
        }
    }

    public DialogOrDatePickerListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
