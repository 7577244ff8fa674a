/*
 * Robolectric tests drive the workout player under the main looper's clock and check the
 * completion screen. `open` stores a 10 s rest setting, makes English available to the shadow
 * speech engine, starts the player with a list of exercises and a type key, and then reports
 * engine success by hand. `advance` moves the clock forward and `tap` clicks and runs posted work.
 * Results are read back through `WorkoutStats`, which sits on the application's preferences, from
 * the shadow engine's spoken text, and from the started-activity queue. Exact clock offsets
 * matter: each `advance` figure is chosen to land before or after a ready or exercise countdown
 * ends.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Activities.CompletedGoalActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import models.Exercise;
import nl.dionsegijn.konfetti.core.PartySystem;
import nl.dionsegijn.konfetti.core.Position;
import settings.AppSettings;
import storage.WorkoutStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The workout player (WorkoutDetailsActivity and its timers) and the completion screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application as the player, so its `editor` and `preferences` see what the
     * player records.
     */
    private final WorkoutStats stats = new WorkoutStats(app);

    // Two entries of assets/WorkoutData.json: a timed one (30 s) and a counted one (x15).
    private static Exercise jacks() {
        return new Exercise("ex_jumping_jacks", 0.005, "", 0, 1, 30, "jumping jacks", true, "");
    }

    private static Exercise crunches() {
        // Differs from `jacks()` in the fourth, sixth and eighth arguments, which the assertions
        // show as "x15" instead of "00:30".
        return new Exercise("ex_crunches", 0.003, "", 15, 2, 0, "crunches", false, "");
    }

    /** Opens the player as WorkoutListActivity's Start does (10 s setting) and lets the engine report success. */
    private WorkoutDetailsActivity open(String type, Exercise... list) {
        // Written before the activity is built so the player reads it. The tests show it as both
        // the ready countdown and the run length of a counted exercise.
        stats.editor.putInt("rest_time", 10).apply();
        // Without this, a successful init still leaves speech off, as
        // `withEnglishUnsupportedTooSpeechStaysOffAndIsNotSetUpAgain` shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        Intent intent = new Intent(app, WorkoutDetailsActivity.class)
                .putExtra("exercise", new ArrayList<>(Arrays.asList(list))).putExtra("type", type);
        WorkoutDetailsActivity player = Robolectric.buildActivity(WorkoutDetailsActivity.class, intent).setup().get();
        // The shadow engine does not call its init listener on its own, so success is reported
        // here.
        shadowOf(player.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return player;
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // ButterKnife's click listeners ignore a second tap until the main looper has run.
    private static void tap(View view) {
        view.performClick();
        // `idle()` runs only the work already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        // Day/month/year with no zero padding and a one-based month, for example "7/5/1990". This
        // matches the key the stats use for per-day totals.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    @Test
    public void twoExerciseListRunsToTheCompletionScreen() {
        WorkoutDetailsActivity player = open("Week1Day1Ids", jacks(), crunches());
        assertEquals("jumping jacks", player.tvWorkout.getText().toString());
        assertEquals("00:30", player.tvTime.getText().toString());
        // Each exercise starts behind the ready layer.
        assertEquals(View.VISIBLE, player.layReady.getVisibility());

        advance(35_500); // 10 s ready, then 25.5 s of the 30 s exercise countdown
        assertEquals(View.VISIBLE, player.layProgress.getVisibility());
        // At 25.5 s into the 30 s countdown, 4.5 s remain and the label shows 4". The 5-second cue
        // was spoken at 25 s.
        assertEquals("4\"", player.tvRemainingTime.getText().toString());
        assertEquals("5 seconds remaining", shadowOf(player.tts).getLastSpokenText());

        // Now 40.5 s in: the 10 s ready phase plus 30 s ended at 40 s.
        advance(5_000); // the first exercise is recorded and the second one shown
        assertEquals("crunches", player.tvWorkout.getText().toString());
        assertEquals("x15", player.tvTime.getText().toString());
        // The progress is one-based, so 2 marks the second exercise.
        assertEquals(2, (int) player.horizontalProgress.getCurrentprogess());
        assertEquals(1, stats.getTotalWorkouts());
        // These totals come from the jumping jacks alone, since the crunches have not run yet.
        assertEquals(30, stats.getTotalMinutes());
        assertEquals(15f, stats.getTotalCalories(), 0.01f);
        assertEquals(15f, stats.getDayCalories(today()), 0.01f);
        assertEquals(1f, stats.getDayWorkouts(today()), 0f);

        // Now 58.5 s in: the second ready phase ended at 50.5 s and the 10 s counted run ends at
        // 60.5 s. So nothing has started yet, and the next 2 s cross that end.
        advance(18_000); // 10 s ready; the counted exercise runs for the 10 s setting
        assertNull(shadowOf(app).getNextStartedActivity());
        advance(2_000);
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(CompletedGoalActivity.class.getName(), done.getComponent().getClassName());
        // The `exercise` extra carries the number of exercises done. The calories are still 15, so
        // the counted exercise added none here.
        assertEquals(2, done.getIntExtra("exercise", 0));
        assertEquals(15f, done.getFloatExtra("calories", 0), 0.01f);
        assertEquals("Congratulations! You're done", shadowOf(player.tts).getLastSpokenText());
    }

    @Test
    public void lastExerciseMarksTheDay() {
        // A preset total of 2 is expected to become 3, so the last exercise adds exactly one day.
        stats.editor.putInt("total_days", 2).apply();
        WorkoutDetailsActivity player = open("Week2Day3Ids", jacks());
        // 10 s ready plus 30 s, with 1 s to spare.
        advance(41_000);
        // The type key itself is stored with a value of 1 once its only exercise ends.
        assertEquals(1, stats.preferences.getInt("Week2Day3Ids", 0));
        assertEquals(1, stats.getProgress());
        assertEquals(3, stats.getTotalDays());
        assertEquals(15f, stats.getDayCalories(today()), 0.01f);
        assertEquals(CompletedGoalActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAndPreviousStayWithinTheList() {
        WorkoutDetailsActivity player = open("Week1Day2Ids", jacks(), crunches());
        // Next is tapped during the ready phase, which moves straight to the second exercise and
        // speaks its name.
        tap(player.ivNext);
        advance(1_000);
        assertEquals("crunches", player.tvWorkout.getText().toString());
        assertEquals("crunches", shadowOf(player.tts).getLastSpokenText());
        assertEquals(2, (int) player.horizontalProgress.getCurrentprogess());
        tap(player.ivPrevious);
        advance(1_000);
        assertEquals("jumping jacks", player.tvWorkout.getText().toString());
        assertEquals(1, (int) player.horizontalProgress.getCurrentprogess());

        tap(player.ivPrevious); // before the first exercise: the button hides
        assertEquals(View.GONE, player.ivPrevious.getVisibility());
        assertEquals("jumping jacks", player.tvWorkout.getText().toString());
        advance(11_000); // the ready countdown ends with no exercise to start
        tap(player.ivNext);
        assertEquals(View.VISIBLE, player.ivPrevious.getVisibility()); // back within the list
        // The first of these two taps reaches the end of the list, and the second runs past it.
        tap(player.ivNext);
        tap(player.ivNext); // past the last exercise: the button hides
        assertEquals(View.GONE, player.ivNext.getVisibility());
        assertEquals("crunches", player.tvWorkout.getText().toString());
        advance(11_000);
        assertEquals(View.VISIBLE, player.layReady.getVisibility());
        // No completion screen and no day counted, since the list never ran to its end.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, stats.getTotalDays());
        tap(player.ivPrevious);
        assertEquals(View.VISIBLE, player.ivNext.getVisibility());
    }

    @Test
    public void soundOffSpeaksNothing() {
        WorkoutDetailsActivity player = open("Week1Day3Ids", jacks(), crunches());
        // The icon's source resource shows that sound is now off.
        tap(player.ivSound);
        assertEquals(R.drawable.sound_off_ic, shadowOf(player.ivSound.getDrawable()).getCreatedFromResId());
        tap(player.ivNext);
        advance(21_000); // ready, then the counted exercise with its 10 s and 5 s cues, then the end
        assertEquals(CompletedGoalActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Nothing was spoken, including the completion line heard in the first test.
        assertTrue(shadowOf(player.tts).getSpokenTextList().isEmpty());
    }

    @Test
    public void unsupportedVoiceLanguageIsClearedAndSpeechSetUpAgain() {
        // Only English was made available, so this stored language cannot be used.
        AppSettings.get(app).setTtsLanguage("fra-FRA");
        WorkoutDetailsActivity player = open("Week1Day4Ids", jacks(), crunches());
        assertEquals("", AppSettings.get(app).getTtsLanguage());
        assertFalse(player.isTtsReady);
        assertNotNull(player.tts); // a new engine, English this time once it reports success
        shadowOf(player.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(player.ivNext);
        assertEquals("crunches", shadowOf(player.tts).getLastSpokenText());
    }

    @Test
    public void withEnglishUnsupportedTooSpeechStaysOffAndIsNotSetUpAgain() {
        // Built without `open()`, so no language is available to the shadow engine.
        Intent intent = new Intent(app, WorkoutDetailsActivity.class)
                .putExtra("exercise", new ArrayList<>(Arrays.asList(jacks()))).putExtra("type", "Week1Day6Ids");
        WorkoutDetailsActivity player = Robolectric.buildActivity(WorkoutDetailsActivity.class, intent).setup().get();
        TextToSpeech engine = player.tts;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS); // no language was added
        // The same engine shows that the player stops after English fails too, instead of building
        // another engine.
        assertSame(engine, player.tts);
        assertFalse(player.isTtsReady);
    }

    @Test
    public void backOpensTheQuitDialogContinueStaysQuitStopsTheWorkout() {
        WorkoutDetailsActivity player = open("Week1Day5Ids", jacks(), crunches());
        // Past the 10 s ready phase.
        advance(11_000); // the exercise countdown is running
        player.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Continue closes the dialog and keeps the player open.
        dialog.findViewById(R.id.btn_continue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(player.isFinishing());

        tap(player.findViewById(R.id.ivBack));
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_quit).performClick();
        assertTrue(player.isFinishing());
        // A full minute after quitting records nothing and opens nothing, which shows the timers
        // stopped with the screen.
        advance(60_000);
        assertEquals(0, stats.getTotalWorkouts());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void completionScreenShowsCountsConfettiAndFinishGoesHome() {
        Intent intent = new Intent(app, CompletedGoalActivity.class)
                .putExtra("exercise", 2).putExtra("calories", 15f).putExtra("time", 30);
        CompletedGoalActivity done = Robolectric.buildActivity(CompletedGoalActivity.class, intent).setup().get();
        assertEquals("2", ((TextView) done.findViewById(R.id.tvExercise)).getText().toString());
        assertEquals("15.0", ((TextView) done.findViewById(R.id.tvCalories)).getText().toString());
        // Only a range is checked for the minutes figure, so it need not equal the 30 passed in.
        int figure = Integer.parseInt(((TextView) done.findViewById(R.id.tvMinutes)).getText().toString());
        assertTrue(figure >= 30 && figure <= 400);
        ArrayList<Position> from = new ArrayList<>();
        for (PartySystem system : done.konfettiView.getActiveSystems()) from.add(system.getParty().getPosition());
        // Two confetti bursts, one from each side edge at half height.
        assertEquals(Arrays.asList(new Position.Relative(0.0, 0.5), new Position.Relative(1.0, 0.5)), from);

        // Back is ignored on this screen; only Finish leaves.
        done.onBackPressed();
        assertFalse(done.isFinishing());
        done.findViewById(R.id.btn_finish).performClick();
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries `CLEAR_TOP`.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
