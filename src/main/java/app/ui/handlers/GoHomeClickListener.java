/*
 * Click handler on the goal-completed screen that logs a workout_done event and returns to the
 * main screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.CompletedGoalActivity;
import com.evvitix.womenfitness.Activities.MainActivity;

import analytics.Analytics;

public final class GoHomeClickListener implements View.OnClickListener {
    public final CompletedGoalActivity activity;

    public GoHomeClickListener(CompletedGoalActivity completedGoalActivity) {
        this.activity = completedGoalActivity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent(activity, "workout_done");
        Intent intent = new Intent(activity, MainActivity.class);
        // If a main screen already sits in the task, every activity above it, this one included,
        // is closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
