/*
 * Robolectric tests open MainActivity, take its SettingsFragment and tap each settings row. They
 * check the dialog the row shows, what WorkoutStats and AppSettings hold afterwards, and the
 * intent it starts; two further tests open ProfileActivity. Started activities are read from the
 * application's shadow, so open() first drains the intents queued at launch, and each later read
 * then sees only the tapped row's intent. Voice engines are faked as ResolveInfo entries for the
 * engine check intent, and answerCheck returns each check's result; only then does the fragment
 * list the engines or build its TextToSpeech.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evvitix.womenfitness.Activities.InAppActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.ProfileActivity;
import com.evvitix.womenfitness.Activities.ReminderActivity;
import com.evvitix.womenfitness.Fragments.SettingsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import storage.WorkoutStats;
import utils.TimeFormatter;

/** The Settings tab (rest time, sound, voice, reset, links) and the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WorkoutStats stats = new WorkoutStats(app);
    /**
     * Set by open(), because answerCheck reads the checks this activity started.
     */
    private MainActivity main;

    private SettingsFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        throw new AssertionError("no Settings tab");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, int item) {
        // performItemClick with a null view calls the list's item listener for that position, as a
        // tap on that row would.
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }

    @Test
    public void settingsRowsSetRestTimeAndSoundAndOpenTheirScreens() {
        SettingsFragment settings = open();
        View root = settings.getView();
        tap(root.findViewById(R.id.layRest));
        Dialog rest = latest();
        // The default rest time is 30 seconds, shown through TimeFormatter; each increase adds one
        // second, giving 31.
        assertEquals(TimeFormatter.format(30), ((TextView) rest.findViewById(R.id.tvRestDialog)).getText().toString());
        tap(rest.findViewById(R.id.ivIncrease));
        assertEquals(TimeFormatter.format(31), ((TextView) rest.findViewById(R.id.tvRestDialog)).getText().toString());
        // Only Set stores the value, dismisses the dialog and shows the toast.
        tap(rest.findViewById(R.id.btnSet));
        assertFalse(rest.isShowing());
        assertEquals(31, stats.getRestTime());
        assertEquals("Rest time updated!", ShadowToast.getTextOfLatestToast());

        tap(root.findViewById(R.id.laySoundSettings));
        Dialog sound = latest();
        Switch mute = sound.findViewById(R.id.switchMute);
        Switch voice = sound.findViewById(R.id.switchVoiceGuide);
        assertFalse(mute.isChecked());
        assertTrue(voice.isChecked());
        // Turning mute on stores "mute" as true and also unchecks the voice guide; turning the
        // guide back on stores "voice" as true.
        tap(mute);
        assertTrue(stats.preferences.getBoolean("mute", false));
        assertFalse(voice.isChecked());
        tap(voice);
        assertTrue(stats.preferences.getBoolean("voice", false));
        tap(sound.findViewById(R.id.btnOk));
        assertFalse(sound.isShowing());

        tap(root.findViewById(R.id.layAppLanguage));
        // The app language list offers six entries.
        assertEquals(6, latest().getListView().getAdapter().getCount());

        // rows and opens line up by index; each tap queues one activity intent, which the loop
        // pops.
        int[] rows = {R.id.layProfile, R.id.layReminder, R.id.layRate, R.id.layFeedback, R.id.layPrivacy,
                R.id.layDeviceTtsSetting, R.id.layDownloadEngine, R.id.layDownloadMore};
        String[] opens = {ProfileActivity.class.getName(), ReminderActivity.class.getName(),
                "market://details?id=" + app.getPackageName(), Intent.ACTION_CHOOSER, "https://privacy.example/policy",
                "com.android.settings.TTS_SETTINGS", "https://play.google.com/store/search?q=text%20to%20speech&c=apps",
                TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA};
        for (int i = 0; i < rows.length; i++) {
            tap(root.findViewById(rows[i]));
            Intent started = shadowOf(app).getNextStartedActivity();
            // For an explicit intent the class name is compared, otherwise the data URI, otherwise
            // the action: rate gives a market URI, feedback a chooser, and the TTS settings and
            // install rows their actions.
            String seen = started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getData() != null ? started.getDataString() : started.getAction();
            assertEquals(opens[i], seen);
        }
    }

    @Test
    public void restTimeStaysWithinItsBoundsAndOnlySetStoresIt() {
        stats.editor.putInt("rest_time", 12).apply();
        SettingsFragment settings = open();
        View root = settings.getView();
        tap(root.findViewById(R.id.layRest));
        Dialog rest = latest();
        TextView shown = rest.findViewById(R.id.tvRestDialog);
        // From 12, five decreases stop at 10, not 7, so 10 is the lower bound.
        for (int i = 0; i < 5; i++) tap(rest.findViewById(R.id.ivDecrease));
        assertEquals(TimeFormatter.format(10), shown.getText().toString());
        tap(rest.findViewById(R.id.btnCancel));
        assertFalse(rest.isShowing());
        // Cancel leaves the stored 12.
        assertEquals(12, stats.getRestTime());

        // The dialog reads the stored value each time it opens; from 178, five increases stop at
        // 180, the upper bound.
        stats.editor.putInt("rest_time", 178).apply();
        tap(root.findViewById(R.id.layRest));
        rest = latest();
        shown = rest.findViewById(R.id.tvRestDialog);
        for (int i = 0; i < 5; i++) tap(rest.findViewById(R.id.ivIncrease));
        assertEquals(TimeFormatter.format(180), shown.getText().toString());
        tap(rest.findViewById(R.id.btnSet));
        assertEquals(180, stats.getRestTime());
    }

    @Test
    public void resetProgressYesClearsWhatIsStoredAndNoKeepsIt() {
        stats.setWeight(60);
        stats.editor.putInt("total_workout", 3).putInt("rest_time", 20).apply();
        SettingsFragment settings = open();
        tap(settings.getView().findViewById(R.id.layResetProgress));
        // No leaves the stored totals as they were.
        tap(latest().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(3, stats.getTotalWorkouts());

        tap(settings.getView().findViewById(R.id.layResetProgress));
        AlertDialog dialog = latest();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        // Yes clears every key in these preferences, not only the progress totals.
        assertTrue(stats.preferences.getAll().isEmpty());
    }

    /**
     * Fakes an installed engine: the package manager returns this entry for the check intent, and
     * the label is what the chooser lists.
     */
    private ResolveInfo engine(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".CheckVoiceData";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        return info;
    }

    /** Answers the next engine check the fragment started. */
    private void answerCheck() {
        ShadowActivity activity = shadowOf(main);
        // Each call takes one intent started for a result and returns RESULT_OK with an empty
        // intent, so the calls must match the checks the fragment started.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    @Test
    public void voiceEngineChooserStoresThePickAndSpeechUsesIt() {
        Intent check = new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(check, engine("com.first.tts", "First"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(check, engine("com.second.tts", "Second"));
        SettingsFragment settings = open();

        // No stored engine: resuming checked both engines; the first answer opens the chooser.
        answerCheck();
        AlertDialog chooser = latest();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        assertEquals("Second", chooser.getListView().getAdapter().getItem(1));
        // Confirming without picking a row stores the first engine.
        tap(chooser.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("com.first.tts", AppSettings.getInstance(app).engine);
        // Answering the second check opens no new dialog; the same chooser is still the latest.
        answerCheck();
        assertSame(chooser, ShadowDialog.getLatestDialog());

        // The engines row starts a new check, and its answer shows the engine list.
        tap(settings.getView().findViewById(R.id.layEngines));
        answerCheck();
        TextToSpeech before = settings.tts;
        // Picking index 1 stores the second engine and builds a new TextToSpeech for it.
        pick(latest(), 1);
        assertEquals("com.second.tts", AppSettings.getInstance(app).engine);
        assertNotSame(before, settings.tts);

        tap(settings.getView().findViewById(R.id.layVoiceLanguage));
        pick(latest(), 1);
        // Index 1 of the voice language list is stored as the ISO3 pair "fra-FRA".
        assertEquals("fra-FRA", AppSettings.getInstance(app).getLanguage());

        // The shadow reports French available only from here on, so onInit can set it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        // Calling onInit by hand runs the fragment's set-up path, which applies the stored
        // language.
        shadowOf(settings.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Locale spoken = shadowOf(settings.tts).getCurrentLanguage();
        assertEquals("fra-FRA", spoken.getISO3Language() + "-" + spoken.getISO3Country());
        tap(settings.getView().findViewById(R.id.layTestVoice));
        assertEquals(app.getString(R.string.did_you_hear_the_test_voice), shadowOf(settings.tts).getLastSpokenText());
    }

    @Test
    public void anEngineWithNoUsableLanguageStopsAfterEnglishFails() {
        // A stored engine and a French voice, with no language made available in the shadow.
        stats.editor.putString("engine", "com.first.tts").putString("language", "fra-FRA").apply();
        SettingsFragment settings = open();
        TextToSpeech first = settings.tts;
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS); // French: cleared, set up again
        assertEquals("", AppSettings.getInstance(app).getLanguage());
        TextToSpeech english = settings.tts;
        assertNotSame(first, english);
        shadowOf(english).getOnInitListener().onInit(TextToSpeech.SUCCESS); // English fails too
        // The failed English try builds no third instance and leaves ttsReady false.
        assertSame(english, settings.tts);
        assertFalse(settings.ttsReady);
    }

    @Test
    public void profileShowsStoredValuesAndStoresUnits() {
        stats.setWeight(60);
        stats.setHeight(165);
        // The raw "units" values "unit_down" and "unit_up" match the two radio buttons.
        stats.editor.putString("units", "unit_down").apply();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("165.0", profile.tvHeight.getText().toString());
        assertEquals("60.0", profile.tvWeight.getText().toString());
        // With no stored date of birth the placeholder shows.
        assertEquals("00/00/0000", profile.tvDob.getText().toString());
        assertTrue(profile.rbDown.isChecked());

        tap(profile.rbUp);
        assertEquals("unit_up", stats.preferences.getString("units", null));
        tap(profile.rbDown);
        assertEquals("unit_down", stats.preferences.getString("units", null));

        tap(profile.findViewById(R.id.ivPurchase));
        assertEquals(InAppActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        tap(profile.findViewById(R.id.ivBack));
        // Going back leaves no interstitial ad loaded.
        assertNull(profile.interstitialAd);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void dateOfBirthPickIsShownAndStoredOneBased() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile.tvDob);
        DatePickerDialog picker = (DatePickerDialog) profile.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's month counts from 0, so month 2 is stored and shown as 3, with the day
        // first.
        picker.onDayOfMonthSelected(2020, 2, 5);
        // The pick is only stored once the OK button is tapped.
        tap(picker.getDialog().findViewById(R.id.mdtp_ok));
        assertEquals("5/3/2020", stats.preferences.getString("DOB", null));
        assertEquals("5/3/2020", profile.tvDob.getText().toString());
    }
}
