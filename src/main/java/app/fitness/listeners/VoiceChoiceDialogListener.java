/*
 * Applies a picked speech engine. which selects it from fragment.engines and must be a valid index
 * there. The engine is stored with an empty voice key, and only then are the saved language
 * applied and TTS restarted.
 */
package app.fitness.listeners;

import android.content.DialogInterface;

import com.evvitix.womenfitness.Fragments.SettingsFragment;

import settings.AppSettings;

public class VoiceChoiceDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public VoiceChoiceDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.enginesChecked = false;
        dialog.dismiss();
        AppSettings.getInstance(fragment.getContext()).setEngine(fragment.engines.get(which), fragment.getContext());
        AppSettings.getInstance(fragment.getContext()).setVoiceKey("");
        // A single save follows both setters, so the new engine and the empty voice key are
        // written together.
        AppSettings.getInstance(fragment.getContext()).save();
        fragment.applySavedLanguage();
        fragment.initTts(true);
    }
}
