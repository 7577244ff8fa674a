/*
 * Makes the primary switch exclude the other two. Checking it saves true through setFlag and
 * unchecks both others; unchecking it saves false and checks both.
 */
package app.fitness.listeners;

import android.view.View;
import android.widget.Switch;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public class SwitchGroupClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Switch primarySwitch;
    public final Switch secondSwitch;
    public final Switch thirdSwitch;

    public SwitchGroupClickListener(SettingsFragment fragment, Switch primarySwitch, Switch secondSwitch, Switch thirdSwitch) {
        this.fragment = fragment;
        this.primarySwitch = primarySwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }

    @Override
    public void onClick(View view) {
        if (primarySwitch.isChecked()) {
            fragment.prefs.setFlag(true);
            // setChecked does not fire the other switches' click listeners, so these changes do
            // not run their handlers.
            secondSwitch.setChecked(false);
            thirdSwitch.setChecked(false);
        } else {
            fragment.prefs.setFlag(false);
            secondSwitch.setChecked(true);
            thirdSwitch.setChecked(true);
        }
    }
}
