/*
 * Builds the week-three panel: a() inflates step_item, binds seven day labels plus a completed
 * label, and routes each day tap through openWorkoutList with keys Week3Day1Ids to Week3Day7Ids.
 * Unlike the other weeks, this step's data type is Target, made in e() from the two public
 * counters. The summary from f() is fixed text and the boolean-taking overrides are empty.
 */
package app.workout;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.R;

import java.util.Objects;

import ernestoyaquello.com.verticalstepperform.b_2;
import ernestoyaquello.com.verticalstepperform.b_2.b_3;

public class Week3Step extends b_2<Week3Step.Target> {

    public TextView day1, day2, day3, day4, day5, day6, day7, dayCompleted;
    /**
     * Defaults of 8 and 30 feed e(), so an untouched step yields Target(8, 30); callers may
     * reassign these public fields before e() runs.
     */
    public int exerciseCount = 8;
    public int repeatCount = 30;

    public Week3Step(String stepTitle) {
        super(stepTitle, "");
    }

    /**
     * The parameter Day is forwarded unchanged as the "type" extra; a null step throws
     * NullPointerException before the Intent is created, and the object from step.b() is the
     * Context that starts it.
     */
    public static void openWorkoutList(Week3Step step, String Day) {
        Objects.requireNonNull(step);
        Intent intent = new Intent(step.b(), WorkoutListActivity.class);
        intent.putExtra("type", Day);
        step.b().startActivity(intent);
    }

    @Override
    public View a() {
        // Each call inflates a fresh, parentless view and rebinds all eight label fields to it.
        View view = LayoutInflater.from(b()).inflate(R.layout.step_item, null, false);
        day1 = view.findViewById(R.id.tvDay1);
        day2 = view.findViewById(R.id.tvDay2);
        day3 = view.findViewById(R.id.tvDay3);
        day4 = view.findViewById(R.id.tvDay4);
        day5 = view.findViewById(R.id.tvDay5);
        day6 = view.findViewById(R.id.tvDay6);
        day7 = view.findViewById(R.id.tvDay7);
        dayCompleted = view.findViewById(R.id.tvDayCompleted);

        // The first day label sends "Week3Day1Ids"; each later label follows the same pattern with
        // its own day number.
        day1.setOnClickListener(v -> openWorkoutList(this, "Week3Day1Ids"));
        day2.setOnClickListener(v -> openWorkoutList(this, "Week3Day2Ids"));
        day3.setOnClickListener(v -> openWorkoutList(this, "Week3Day3Ids"));
        day4.setOnClickListener(v -> openWorkoutList(this, "Week3Day4Ids"));
        day5.setOnClickListener(v -> openWorkoutList(this, "Week3Day5Ids"));
        day6.setOnClickListener(v -> openWorkoutList(this, "Week3Day6Ids"));
        day7.setOnClickListener(v -> openWorkoutList(this, "Week3Day7Ids"));

        dayCompleted.setOnClickListener(v -> {

        });

        return view;
    }

    /**
     * Returns a {@link Target} built from the exercise and repeat counts as the step data.
     */
    @Override
    public Target e() {
        // A new object is made on every call, so two calls never return the same instance.
        return new Target(exerciseCount, repeatCount);
    }

    @Override
    public String f() {
        if (exerciseCount > 9) {
            String.valueOf(exerciseCount);
        }
        if (repeatCount > 9) {
            String.valueOf(repeatCount);
        }

        // Whatever values the two counters hold, the returned text is "30% completed".
        return "30% completed";
    }

    @Override
    public b_3 i(Target data) {

        // Data is not inspected, so a null Target gets the same b_3 built with true.
        return new b_3(true);
    }

    @Override
    public void k(boolean animated) {

    }

    @Override
    public void l(boolean animated) {

    }

    @Override
    public void m(boolean animated) {

    }

    @Override
    public void n(boolean animated) {

    }

    /**
     * Data object returned by this step.
     */
    public static class Target {

        public Target(int exerciseCount, int repeatCount) {

        }


    }
}
