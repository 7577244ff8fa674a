/*
 * Click handler that opens a date picker set to today, with the first-time BMI activity as its
 * date-set listener and its fragment manager as host.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.FirstTimeBMIActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public final class FirstTimeBmiDateClickListener implements View.OnClickListener {
    public final FirstTimeBMIActivity activity;

    public FirstTimeBmiDateClickListener(FirstTimeBMIActivity firstTimeBMIActivity) {
        this.activity = firstTimeBMIActivity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // The tag names the dialog fragment in the activity's fragment manager.
        DatePickerDialog.newInstance(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }
}
