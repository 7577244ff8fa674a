package app.fitness.listeners;

import android.view.View;
import android.widget.EditText;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

import java.util.Calendar;

import kotlin.text.StringsKt;

public final class WeightInputClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final EditText input;

    public WeightInputClickListener(ReportsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {

        // Empty input, or text that is not a number such as a lone ".", sets an error and leaves the
        // dialog open.
        if (StringsKt.toFloatOrNull(input.getText().toString()) == null)
            input.setError("Enter weight");
        else {

            // Weight is stored as typed, in the stored unit, as updateBmi and the weight label read
            // it. Any unit other than "kg" is taken as pounds: the label divides it by 2.2046, so
            // 150 shows as about 68.04 Kg.
            fragment.prefs.setWeight(Float.parseFloat(input.getText().toString()));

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
