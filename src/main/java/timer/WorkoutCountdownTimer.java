/*
 * Drives a circular timer view from an Android CountDownTimer: each tick fills it by the elapsed
 * share of durationMillis and asks the listener for its text, and finishing fills it fully and
 * notifies the listener.
 */
package timer;

import android.os.CountDownTimer;

import com.view.circulartimerview.CircularTimerView;

public final class WorkoutCountdownTimer extends CountDownTimer {
    public final TimerListener listener;
    public final long durationMillis;
    public final CircularTimerView timerView;

    public WorkoutCountdownTimer(
            final CircularTimerView timerView,
            final long durationMillis,
            final TimerListener listener,
            final long intervalMillis,
            final long totalMillis,
            final long individualIntervalMillis) {
        // The countdown runs for totalMillis and ticks every individualIntervalMillis, while the
        // fill ratio is taken against durationMillis.
        super(totalMillis, individualIntervalMillis);
        this.timerView = timerView;
        this.durationMillis = durationMillis;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        this.timerView.setDrawUpto((float) (this.timerView.H * 1.0));
        // K is the text drawn inside the circular timer
        this.timerView.K = this.listener.remainingTimeCallback(0L);
        this.listener.onTimerFinished();
        this.timerView.invalidate();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Example: durationMillis 60000 with 45000 left gives 15000 elapsed and ratio 0.25, so
        // drawing reaches a quarter of H.
        final long millis = this.durationMillis - millisUntilFinished;
        final double ratio = (double) millis / this.durationMillis;
        this.timerView.setDrawUpto((float) (this.timerView.H * ratio));
        this.timerView.K = this.listener.remainingTimeCallback(millisUntilFinished);
        this.timerView.invalidate();

    }
}
