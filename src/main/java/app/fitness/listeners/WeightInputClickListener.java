package app.fitness.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

import java.util.Calendar;

public final class WeightInputClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final EditText input;

    public WeightInputClickListener(ReportsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {

        // Empty input sets an error and leaves the dialog open. Non-numeric text makes parseFloat
        // throw NumberFormatException.
        if (TextUtils.isEmpty(input.getText().toString()))
            input.setError("Enter weight");
        else {

            // Weight is always stored in kg. Any unit other than "kg" is divided by 2.2046, so 150
            // becomes about 68.04.
            if (fragment.prefs.getWeightUnit().equals("kg"))
                fragment.prefs.setWeight(Float.parseFloat(input.getText().toString()));
            else
                fragment.prefs.setWeight((float) (Float.parseFloat(input.getText().toString()) / 2.2046));

            Calendar now = Calendar.getInstance();

            int day = now.get(Calendar.DAY_OF_MONTH);
            int month = now.get(Calendar.MONTH) + 1;
            int year = now.get(Calendar.YEAR);

            // Calendar.MONTH is zero-based, hence the +1 above. The key is d/M/yyyy without zero
            // padding. A second save on the same day overwrites that day's entry.
            fragment.prefs.editor.putFloat(day + "/" + month + "/" + year, fragment.prefs.getWeight());
            fragment.prefs.editor.apply();
            fragment.updateBmi();
            fragment.weightDialog.dismiss();
        }
    }
}
