/*
 * On click, copies the toggle's checked state into prefs.setFlag.
 */
package app.fitness.listeners;

import android.view.View;
import android.widget.Switch;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public class SwitchFlagClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Switch toggle;

    public SwitchFlagClickListener(SettingsFragment fragment, Switch toggle) {
        this.fragment = fragment;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        // A Switch has already flipped by the time onClick runs, so isChecked gives the state the
        // user just chose.
        if (toggle.isChecked())
            fragment.prefs.setFlag(true);
        else
            fragment.prefs.setFlag(false);
    }
}
