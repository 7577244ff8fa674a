/*
 * Overrides two hooks of its base class for a ReminderActivity. e0 ignores the LoadAdError, while
 * h0 casts its argument to m5.a_2, stores it in adManager and passes a new ReminderCallback to its
 * c method.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ReminderActivity;
import com.google.android.gms.ads.LoadAdError;

public class ReminderLoadCallback extends m5.b_2 {

    public final ReminderActivity reminderActivity;

    public ReminderLoadCallback(final ReminderActivity reminderActivity) {
        super();
        this.reminderActivity = reminderActivity;
    }

    @Override
    public void e0(final LoadAdError loadAdError) {
    }

    @Override
    public void h0(final Object o) {
        final m5.a_2 interstitialAd = (m5.a_2) o;
        reminderActivity.adManager = interstitialAd;
        reminderActivity.adManager.c(new ReminderCallback(reminderActivity));
    }
}
