/*
 * Writes "cm" to the height_unity preference on every click, even when cm is already set. It then
 * shows firstButton as chosen and secondButton as not chosen.
 */
package app.fitness.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.R;

public final class HeightUnitCmClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final Button firstButton;
    public final Button secondButton;

    public HeightUnitCmClickListener(ReportsFragment fragment, Button firstButton, Button secondButton) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View v) {

        fragment.prefs.editor.putString("height_unity", "cm");
        fragment.prefs.editor.apply();

        // The clicked view v is not read, so the caller must pass the cm button as firstButton for
        // the highlight to match the unit.
        firstButton.setBackgroundResource(R.drawable.pink_round_8dp);
        firstButton.setTextColor(Color.WHITE);

        secondButton.setBackgroundResource(R.drawable.grey_stroke_8dp);
        secondButton.setTextColor(fragment.getResources().getColor(R.color.greyTextClr));
    }
}
