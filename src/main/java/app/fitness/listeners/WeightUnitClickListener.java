/*
 * On click, saves "kg" under the weight_unity key through the fragment's editor. It then marks
 * metricButton as selected and imperialButton as unselected.
 */
package app.fitness.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.R;

public final class WeightUnitClickListener implements View.OnClickListener {
    public final ReportsFragment fragment;
    public final Button metricButton;
    public final Button imperialButton;

    public WeightUnitClickListener(ReportsFragment fragment, Button metricButton, Button imperialButton) {
        this.fragment = fragment;
        this.metricButton = metricButton;
        this.imperialButton = imperialButton;
    }

    @Override
    public final void onClick(View v) {

        // Kg Unit selection
        fragment.prefs.editor.putString("weight_unity", "kg");
        // The same value is written on every click, even when kg is already chosen, and the
        // clicked view v is never read.
        fragment.prefs.editor.apply();

        // Changing UI
        metricButton.setBackgroundResource(R.drawable.pink_round_8dp);
        metricButton.setTextColor(Color.WHITE);
        imperialButton.setBackgroundResource(R.drawable.grey_stroke_8dp);
        // The grey colour is read through the fragment's Resources, so the fragment must be
        // attached when the click arrives.
        imperialButton.setTextColor(fragment.getResources().getColor(R.color.greyTextClr));
    }
}
