package tts;

import android.content.Intent;

import java.util.Locale;

/**
 * A text-to-speech engine found on the device (label, package and the intent that checks its
 * voice data), and the conversions between stored language values and locales.
 */
public class LocaleHelper {
    public String label;
    public String packageName;
    public Intent intent;

    /** "eng-USA" (ISO3 language, optional ISO3 country) as a Locale. */
    public static Locale toLocale(String value) {
        // "eng-USA" splits into "eng" and "USA". A value with no dash matches on the language
        // alone.
        String[] parts = value.split("-");
        for (Locale locale : Locale.getAvailableLocales()) {
            // getISO3Language and getISO3Country throw MissingResourceException for some locales,
            // so those locales are skipped.
            try {
                if (locale.getISO3Language().equals(parts[0])
                        && (parts.length == 1 || locale.getISO3Country().equals(parts[1]))) {
                    return locale;
                }
            } catch (Exception ignored) {
            }
        }
        // With no match, the locale is built from the language code alone.
        return new Locale(parts[0]);
    }

    public static void setLocale(String value) {
        Locale.setDefault(toLocale(value));
    }
}
