package timer;

/**
 * What a WorkoutCountdownTimer reports to its screen: the ready countdown's start, stop, resume,
 * progress and end, and the text it draws in the middle of the circular timer.
 */
public interface TimerListener {
    void onProgress();

    void onTimerFinished();

    void onTimerStarted();

    void onTimerStopped();

    void onReSume();

    /**
     * Receives milliseconds, not seconds, and returns the text drawn for the time left.
     */
    String remainingTimeCallback(long millisUntilFinished);
}
