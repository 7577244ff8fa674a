/*
 * Click handler that saves unit_up under the units key through the ProfileActivity's WorkoutStats
 * editor. apply() persists it asynchronously, and no view is refreshed here.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.ProfileActivity;

import storage.WorkoutStats;

public final class UnitUpListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    public UnitUpListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;

    }

    @Override
    public final void onClick(View v) {
        final WorkoutStats stats = profileActivity.prefs;
        stats.editor.putString("units", "unit_up");
        stats.editor.apply();

    }
}
