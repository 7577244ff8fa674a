/*
 * Holds a SplashActivity and overrides two hooks of its base class: i0 clears the activity's
 * adManager field, and d0 calls navigateNext.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;

public class SplashCallback extends android.support.v4.media.b_2 {

    public final SplashActivity splashActivity;

    public SplashCallback(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void i0() {
        splashActivity.adManager = null;
    }

    @Override
    public void d0() {
        splashActivity.navigateNext();
    }
}
