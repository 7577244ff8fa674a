/*
 * Receives the boolean result of a rewarded ad from WorkoutFragment's adsLoader. It stores that
 * result on the fragment flag that matches adKey, and opens that key's workout list only when the
 * result is true.
 */
package app.fitness.listeners;

import com.evvitix.womenfitness.Fragments.WorkoutFragment;

import java.util.Objects;

public final class AdCompletionCallback implements kotlin.jvm.functions.Function1 {
    public final WorkoutFragment fragment;
    public final String adKey;

    public AdCompletionCallback(WorkoutFragment fragment, String adKey) {
        this.fragment = fragment;
        this.adKey = adKey;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast straight to boolean, so it must be a non-null Boolean.
        boolean unlocked = (boolean) o;

        // A key other than the three listed changes no flag, but a true result still opens the
        // list.
        if (Objects.equals(adKey, "absAdvancedIds"))
            fragment.absAdvancedUnlocked = unlocked;
        else if (adKey.equals("buttAdvancedIds"))
            fragment.buttAdvancedUnlocked = unlocked;
        else if (adKey.equals("thighAdvancedIds"))
            fragment.thighAdvancedUnlocked = unlocked;

        if (unlocked)
            fragment.openWorkoutList(adKey);
        return null;
    }
}
