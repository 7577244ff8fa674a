package app.fitness.listeners;

import android.view.View;
import android.widget.EditText;

import com.evvitix.womenfitness.Fragments.ReportsFragment;

import kotlin.text.StringsKt;

public final class HeightInputClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final EditText input;

    public HeightInputClickListener(ReportsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // Empty input, or text that is not a number such as a lone ".", sets an error and keeps the
        // dialog open.
        if (StringsKt.toFloatOrNull(input.getText().toString()) == null)
            input.setError("Enter height");
        else {
            // Height is stored as typed, in the stored unit, as updateBmi and the labels read it.
            // Any unit other than "ft" is treated as centimetres: the label divides it by 30.48, so
            // 165 shows as about 5.41 Ft.
            fragment.prefs.setHeight(Float.parseFloat(input.getText().toString()));

            if (fragment.prefs.getHeightUnit().equals("ft"))
                fragment.tvHeightLabel.setText(fragment.prefs.getHeightFt() + " Ft");
            else
                fragment.tvHeightLabel.setText(fragment.prefs.getHeightFt() / 30.48 + " Ft");

            fragment.updateBmi();
            fragment.heightDialog.dismiss();
        }
    }
}
