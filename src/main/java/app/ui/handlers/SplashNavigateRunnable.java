/*
 * Wraps a SplashActivity so that its navigateNext call can be passed around and run later as a
 * Runnable.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;

public final class SplashNavigateRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashNavigateRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }

    @Override
    public final void run() {
        splashActivity.navigateNext();
    }
}
