/*
 * Runs a workout one exercise at a time. It reads an exercise list and a type from the launching
 * intent, shows the current exercise's name, its time or rep count and its animated image, and
 * runs a ready countdown on a circular timer before each exercise. When that countdown finishes,
 * an exercise countdown starts for currentIndex. The next and previous buttons cancel it, move
 * currentIndex, update the segmented progress bar and restart the ready countdown. The speech
 * engine is rebuilt on every resume and released on destroy, and announcements are made only while
 * sound is on and isTtsReady is set. Quitting goes through a dialog whose buttons are handled by
 * listener objects given this activity.
 */
package com.evvitix.womenfitness.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.Utils.MyHorizontalProgessView;
import com.evvitix.womenfitness.adsManager.AdsLoader;
import com.view.circulartimerview.CircularTimerView;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.WorkoutTtsInitListener;
import app.ui.handlers.WorkoutTtsFallbackListener;
import app.ui.handlers.DialogDismissOrTimeListener;
import app.ui.handlers.StartWorkoutOrTimeListener;
import app.ui.handlers.WorkoutCountDownTimer;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import settings.AppSettings;
import storage.WorkoutStats;

import utils.TimeFormatter;

import premium.PremiumChecker;

import tts.LocaleHelper;
import models.Exercise;

import timer.TimerListener;
import timer.WorkoutCountdownTimer;

/**
 * Holds the screen's views, bound by ButterKnife, and the state shared by the timers and buttons:
 * the exercise list, the current index, the sound toggle and the speech engine.
 */
@SuppressLint("NonConstantResourceId")
public class WorkoutDetailsActivity extends BaseAdActivity {
    /**
     * Index of the first exercise; it is both the starting currentIndex and the exercise shown on
     * create.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.horizontalProgress)
    public MyHorizontalProgessView horizontalProgress;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvWorkout)
    public TextView tvWorkout;
    @BindView(R.id.ivMain)
    public ImageView ivMain;
    @BindView(R.id.layBottom)
    public LinearLayout layBottom;
    @BindView(R.id.layReady)
    public LinearLayout layReady;
    @BindView(R.id.ivNext)
    public RelativeLayout ivNext;
    @BindView(R.id.ivPause)
    public ImageView ivPause;
    @BindView(R.id.ivPrevious)
    public RelativeLayout ivPrevious;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTotalTime)
    public TextView tvTotalTime;
    @BindView(R.id.tvRemainingTime)
    public TextView tvRemainingTime;
    @BindView(R.id.tvSlash)
    public TextView tvSlash;
    @BindView(R.id.gifView)
    public GifView gifView;
    @BindView(R.id.layProgress)
    public LinearLayout layProgress;
    @BindView(R.id.bottomGif)
    public GifView bottomGif;
    @BindView(R.id.ivSound)
    public ImageView ivSound;
    /**
     * Quit dialog from the latest showQuitDialog call. exitWorkout dismisses it, so exitWorkout
     * expects that dialog to have been shown.
     */
    public AlertDialog backDialog;
    public CircularTimerView circularTimer;
    public FrameLayout detailsLayout;
    public PremiumChecker premiumChecker;
    public AdsLoader adsLoader;
    public TextToSpeech tts;
    /**
     * speak stays silent while this is false, and initTextToSpeech clears it whenever it replaces
     * an engine.
     */
    public boolean isTtsReady = false;
    public String workoutType;
    /**
     * Exercise countdown started by the ready timer's finish callback. It stays null until the
     * first ready countdown ends, so every cancel checks it first.
     */
    public CountDownTimer countDownTimer;
    /**
     * Position in exercises. The buttons can push it to -1 or to exercises.size(), and the finish
     * callback skips both values.
     */
    public int currentIndex = DEFAULT_INDEX;
    public WorkoutStats workoutStats;
    /**
     * Flipped by the sound button; next, previous and completeWorkout only announce while it is
     * true.
     */
    public boolean soundEnabled = true;
    public ArrayList<Exercise> exercises;
    /**
     * Sent to the completion screen by completeWorkout, along with elapsedTime.
     */
    public float calories;
    public int elapsedTime;
    public int totalMinutes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_details);
        // May be null; onStart checks it before placing an ad.
        adsLoader = ((MyApplication) getApplication()).adsLoader;
        Analytics.logEvent(this, "workout_timer_activity");
        // to check for premium or not
        premiumChecker = new PremiumChecker(this);
        // Must run before any bound field is touched, because the next line already uses ivMain.
        ButterKnife.bind(this, getWindow().getDecorView());
        ivMain.setImageResource(randomBackground());
        workoutStats = new WorkoutStats(this);
        detailsLayout = findViewById(R.id.activity_work_out_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Expects the intent to carry a non-empty list under "exercise", because the first
            // entry is read straight away.
            exercises = (ArrayList<Exercise>) bundle.getSerializable("exercise");
            workoutType = bundle.getString("type");
        }
        Exercise firstExercise = exercises.get(DEFAULT_INDEX);
        // A positive duration marks a timed exercise, shown as formatted time. Otherwise the rep
        // count gets an x prefix, so 12 reps shows x12.
        if (firstExercise.duration > 0) {
            tvTime.setText("" + TimeFormatter.format(firstExercise.duration));
        } else {
            tvTime.setText("x" + firstExercise.reps);
        }
        tvWorkout.setText(firstExercise.name);
        int imgId = getDrawableId(firstExercise);
        bottomGif.setGifResource(imgId);
        // Starts the ready countdown for the first exercise.
        startTimer();
        // The bar gets one segment per exercise and starts empty. With 5 exercises it has a
        // maximum of 5 and 5 parts.
        horizontalProgress.setMaxprogess(exercises.size());
        horizontalProgress.setNoofpart(exercises.size());
        horizontalProgress.setmRoundedCorners(false);
        horizontalProgress.setCurrentprogess(0);
    }

    /**
     * Replaces the engine, shutting down any existing one first. With no "engine" preference
     * stored, the default engine is built with one listener. Otherwise the engine named in the TTS
     * settings is passed with another listener. Any exception while building is swallowed.
     */
    public void initTextToSpeech() {
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                isTtsReady = false;
            }
            if (workoutStats.preferences.getString("engine", null) == null) {
                tts = new TextToSpeech(this, new WorkoutTtsInitListener(this));
            } else {
                tts = new TextToSpeech(this, new WorkoutTtsFallbackListener(this),
                        AppSettings.get(this).getTtsSettings().engine);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shuts the engine down and drops the reference, so the next resume builds a new one. It
     * dereferences tts directly, which is why onDestroy checks for null first.
     */
    public void resetTextToSpeech() {
        tts.shutdown();
        tts = null;
    }

    public final int getDrawableId(Exercise exercise) {
        // Resources.getIdentifier returns 0 when no drawable in this package has the exercise's
        // imageName.
        return getResources().getIdentifier(exercise.imageName, "drawable", getPackageName());
    }

    /**
     * Resets the circular timer and builds a listener whose finish callback launches the exercise
     * countdown. It then cancels whatever circularTimer.Q holds and stores and starts a new
     * WorkoutCountdownTimer there. It runs on create and after every next or previous step.
     */
    public final void startTimer() {
        circularTimer = findViewById(R.id.progress_circular);
        circularTimer.setBackgroundColor(0);
        circularTimer.setProgress(0);
        TimerListener listener = new TimerListener() {
            @Override
            public void onProgress() {
            }

            @Override
            public void onTimerFinished() {
                // The ready countdown is over: the exercise countdown runs for the exercise's time,
                // or for the stored duration setting when the exercise is counted, keyed by today.
                // After Next past the last exercise or Previous before the first there is none.
                if (currentIndex < 0 || currentIndex >= exercises.size()) return;
                Exercise exercise = exercises.get(currentIndex);
                Calendar today = Calendar.getInstance();
                // A 45 s exercise gives 45000 ms, ticking every 1000 ms. A counted exercise with
                // duration 0 uses the stored setting, so 30 s gives 30000 ms. One is added to the
                // month because Calendar.MONTH counts from zero.
                countDownTimer = new WorkoutCountDownTimer(WorkoutDetailsActivity.this, 1000L * (exercise.duration > 0 ? exercise.duration : workoutStats.getDurationSeconds()), 1000, exercise,
                        today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR)).start();
                // Swaps the ready panel for the progress panel; next and previous swap them back.
                layProgress.setVisibility(View.VISIBLE);
                layReady.setVisibility(View.GONE);
            }

            @Override
            public void onTimerStarted() {
            }

            @Override
            public void onTimerStopped() {
                // If the ready countdown is stopped, the exercise countdown is stopped with it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onReSume() {
            }

            @Override
            public String remainingTimeCallback(long millisUntilFinished) {
                // Whole seconds, truncated, so 2999 ms shows 2.
                return "" + millisUntilFinished / 1000;
            }
        };
        // The ready countdown's length comes from the stored duration setting, not from the
        // exercise, so it is the same before every exercise. For example, 30 s gives 30000 ms.
        long durationMillis = 1000 * workoutStats.getDurationSeconds();
        // Cancelling first keeps two ready countdowns from driving the same view after quick next
        // or previous presses.
        if (circularTimer.Q != null) {
            circularTimer.Q.cancel();
        }
        // Updates the circular progress every 15 ms over the ready countdown
        circularTimer.Q = new WorkoutCountdownTimer(circularTimer, durationMillis, listener, 15L, durationMillis, 15L);

        if (circularTimer.Q != null)
            circularTimer.Q.start();

    }

    public void speak(String message) {
        try {
            // English is set on every call, and nothing is spoken if its data is missing or
            // unsupported.
            int result = tts.setLanguage(Locale.ENGLISH);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                // An empty message is replaced by a default phrase.
                if (message.equals("")) {
                    message = "Let's go";
                }
                if (tts != null && isTtsReady)

                    tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @OnClick(R.id.ivNext)
    public void ivNextOnClick(View view) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        layReady.setVisibility(View.VISIBLE);
        ivMain.setImageResource(randomBackground());
        layProgress.setVisibility(View.GONE);
        // The index is advanced before the bounds check, so after the last exercise it equals the
        // list size and the next button is hidden. Back within the list, previous shows again.
        currentIndex++;
        if (currentIndex < exercises.size()) {
            ivPrevious.setVisibility(View.VISIBLE);
            // The bar is set to index + 1, so moving to index 2 fills three segments.
            horizontalProgress.setCurrentprogess(currentIndex + 1);
            tvWorkout.setText(exercises.get(currentIndex).name);
            int imgId = getDrawableId(exercises.get(currentIndex));
            bottomGif.setGifResource(imgId);
            if (soundEnabled) {
                speak(exercises.get(currentIndex).name);
            }
            // Restarts the ready countdown for the newly shown exercise.
            startTimer();
        } else {
            ivNext.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivPrevious)
    public void ivPreviousOnClick(View view) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        layReady.setVisibility(View.VISIBLE);
        ivMain.setImageResource(randomBackground());
        layProgress.setVisibility(View.GONE);
        // The index is decremented before the check; stepping back from index 0 leaves it at -1
        // and hides the previous button. Back within the list, next shows again.
        currentIndex--;
        if (currentIndex > -1) {
            ivNext.setVisibility(View.VISIBLE);
            horizontalProgress.setCurrentprogess(currentIndex);
            // The bar is first set to the new index, then lowered by one from whatever it reports.
            // If it reports the value just set, index 2 ends at 1.
            horizontalProgress.setCurrentprogess((int) (horizontalProgress.getCurrentprogess() - 1.0));
            tvWorkout.setText(exercises.get(currentIndex).name);
            int imgId = getDrawableId(exercises.get(currentIndex));
            bottomGif.setGifResource(imgId);
            if (soundEnabled) {
                speak(exercises.get(currentIndex).name);
            }
            startTimer();
        } else {
            ivPrevious.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the exercise countdown and announces completion when sound is on. It then opens
     * CompletedGoalActivity with the exercise count, calories and elapsedTime as "exercise",
     * "calories" and "time". This activity is not finished here.
     */
    public void completeWorkout() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (soundEnabled) {
            speak("Congratulations! You're done");
        }
        Intent intent = new Intent(this, CompletedGoalActivity.class);
        intent.putExtra("exercise", exercises.size());
        intent.putExtra("calories", calories);
        intent.putExtra("time", elapsedTime);
        startActivity(intent);
    }

    /**
     * nextInt(7) draws 0 to 6 evenly, so the default branch is never reached. Cases 0 and 1 both
     * return readytohoimage, so that image comes up two times in seven and each other background
     * one time in seven.
     */
    public int randomBackground() {
        Random random = new Random();
        int min = 0;
        int max = 6;
        int i = random.nextInt((max - min) + 1) + min;
        switch (i) {
            case 0: {
                return R.drawable.readytohoimage;
            }
            case 1: {
                return R.drawable.readytohoimage;
            }
            case 2: {
                return R.drawable.workout_bg1;
            }
            case 3: {
                return R.drawable.workout_bg2;
            }
            case 4: {
                return R.drawable.workout_bg3;
            }
            case 5: {
                return R.drawable.workout_bg4;
            }
            case 6: {
                return R.drawable.workout_bg5;
            }
            default:
                return R.drawable.readytohoimage;
        }
    }

    /**
     * Applies the stored language through LocaleHelper when it is non-empty; any exception, such
     * as a null language, is caught and printed.
     */
    public void applyLocale() {
        try {
            String language = AppSettings.get(this).getLanguage();
            Locale current = Locale.getDefault();
            if (!language.isEmpty()) {

                LocaleHelper.setLocale(language);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBackOnClick(View view) {

        showQuitDialog();

    }

    @OnClick(R.id.ivSound)
    public void ivSoundOnClick(View view) {
        // The icon follows the new state. Speech already under way is not stopped.
        soundEnabled = !soundEnabled;
        if (soundEnabled) {
            ivSound.setImageResource(R.drawable.sound_ic);
        } else {
            ivSound.setImageResource(R.drawable.sound_off_ic);
        }
    }

    @Override
    public void onBackPressed() {
        // System back opens the same quit dialog instead of finishing directly.
        showQuitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; initTextToSpeech shuts down the previous engine before building a
        // new one.
        initTextToSpeech();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine that the last resume set up.
        if (tts != null) resetTextToSpeech();
    }

    @Override
    public void onStart() {
        super.onStart();
        FrameLayout activityLayout = findViewById(R.id.activity_work_out_details);
        // A native ad is placed only for non-premium users with a network connection and a loader.
        // In every other case the ad space is hidden. This runs on every start, so the ad can be
        // populated again after returning.
        if (!isDestroyed() && !premiumChecker.isPremium() && hasNetworkConnection()) {
            if (adsLoader != null) {
                adsLoader.populateNativeAd(activityLayout, R.layout.native_banner_size, true);
                return;
            }
        }
        findViewById(R.id.LayoutAdSpaceDetails).setVisibility(View.GONE);

    }

    /**
     * Builds a new dialog on each call. The Quit and Continue buttons get listener objects given
     * this activity and 0. The window background is made transparent, and the dialog can be
     * dismissed by back or by tapping outside.
     */
    public void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.back_dailog, null);
        builder.setView(customLayout);
        Button btnQuit = customLayout.findViewById(R.id.btn_quit);
        Button btnContinue = customLayout.findViewById(R.id.btn_continue);
        btnQuit.setOnClickListener(new StartWorkoutOrTimeListener(this, 0));
        btnContinue.setOnClickListener(new DialogDismissOrTimeListener(this, 0));
        backDialog = builder.create();
        backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backDialog.show();
        backDialog.setCancelable(true);
    }

    /**
     * Must follow showQuitDialog, since it dismisses backDialog. It stops any speech in progress
     * before finishing.
     */
    public final void exitWorkout() {
        backDialog.dismiss();
        if (tts.isSpeaking()) {
            tts.stop();
        }
        // The exercise countdown, when one was started, and the circular timer's own countdown
        // are both cancelled, so no timer runs on after quitting.
        if (circularTimer != null) {
            if (countDownTimer != null) countDownTimer.cancel();
            CountDownTimer countDownTimer = circularTimer.Q;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        finish();
    }

}
