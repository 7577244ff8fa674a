/*
 * Runs the settings screen: it chooses and starts the text-to-speech engine and voice language,
 * and its tap handlers open dialogs, system screens or other apps. On resume with no saved engine,
 * loadEngines finds each installed engine and starts that engine's voice-data check for a result,
 * and onActivityResult can then show a picker whose choice is saved in AppSettings. initTts builds
 * a TextToSpeech for the saved engine and language. ttsReady turns true only in its success
 * callback, and speak checks that flag. The rest, sound and reset handlers read and write the
 * WorkoutStats created in onCreateView, so they rely on that call having run.
 */
package com.evvitix.womenfitness.Fragments;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.Activities.ProfileActivity;
import com.evvitix.womenfitness.Activities.ReminderActivity;

import app.ui.handlers.TextOrSettingsClickListener;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import app.fitness.listeners.RestTimeDecrementClickListener;
import app.fitness.listeners.RestTimeSaveClickListener;
import app.fitness.listeners.SettingsDismissClickListener;

import settings.AppSettings;
import storage.WorkoutStats;

import utils.TimeFormatter;

import tts.LocaleHelper;

public class SettingsFragment extends Fragment {

    //################################################################# Variables Started ###################################################################
    @BindView(R.id.tvRestTime)
    public TextView tvRestTime;
    /**
     * Created in onCreateView; the handlers that use it rely on that having run first.
     */
    public WorkoutStats prefs;
    /**
     * soundDialog is read by the OK button's lambda; restDialog is stored where the listeners that
     * receive this fragment can reach it.
     */
    public AlertDialog restDialog, soundDialog;
    public TextToSpeech tts;
    /**
     * Counts results from engine checks; it is only written to the log.
     */
    public int requestCount;
    /**
     * While false, the next engine-check result may open the picker. The picker, its button and
     * the end of onActivityResult set it, and layEnginesOnClick clears it.
     */
    public boolean enginesChecked = false;
    /**
     * An engine's index in this list equals the request code its check was started with, which
     * onActivityResult uses to find the engine.
     */
    public ArrayList<LocaleHelper> engines = new ArrayList<>();
    /**
     * True only after onInit succeeded and the language was accepted. It is cleared when the
     * engine is torn down, so speak skips a stale or half-built engine.
     */
    public boolean ttsReady = false;
    /**
     * Copied from the saved value when the rest dialog opens; the listeners given this fragment
     * can work on it.
     */
    public int restTime;
    /**
     * Replaces any current engine with a new one for the engine saved in AppSettings, and picks
     * the voice language once the engine reports that it is initialised.
     */
    public void initTts(boolean resetToDefault) {
        try {
            // The old engine is stopped, shut down and marked not ready first, so speak cannot
            // reach it while the new one initialises.
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                ttsReady = false;
            }

            // Construction returns at once and initialisation finishes later in onInit, so
            // ttsReady stays false until then and early speak calls are dropped.
            tts = new TextToSpeech(
                    getContext(),
                    new TextToSpeech.OnInitListener() {

                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                Locale languageToSet;
                                // The language is read at callback time, so a choice saved just
                                // before initTts is the one applied; a null or empty value falls
                                // back to English.
                                String languagePref = AppSettings.getInstance(getContext()).getLanguage();
                                if (languagePref != null && !languagePref.isEmpty()) {
                                    languageToSet = LocaleHelper.toLocale(languagePref);
                                } else {
                                    languageToSet = Locale.ENGLISH;
                                }

                                // An unusable language clears the saved one and starts the engine
                                // again. With an empty preference the next attempt uses English.
                                // If English also fails, speech stays off and is not restarted.
                                int langStatus = tts.setLanguage(languageToSet);
                                if (langStatus == TextToSpeech.LANG_MISSING_DATA || langStatus == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    AppSettings.getInstance(getContext()).setLanguage("");
                                    applySavedLanguage();
                                    if (languagePref != null && !languagePref.isEmpty()) initTts(false);
                                } else {
                                    ttsReady = true;
                                    // Pitch 0.9 is a little lower than the normal 1.0; a rate of 1
                                    // is normal speed.
                                    tts.setPitch(0.9f);
                                    tts.setSpeechRate(1f);
                                }
                            }
                        }
                    },
                    // With no saved engine this is null, and the device's default engine is used.
                    AppSettings.getInstance(getContext()).engine);
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.fragment_settings, container, false);
        // Binding must happen before the view is returned, so tvRestTime is set and each @OnClick
        // method is attached to its layout view.
        ButterKnife.bind(this, view);
        prefs = new WorkoutStats(requireActivity());
        Analytics.logEvent(requireActivity(), "settings_fragment");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the code either rescans engines when none is saved or rebuilds speech
        // with the saved engine, so speech is set up again each time the screen comes back.
        if (AppSettings.getInstance(getContext()).getEngine() == null)
            loadEngines();
        else
            initTts(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine that the last resume or pick set up.
        if (tts != null) tts.shutdown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returning engine check is counted here, whether or not data came back.
        requestCount++;
        if (data != null) {
            try {
                Bundle b = data.getExtras();
                if (b != null) {
                    for (String key : b.keySet()) {

                    }
                }
                if (data.hasExtra("availableVoices")) {
                    // requestCode is the index the engine was launched with in loadEngines; a code
                    // outside the list throws, and the empty catch below swallows it.
                    LocaleHelper info = engines.get(requestCode);
                    data.getStringArrayListExtra("availableVoices");
                    Objects.requireNonNull(info);
                } else {
                    LocaleHelper info = engines.get(requestCode);
                    new ArrayList<String>();
                    Objects.requireNonNull(info);
                }
            } catch (Exception e) {

            }
        }
        Log.e("req", requestCount + "");
        Log.e("conArr", engines.size() + "");
        for (int i = 0; i < engines.size(); i++) {

        }

        if (!enginesChecked) {
            if (AppSettings.getInstance(getContext()).getEngine() == null && engines.size() < 0) {
                AppSettings.getInstance(getContext()).setEngine(engines.get(0), getContext());
                AppSettings.getInstance(getContext()).setLanguage("eng-USA");
                AppSettings.getInstance(getContext()).getEngine();
                applySavedLanguage();
                initTts(false);
            } else {
                // Labels are added in list order, so the index the picker reports is also the
                // index into engines.
                List<String> enginesList = new ArrayList<>();
                for (LocaleHelper engine : engines) {
                    enginesList.add(engine.label);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getResources().getString(R.string.please_choose_voide_engine));
                // Back and outside taps cannot close the dialog, so its button is the only way
                // out.
                builder.setCancelable(false);
                // -1 leaves no item selected. Picking an item saves that engine and restarts
                // speech at once, but a single-choice list does not close the dialog. The user
                // still leaves through the button, whose handler then finds an engine saved and
                // changes nothing.
                builder.setSingleChoiceItems(enginesList.toArray(new String[0]), -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        enginesChecked = true;
                        AppSettings.getInstance(getContext()).setEngine(engines.get(item), getContext());
                        applySavedLanguage();
                        initTts(true);
                    }
                });
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        enginesChecked = true;
                        // The button keeps any existing engine. Only when none is saved does it
                        // store the first engine with a default language and start speech with it.
                        // That throws if the list is empty.
                        if (AppSettings.getInstance(getContext()).getEngine() == null) {
                            AppSettings.getInstance(getContext()).setEngine(engines.get(0), getContext());
                            AppSettings.getInstance(getContext()).setLanguage("eng-USA");
                            initTts(false);
                        }

                    }
                });
                AlertDialog engDialog = builder.create();
                engDialog.show();
            }
        }
        // Set after any first result, so the checks of the remaining engines return without
        // showing the picker again; with three engines, only the first of the three results can
        // open it.
        enginesChecked = true;
    }

    @OnClick(R.id.layAppLanguage)
    public void layAppLanguageOnClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Languages");
        CharSequence[] soundOptions = {"English", "Urdu", "German", "Chinese", "French", "Japanese"};
        builder.setSingleChoiceItems(soundOptions, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();
    }

    @OnClick(R.id.layDeviceTtsSetting)
    public void layDeviceTtsSettingOnClick(View v) {
        Intent intent = new Intent();
        // Opens the system text-to-speech settings screen by its action name.
        intent.setAction("com.android.settings.TTS_SETTINGS");
        startActivity(intent);
    }

    @OnClick(R.id.layDownloadEngine)
    public void layDownloadEngineOnClick(View v) {
        try {
            // Opens a Play Store web search for text-to-speech apps; if no app can open it, the
            // exception is printed and nothing else happens.
            Uri uri = Uri.parse("https://play.google.com/store/search?q=text%20to%20speech&c=apps");
            Intent downloadEngine = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(downloadEngine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layDownloadMore)
    public void layDownloadMoreOnClick(View v) {
        try {
            Intent installIntent = new Intent();
            installIntent.setAction(
                    TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layEngines)
    public void layEnginesOnClick(View v) {
        // Clearing the flag lets the results of the new scan open the engine picker again, even
        // when an engine is already saved.
        enginesChecked = false;
        loadEngines();
    }

    @OnClick(R.id.layFeedback)
    public void layFeedbackOnClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email; the
        // subject carries the app name.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "feedback@mail.example"));
        i.putExtra(Intent.EXTRA_SUBJECT, "Rating From " + getString(R.string.app_name));
        startActivity(Intent.createChooser(i, "Send Us Email"));
    }

    @OnClick(R.id.layPrivacy)
    public void layPrivacyOnClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://privacy.example/policy"));
        // NEW_TASK starts the viewer in a task of its own rather than in this app's task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @OnClick(R.id.layProfile)
    public void layProfileOnClick(View v) {
        startActivity(new Intent(getContext(), ProfileActivity.class));

    }

    @OnClick(R.id.layReminder)
    public void layReminderOnClick(View v) {
        startActivity(new Intent(getContext(), ReminderActivity.class));
    }

    @OnClick(R.id.layRate)
    public void layRateOnClick(View v) {
        // The market scheme targets the Play Store app; if no app handles it, the
        // ActivityNotFoundException handler opens the web page for the same package id.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate recents entry.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    @OnClick(R.id.layResetProgress)
    public void layResetProgressOnClick(View v) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        adb.setMessage("Are you sure want to reset your progress?");
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // clear then apply removes every value in the preferences behind prefs.editor;
                // apply writes in the background and does not report failure.
                prefs.editor.clear();
                prefs.editor.apply();
            }
        });

        adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = adb.create();
        alert.show();
    }

    @OnClick(R.id.layRest)
    public void layRestOnClick(View v) {
        restTime = prefs.getRestTime();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflated with a null parent because the dialog supplies the parent when the view is set.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rest_time_dialog, null);
        TextView tvRestDialog = view.findViewById(R.id.tvRestDialog);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnSet = view.findViewById(R.id.btnSet);
        ImageView ivDecrease = view.findViewById(R.id.ivDecrease);
        ImageView ivIncrease = view.findViewById(R.id.ivIncrease);
        // The label shows the saved rest time formatted by TimeFormatter; at this point it equals
        // the restTime copy.
        tvRestDialog.setText(TimeFormatter.format(prefs.getRestTime()));
        // Each listener is given this fragment, and the two step buttons also get the dialog's
        // label.
        btnSet.setOnClickListener(new RestTimeSaveClickListener(this));
        btnCancel.setOnClickListener(new SettingsDismissClickListener(this));
        ivIncrease.setOnClickListener(new TextOrSettingsClickListener(this, tvRestDialog, 1));
        ivDecrease.setOnClickListener(new RestTimeDecrementClickListener(this, tvRestDialog));
        builder.setView(view);
        // restDialog is stored before show, so any listener holding this fragment can find it once
        // the dialog is open.
        restDialog = builder.create();
        restDialog.show();

    }

    @OnClick(R.id.laySoundSettings)
    public void laySoundSettingsOnClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sound_dialog, null);
        Switch switchMute = view.findViewById(R.id.switchMute);
        Switch switchVoiceGuide = view.findViewById(R.id.switchVoiceGuide);
        Switch switchCoachTips = view.findViewById(R.id.switchCoachTips);
        // The three switches start from the stored mute flag alone. When it is false, voice guide
        // and coach tips show as on even if their own keys were saved as false.
        if (prefs.preferences.getBoolean("mute", false)) {
            switchMute.setChecked(true);
            switchCoachTips.setChecked(false);
            switchVoiceGuide.setChecked(false);
        } else {
            switchMute.setChecked(false);
            switchCoachTips.setChecked(true);
            switchVoiceGuide.setChecked(true);
        }
        // Turning mute on or off sets both other switches to match, and stores them with it.
        switchMute.setOnClickListener(view1 -> {
            if (switchMute.isChecked()) {
                switchCoachTips.setChecked(false);
                switchVoiceGuide.setChecked(false);
                prefs.preferences.edit().putBoolean("mute", true).putBoolean("voice", false).putBoolean("tips", false).apply();
            } else {
                switchCoachTips.setChecked(true);
                switchVoiceGuide.setChecked(true);
                prefs.preferences.edit().putBoolean("mute", false).putBoolean("voice", true).putBoolean("tips", true).apply();
            }
        });
        // These two switches change only their own key and leave mute as it is, so mute can be off
        // while both of them are off.
        switchVoiceGuide.setOnClickListener(view12 -> {
            if (switchVoiceGuide.isChecked()) {
                prefs.preferences.edit().putBoolean("voice", true).apply();
            } else {
                prefs.preferences.edit().putBoolean("voice", false).apply();
            }
        });
        switchCoachTips.setOnClickListener(view13 -> {
            if (switchCoachTips.isChecked()) {
                prefs.preferences.edit().putBoolean("tips", true).apply();
            } else {
                prefs.preferences.edit().putBoolean("tips", false).apply();
            }
        });
        Button btnOk = view.findViewById(R.id.btnOk);
        // The lambda reads soundDialog when tapped, after the assignment below, so it dismisses
        // this dialog.
        btnOk.setOnClickListener(view14 -> soundDialog.dismiss());
        builder.setView(view);
        soundDialog = builder.create();
        soundDialog.show();
    }

    @OnClick(R.id.layVoiceLanguage)
    public void layVoiceLanguageOnClick(View view) {
        String[] dialogItemsDisplayValues = getResources().getStringArray(R.array.language_display);
        String[] dialogItemsValues = getResources().getStringArray(R.array.language_value);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.title_languages_dialog));
        // The display and value arrays are parallel. Tapping the third name stores
        // language_value[2], and speech is then rebuilt so the new voice language takes effect.
        builder.setItems(dialogItemsDisplayValues, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {
                if (which >= 0) {
                    String languageToSet = dialogItemsValues[which];
                    AppSettings.getInstance(getContext()).setLanguage(languageToSet);
                    applySavedLanguage();
                    initTts(false);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick(R.id.layTestVoice)
    public void layTestVoiceOnClick(View v) {
        // Heard only when speech is ready; before onInit succeeds the tap does nothing.
        speak(getResources().getString(R.string.did_you_hear_the_test_voice));
    }

    /**
     * Reads the saved language and turns it into a Locale, starting from the device default when
     * the saved string is empty. A null saved value throws at isEmpty, and the catch prints it.
     */
    public void applySavedLanguage() {
        try {
            String languageToSet = AppSettings.getInstance(getContext()).getLanguage();
            Locale myLocale = Locale.getDefault();
            if (!languageToSet.isEmpty())
                myLocale = LocaleHelper.toLocale(languageToSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void loadEngines() {
        // Load TTS Engines
        Intent intent = new Intent();
        // Speech engines answer ACTION_CHECK_TTS_DATA, so each matching activity stands for one
        // installed engine.
        intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        PackageManager packageManager = requireContext().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);

        // The list is rebuilt from scratch on each scan, so indexes match the request codes
        // started below.
        engines = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            LocaleHelper engine = new LocaleHelper();
            engine.label = list.get(i).loadLabel(packageManager).toString();
            engine.packageName = list.get(i).activityInfo.applicationInfo.packageName;

            Intent engIntent = new Intent();
            engIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            // Limiting the intent to the engine's package sends the check to that engine only.
            engIntent.setPackage(engine.packageName);
            ArrayList<String> available = engIntent.getStringArrayListExtra("availableVoices");
            ArrayList<String> unavailable = engIntent.getStringArrayListExtra("unavailableVoices");
            engine.intent = engIntent;
            engines.add(engine);
        }

        for (int i = 0; i < engines.size(); i++) {
            // Request code i is the engine's index, which onActivityResult uses; with three
            // engines the codes are 0, 1 and 2. When no engines are found, nothing is started and
            // no picker appears.
            startActivityForResult(engines.get(i).intent, i);
        }

    }

    public void speak(String text) {
        if (tts != null && ttsReady) {
            // QUEUE_FLUSH drops anything still queued, so only the newest text plays; the random
            // id gives each utterance a distinct identifier.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString());
        }
    }
}
