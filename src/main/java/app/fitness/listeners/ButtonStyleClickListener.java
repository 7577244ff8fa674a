/*
 * On click, styles two buttons as a selected and unselected pair. firstButton gets the pink
 * rounded background with white text, and secondButton gets the grey outline with grey text. No
 * preference is saved.
 */
package app.fitness.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.R;

public final class ButtonStyleClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final Button firstButton;
    public final Button secondButton;

    public ButtonStyleClickListener(ReportsFragment fragment, Button firstButton, Button secondButton) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View v) {

        // firstButton is drawn as selected whichever view was clicked, since the argument v is
        // never read.
        firstButton.setBackgroundResource(R.drawable.pink_round_8dp);
        firstButton.setTextColor(Color.WHITE);

        secondButton.setBackgroundResource(R.drawable.grey_stroke_8dp);

        // The colour is read through the fragment's Resources, so the fragment must be attached
        // when clicked.
        secondButton.setTextColor(fragment.getResources().getColor(R.color.greyTextClr));
    }
}
