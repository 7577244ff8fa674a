/*
 * Closes the rest dialog, saves the fragment's current restTime under rest_time through the shared
 * editor, and shows a confirmation toast.
 */
package app.fitness.listeners;

import android.view.View;
import android.widget.Toast;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public final class RestTimeSaveClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RestTimeSaveClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.restDialog.dismiss();
        // The saved value is whatever restTime holds at this moment, as changed earlier by the
        // rest-time buttons.
        fragment.prefs.editor.putInt("rest_time", fragment.restTime);
        fragment.prefs.editor.apply();
        Toast.makeText(fragment.getContext(), "Rest time updated!", Toast.LENGTH_SHORT)
                .show();
    }
}
