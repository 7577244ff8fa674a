/*
 * Closes the rest dialog without saving, so any change to restTime stays in the fragment but is
 * not written to rest_time here.
 */
package app.fitness.listeners;

import android.view.View;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public final class SettingsDismissClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsDismissClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.restDialog.dismiss();
    }
}
