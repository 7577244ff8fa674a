/*
 * Click handler that records the app's first launch as over, then closes the in-app screen.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.InAppActivity;

public final class SkipFirstLaunchClickListener implements View.OnClickListener {
    public final InAppActivity activity;

    public SkipFirstLaunchClickListener(InAppActivity inAppActivity) {
        this.activity = inAppActivity;
    }

    @Override
    public final void onClick(View view) {
        // Writes only while the flag is still true or unset; the default of true treats a missing
        // key as a first launch.
        if (activity.prefsManager.preferences.getBoolean("appLaunchFirstTime", true)) {
            activity.prefsManager.preferences.edit().putBoolean("appLaunchFirstTime", false).apply();
        }
        activity.finish();
    }
}
