package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ReminderActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears adManager so a used ad is not shown again; the other event finishes the reminder screen.
 */
public class ReminderCallback extends FullScreenContentCallback {

    public final ReminderActivity reminderActivity;

    public ReminderCallback(ReminderActivity reminderActivity) {
        super();
        this.reminderActivity = reminderActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        reminderActivity.adManager = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reminderActivity.finish();
    }
}
