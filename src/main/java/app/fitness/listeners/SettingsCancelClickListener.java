/*
 * Only closes SettingsFragment's sound dialog on click; it writes no preference.
 */
package app.fitness.listeners;

import android.view.View;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public class SettingsCancelClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsCancelClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // soundDialog must already exist when this is clicked.
        fragment.soundDialog.dismiss();
    }
}
