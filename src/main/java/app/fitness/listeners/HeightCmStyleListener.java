/*
 * On click, saves "cm" under the height_unity key through the fragment's shared editor. It then
 * draws firstButton as the selected option and secondButton as unselected.
 */
package app.fitness.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.R;

public final class HeightCmStyleListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final Button firstButton;
    public final Button secondButton;

    public HeightCmStyleListener(ReportsFragment fragment, Button firstButton, Button secondButton) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View v) {

        fragment.prefs.editor.putString("height_unity", "cm");
        fragment.prefs.editor.apply();

        // The styling ignores the clicked view v, so firstButton must be the cm button for the
        // display to match the saved unit.
        firstButton.setBackgroundResource(R.drawable.pink_round_8dp);
        firstButton.setTextColor(Color.WHITE);

        secondButton.setBackgroundResource(R.drawable.grey_stroke_8dp);
        secondButton.setTextColor(fragment.getResources().getColor(R.color.greyTextClr));
    }
}
