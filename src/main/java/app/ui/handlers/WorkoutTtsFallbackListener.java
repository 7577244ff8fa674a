package app.ui.handlers;

import android.speech.tts.TextToSpeech;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

import java.util.Locale;

import settings.AppSettings;
import tts.LocaleHelper;

/**
 * Same init logic as WorkoutTtsInitListener, used when speech is set up with a saved engine.
 */
public final class WorkoutTtsFallbackListener implements TextToSpeech.OnInitListener {
    public final WorkoutDetailsActivity activity;

    public WorkoutTtsFallbackListener(WorkoutDetailsActivity workoutDetailsActivity) {
        this.activity = workoutDetailsActivity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            String language = AppSettings.getInstance(activity).getTtsLanguage();
            Locale locale = Locale.ENGLISH;
            // English is used when no language is saved.
            Locale ttsLocale = !language.isEmpty() ? LocaleHelper.toLocale(language) : locale;
            int result = activity.tts.setLanguage(ttsLocale);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                activity.isTtsReady = true;
                activity.tts.setPitch(0.9F);
                activity.tts.setSpeechRate(1.0F);
            } else if (!language.isEmpty()) {
                // Saved language unusable: clear the saved choice and set speech up again
                AppSettings.getInstance(activity).setTtsLanguage("");
                // The saved language was cleared above, so this retry uses English; if English
                // fails too, speech stays off and is not set up again.
                activity.resetTextToSpeech();
                activity.initTextToSpeech();
            }
        }
    }
}
