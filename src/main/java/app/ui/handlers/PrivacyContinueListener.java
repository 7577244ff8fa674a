/*
 * Handles the privacy screen's continue button. It logs an analytics event, finishes the privacy
 * activity, and opens either the main screen or the first-time BMI screen, depending on the
 * firstTimeBMI flag read through the activity's WorkoutStats.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.FirstTimeBMIActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.PrivacyActivity;

import analytics.Analytics;
import storage.WorkoutStats;

public final class PrivacyContinueListener implements View.OnClickListener {

    public final PrivacyActivity activity;

    public PrivacyContinueListener(PrivacyActivity privacyActivity) {
        activity = privacyActivity;

    }

    @Override
    public final void onClick(View v) {
        final PrivacyActivity privacyActivity1 = activity;
        final PrivacyActivity privacyActivity2 = privacyActivity1;
        Analytics.logEvent(privacyActivity2, "continue_button_privacy");
        final PrivacyActivity privacyActivity = privacyActivity2;
        // finish() only marks the activity to close, so the code below still runs and starts the
        // next activity from it.
        privacyActivity.finish();
        final Intent intent;
        // Users who already entered their BMI go straight to the main screen
        if (privacyActivity.prefs.preferences.getBoolean("firstTimeBMI", false)) {
            final WorkoutStats stats = privacyActivity.prefs;
            // The privacy flag is written only on this branch; on the BMI branch it is left as it
            // was.
            stats.editor.putBoolean("privacy", true);
            stats.editor.apply();
            intent = new Intent(privacyActivity, MainActivity.class);
        } else {
            intent = new Intent(privacyActivity, FirstTimeBMIActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        privacyActivity.startActivity(intent);
    }
}
