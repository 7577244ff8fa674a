/*
 * Cancels the voice engine choice: clears enginesChecked and closes the dialog without changing
 * the saved engine.
 */
package app.fitness.listeners;

import android.content.DialogInterface;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

public class VoiceChoiceCancelListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public VoiceChoiceCancelListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.enginesChecked = false;
        dialog.dismiss();
    }
}
