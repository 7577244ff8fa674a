/*
 * On click, saves the toggle's checked state through setFlag, with true and false written as
 * separate branches.
 */
package app.fitness.listeners;

import android.view.View;
import android.widget.Switch;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public class SwitchSettingClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Switch toggle;

    public SwitchSettingClickListener(SettingsFragment fragment, Switch toggle) {
        this.fragment = fragment;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        // The switch has already changed state when onClick runs, so isChecked gives the newly
        // chosen value.
        if (toggle.isChecked())
            fragment.prefs.setFlag(true);
        else
            fragment.prefs.setFlag(false);
    }
}
