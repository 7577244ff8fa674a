package settings;

import android.content.Context;

import storage.WorkoutStats;
import tts.LocaleHelper;

/**
 * The voice settings: the text-to-speech engine (its package stored under "engine") and the
 * speech language (an ISO3 "language-country" value such as "eng-USA", stored under
 * "language").
 */
public class AppSettings {
    public final WorkoutStats stats;
    /** Package of the chosen engine, null when none was chosen. */
    public String engine;

    /**
     * engine is read only once here, so a change made through another instance is not seen by this
     * one.
     */
    public AppSettings(Context context) {
        stats = new WorkoutStats(context);
        engine = stats.preferences.getString("engine", null);
    }

    /**
     * Returns a new instance on every call, not a singleton, and each one reads the stored values
     * afresh.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public static AppSettings get(Context context) {
        return getInstance(context);
    }

    public AppSettings getTtsSettings() {
        return this;
    }

    public String getLanguage() {
        // An empty string means no language has been stored.
        return stats.preferences.getString("language", "");
    }

    public void setLanguage(String language) {
        stats.editor.putString("language", language).apply();
    }

    public String getTtsLanguage() {
        return getLanguage();
    }

    public void setTtsLanguage(String language) {
        setLanguage(language);
    }

    public LocaleHelper getEngine() {
        if (engine == null) {
            return null;
        }
        LocaleHelper info = new LocaleHelper();
        info.packageName = engine;
        // Falls back to the package name when no label was stored.
        info.label = stats.preferences.getString("engine_label", engine);
        return info;
    }

    public void setEngine(LocaleHelper info, Context context) {
        engine = info.packageName;
        stats.editor.putString("engine", info.packageName).putString("engine_label", info.label).apply();
    }

    public void setVoiceKey(String voice) {
        // Only queued on the editor. It is written by save(), or by any later apply on the same
        // editor, such as setLanguage.
        stats.editor.putString("voice_key", voice);
    }

    public void save() {
        stats.editor.apply();
    }
}
