/*
 * Handles a tap on a language list item in SettingsFragment. The index which selects both from the
 * languages array and from the fixed TTS locale cases, so the array order must match cases 0 to 6.
 * All steps sit in one try block whose catch does nothing. An exception in any step, such as an
 * index past the array, therefore skips every later step with no message.
 */
package app.fitness.listeners;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.evvitix.womenfitness.Fragments.SettingsFragment;
import com.evvitix.womenfitness.R;

import java.util.Locale;

import settings.AppSettings;

/**
 * Applies a picked language. It saves the language twice to the app's preferences, switches the TTS
 * locale, speaks a test phrase, and updates the resource locale.
 */
public class LanguageSelectDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final String[] languages;

    public LanguageSelectDialogListener(SettingsFragment fragment, String[] languages) {
        this.fragment = fragment;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The dialog is dismissed before anything else, so it closes even if a later step
            // throws.
            dialog.dismiss();
            String picked = languages[which];
            // Shared prefs
            AppSettings.getInstance(fragment.getContext()).stats.preferences.edit()
                    .putString("language", picked).apply();
            // Shared preferences
            fragment.prefs.preferences.edit().putString("language", picked).apply();
            // Attaching TTS to language
            switch (which) {
                // An index above 6 matches no case and leaves the TTS language as it was, while
                // the later steps still run.
                case 0:
                    fragment.tts.setLanguage(Locale.ENGLISH);
                    break;
                case 1:
                    fragment.tts.setLanguage(Locale.FRENCH);
                    break;
                case 2:
                    fragment.tts.setLanguage(Locale.GERMAN);
                    break;
                case 3:
                    fragment.tts.setLanguage(Locale.ITALIAN);
                    break;
                case 4:
                    fragment.tts.setLanguage(Locale.JAPANESE);
                    break;
                case 5:
                    fragment.tts.setLanguage(Locale.KOREA);
                    break;
                case 6:
                    fragment.tts.setLanguage(Locale.CHINA);
                    break;
            }
            // testing TTS
            fragment.speak(fragment.getResources().getString(R.string.did_you_hear_the_test_voice));
            // Applying the picked language to the resources
            Locale locale = new Locale(picked);
            // picked is passed to the Locale constructor as a language code, so each entry of
            // languages must be a code that Locale accepts.
            Resources resources = fragment.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            // The change is applied to this fragment's Resources, so views already on screen keep
            // their text until they are inflated again.
            resources.updateConfiguration(configuration, displayMetrics);
        } catch (Exception e) {
        }
    }

}
