package app.fitness.listeners;

import android.view.View;
import android.widget.EditText;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

import kotlin.text.StringsKt;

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

        // Weight is checked before height, so only one error shows at a time. Empty text and text
        // that is not a number, such as a lone ".", both count as missing.
        if (StringsKt.toFloatOrNull(weightInput.getText().toString()) == null)
            weightInput.setError("Enter weight");
        else if (StringsKt.toFloatOrNull(heightInput.getText().toString()) == null)
            heightInput.setError("Enter height");
        else {

            // Both values are stored exactly as typed, in their stored units.
            fragment.prefs.setWeight(Float.parseFloat(weightInput.getText().toString()));
            fragment.prefs.setHeight(Float.parseFloat(heightInput.getText().toString()));

            fragment.bmiDialog.dismiss();
            // The dialog closes first, and BMI is then recomputed from the values just stored.
            fragment.updateBmi();
        }
    }
}
