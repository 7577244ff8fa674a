/*
 * Kotlin one-argument callback that ignores its argument, finishes the workout on the activity
 * held by the given countdown timer, and returns null.
 */
package app.ui.handlers;

public final class AdCompletionCallback implements kotlin.jvm.functions.Function1 {
    public final WorkoutCountDownTimer timer;

    public AdCompletionCallback(WorkoutCountDownTimer workoutCountDownTimer) {
        this.timer = workoutCountDownTimer;
    }

    @Override
    public final Object invoke(Object obj) {
        timer.activity.completeWorkout();
        return null;
    }
}
