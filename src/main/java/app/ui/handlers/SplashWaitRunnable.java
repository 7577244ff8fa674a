/*
 * When run, animates the SplashActivity's tvAnimated text to a wait message and posts a
 * RunnableDispatcher with code 0, which starts the activity's loading animation one second later.
 */
package app.ui.handlers;

import android.os.Handler;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.evvitix.womenfitness.Activities.SplashActivity;

public final class SplashWaitRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashWaitRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }

    @Override
    public final void run() {
        final SplashActivity splashActivity1 = splashActivity;
        final SplashActivity splashActivity2 = splashActivity1;
        try {
            final EvaporateTextView tvAnimated1 = splashActivity2.tvAnimated;
            // A null tvAnimated skips both the text change and the delayed step.
            if (tvAnimated1 != null) {
                final String string1 = "Please wait...";
                tvAnimated1.animateText(string1);
                // new Handler() binds to the calling thread's Looper; on a thread without one it
                // throws, and the empty catch swallows that.
                final Handler handler1 = new Handler();
                final RunnableDispatcher runnableDispatcher = new RunnableDispatcher(splashActivity2, 0);
                final long j = 1000;
                final Handler handler2 = handler1;
                final Runnable runnable1 = runnableDispatcher;
                final long j1 = j;
                handler2.postDelayed(runnable1, j1);
            }
        } catch (Exception exception1) {
        }
    }
}
