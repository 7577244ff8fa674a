package app.fitness.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

public final class WeightHeightSaveClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final EditText weightInput;
    public final EditText heightInput;

    public WeightHeightSaveClickListener(ReportsFragment fragment, EditText weightInput, EditText heightInput) {
        this.fragment = fragment;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
    }

    @Override
    public final void onClick(View v) {

        // Weight is checked before height, so only one error shows at a time.
        if (TextUtils.isEmpty(weightInput.getText().toString()))
            weightInput.setError("Enter weight");
        else if (TextUtils.isEmpty(heightInput.getText().toString()))
            heightInput.setError("Enter height");
        else {

            // Both values are stored exactly as typed, with none of the unit division used by the
            // separate weight and height dialogs.
            fragment.prefs.setWeight(Float.parseFloat(weightInput.getText().toString()));
            fragment.prefs.setHeight(Float.parseFloat(heightInput.getText().toString()));

            fragment.bmiDialog.dismiss();
            // The dialog closes first, and BMI is then recomputed from the values just stored.
            fragment.updateBmi();
        }
    }
}
