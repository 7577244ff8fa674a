/*
 * Holds a ReminderActivity and overrides two hooks of its base class: i0 clears the activity's
 * adManager field, and d0 finishes the activity.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.ReminderActivity;

public class ReminderCallback extends android.support.v4.media.b_2 {

    public final ReminderActivity reminderActivity;

    public ReminderCallback(ReminderActivity reminderActivity) {
        super();
        this.reminderActivity = reminderActivity;
    }

    @Override
    public void i0() {
        reminderActivity.adManager = null;
    }

    @Override
    public void d0() {
        reminderActivity.finish();
    }
}
