/*
 * Countdown for one exercise on the workout details screen. Each tick shows the whole seconds left
 * and, when sound is on, speaks warnings at 10 and 5 seconds. On finish it moves the activity to
 * the next exercise, updates the labels and progress, adds the finished exercise to the stored
 * totals and per-day figures under a day/month/year key, and starts the next timer. After the last
 * exercise it marks the workout type, adds the final calories and one day to the totals, and
 * completes the workout, going through a rewarded ad first when one is loaded.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import utils.TimeFormatter;

import storage.WorkoutStats;
import models.Exercise;

public class WorkoutCountDownTimer extends CountDownTimer {
    public final WorkoutDetailsActivity activity;
    public final Exercise exercise;
    public final int day;
    public final int month;
    public final int year;

    /**
     * j is the total time and j2 the tick interval, both in milliseconds and passed unchanged to
     * CountDownTimer. The three date ints build the per-day stats key.
     */
    public WorkoutCountDownTimer(WorkoutDetailsActivity workoutDetailsActivity, long j, long j2, Exercise exercisesModel, int i, int i2, int i3) {
        super(j, j2);
        this.activity = workoutDetailsActivity;
        this.exercise = exercisesModel;
        this.day = i;
        this.month = i2;
        this.year = i3;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        TextView textView = activity.tvRemainingTime;
        // Integer division drops the remainder, so 9999 ms shows 9".
        textView.setText("" + (j / 1000) + "\"");
        if (j / 1000 == 10) {
            if (activity.soundEnabled) {
                activity.speak("10 seconds remaining");
            }
        } else if (j / 1000 == 5 && activity.soundEnabled) {
            activity.speak("5 seconds remaining");
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        activity.layReady.setVisibility(View.VISIBLE);
        activity.ivMain.setImageResource(activity.randomBackground());
        activity.layProgress.setVisibility(View.GONE);
        // currentIndex now points at the next exercise, while the exercise field still holds the
        // one just finished.
        activity.currentIndex++;
        if (activity.currentIndex < activity.exercises.size()) {
            // Progress counts from one, so index 2 shows 3.
            activity.horizontalProgress.setCurrentprogess(activity.currentIndex + 1);
            String str = "progress";
            Log.e(str, "" + activity.horizontalProgress.getCurrentprogess());
            activity.tvWorkout.setText(activity.exercises.get(activity.currentIndex).name);
            activity.bottomGif.setGifResource(activity.getDrawableId(activity.exercises.get(activity.currentIndex)));
            // Timed exercises show their duration; the others show their rep count, for example
            // x12.
            if (activity.exercises.get(activity.currentIndex).duration > 0) {
                TextView textView = activity.tvTime;
                textView.setText("Next - " + TimeFormatter.format(activity.exercises.get(activity.currentIndex).duration));
            } else {
                TextView textView2 = activity.tvTime;
                textView2.setText("x" + activity.exercises.get(activity.currentIndex).reps);
            }
            WorkoutStats stats = activity.workoutStats;
            // The workout count rises by one for each finished exercise.
            stats.editor.putInt("total_workout", stats.getTotalWorkouts() + 1);
            stats.editor.apply();
            // Minutes grow by the finished exercise's duration, not the next one's.
            stats.editor.putInt("total_minutes", stats.getTotalMinutes() + exercise.duration);
            stats.editor.apply();
            activity.totalMinutes = activity.workoutStats.getTotalMinutes();
            // Example: calories 0.05 and duration 30 give 0.05 * 30 * 100 = 150.
            float calories = (float) (exercise.calories * exercise.duration * 100.0);
            stats.setTotalCalories(stats.getTotalCalories() + calories);
            // The workout's own sum, which the completion screen shows.
            activity.calories += calories;
            // The key joins day, month and year with slashes, without zero padding.
            String dateKey = day + "/" + month + "/" + year;
            stats.setDayCalories(dateKey, stats.getDayCalories(dateKey) + calories);
            // The per-day workout count is a float stored for the same date key.
            stats.setDayWorkouts(dateKey, stats.getDayWorkouts(dateKey) + 1.0F);
            stats.editor.apply();
            // Hands control back to the activity to start the countdown for the exercise now at
            // currentIndex.
            activity.startTimer();
        } else {
            WorkoutStats stats = activity.workoutStats;
            // Stores 1 under the workout type string used as the key.
            stats.editor.putInt(activity.workoutType, 1);
            stats.editor.apply();
            activity.workoutStats.editor.putInt(activity.workoutType, 1);
            activity.workoutStats.editor.apply();
            float calories = (float) (exercise.calories * exercise.duration * 100.0);
            stats.setTotalCalories(stats.getTotalCalories() + calories);
            activity.calories += calories;
            String dateKey = day + "/" + month + "/" + year;
            stats.setDayCalories(dateKey, stats.getDayCalories(dateKey) + calories);
            // One day is added to total_days each time a whole workout ends.
            stats.editor.putInt("total_days", stats.getTotalDays() + 1);
            stats.editor.apply();
            AdsLoader adsLoader = activity.adsLoader;
            // When a rewarded ad is loaded, AdCompletionCallback completes the workout from the
            // ad's callback; otherwise the workout completes at once.
            if (adsLoader != null && adsLoader.rewardedLoaded) {
                adsLoader.showRewardedAd(activity, new AdCompletionCallback(this));
            } else {
                activity.completeWorkout();
            }
        }
    }
}
