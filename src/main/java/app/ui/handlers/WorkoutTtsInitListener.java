package app.ui.handlers;

import android.speech.tts.TextToSpeech;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

import java.util.Locale;

import settings.AppSettings;
import tts.LocaleHelper;

/**
 * Sets up text-to-speech once the engine has started, falling back to English when no language is
 * saved.
 */
public final class WorkoutTtsInitListener implements TextToSpeech.OnInitListener {
    public final WorkoutDetailsActivity activity;

    public WorkoutTtsInitListener(WorkoutDetailsActivity workoutDetailsActivity) {
        this.activity = workoutDetailsActivity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            String language = AppSettings.getInstance(activity).getTtsLanguage();
            Locale locale = Locale.ENGLISH;
            // An empty saved language means English.
            Locale ttsLocale = !language.isEmpty() ? LocaleHelper.toLocale(language) : locale;
            int result = activity.tts.setLanguage(ttsLocale);
            // Speech is marked ready only when the locale has data and is supported.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                activity.isTtsReady = true;
                activity.tts.setPitch(0.9F);
                activity.tts.setSpeechRate(1.0F);
            } else if (!language.isEmpty()) {
                // Saved language unusable: clear the saved choice and set speech up again
                AppSettings.getInstance(activity).setTtsLanguage("");
                // Clearing first means the retry starts with English, which prevents an endless
                // retry loop on the same bad locale. If English fails too, speech stays off.
                activity.resetTextToSpeech();
                activity.initTextToSpeech();
            }
        }
    }
}
