/*
 * Click handler switched by an action code. Action 0 leaves the current workout, and shows an
 * interstitial ad as well when the user is not premium, a network is connected and an ad loader
 * exists. Any other value switches the given time picker to its hour view.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;

public final class StartWorkoutOrTimeListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) this.target;
                // exitWorkout runs in both branches; in the ad branch it runs before the ad is
                // shown.
                if (!activity.premiumChecker.isPremium() && activity.hasNetworkConnection() && activity.adsLoader != null) {
                    activity.exitWorkout();
                    activity.adsLoader.showInterstitialAd(activity, true, new WorkoutSessionCallback(activity));
                } else {
                    activity.exitWorkout();
                }
                return;
            }
            default: {
                com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog) this.target;
                // Shows the hour dial as a tap on the picker's hour label does (the library keeps
                // that call private; its label listener also vibrates).
                picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_hours).performClick();
                return;
            }
        }
    }

    /**
     * Action 0 needs a WorkoutDetailsActivity target and any other value a TimePickerDialog, or
     * the casts throw.
     */
    public StartWorkoutOrTimeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
