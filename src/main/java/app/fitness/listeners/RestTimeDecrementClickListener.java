package app.fitness.listeners;

import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

import utils.TimeFormatter;

public final class RestTimeDecrementClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final TextView label;

    public RestTimeDecrementClickListener(SettingsFragment fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        // restTime is lowered only when it is above 10, so it never goes below 10. The label is
        // updated only for new values of 10 or more.
        if (fragment.restTime > 10) {
            --fragment.restTime;
            if (fragment.restTime >= 10) {
                this.label.setText(TimeFormatter.format(fragment.restTime));
            }
        }
    }
}
