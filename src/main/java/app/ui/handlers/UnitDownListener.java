/*
 * Click handler that saves unit_down under the units key through the ProfileActivity's
 * WorkoutStats editor. apply() writes it to disk asynchronously, and nothing on screen is updated
 * here.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.ProfileActivity;

import storage.WorkoutStats;

public final class UnitDownListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    public UnitDownListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;

    }

    @Override
    public final void onClick(View v) {
        final WorkoutStats stats = profileActivity.prefs;
        stats.editor.putString("units", "unit_down");
        stats.editor.apply();

    }
}
