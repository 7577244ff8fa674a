/*
 * Builds one week's panel of seven tappable day labels, each opening the workout list screen with
 * its own key in the "type" extra. a() inflates step_item, binds the TextView fields and wires
 * each day label to openWorkoutList with this step. The remaining overrides return fixed values
 * ("", "10 % completed", a b_3 built with true) or do nothing.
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

public class Week1Step extends b_2<String> {

    /**
     * Null until a() runs; each call to a() rebinds them to the newly inflated view.
     */
    public TextView day1, day2, day3, day4, day5, day6, day7, dayCompleted;

    public Week1Step(String stepTitle) {
        super(stepTitle, "");
    }

    /**
     * A null step throws NullPointerException before any Intent exists; the object from step.b()
     * serves as the Context both to build and to start the Intent, so day 3 sends "type" =
     * "Week1Day3Ids".
     */
    public static void openWorkoutList(Week1Step step, String extra) {
        Objects.requireNonNull(step);
        Intent intent = new Intent(step.b(), WorkoutListActivity.class);
        intent.putExtra("type", extra);
        step.b().startActivity(intent);
    }

    @Override
    public View a() {
        // A null root with false gives back a view not attached to any parent.
        View view = LayoutInflater.from(b()).inflate(R.layout.step_item, null, false);
        day1 = view.findViewById(R.id.tvDay1);
        day2 = view.findViewById(R.id.tvDay2);
        day3 = view.findViewById(R.id.tvDay3);
        day4 = view.findViewById(R.id.tvDay4);
        day5 = view.findViewById(R.id.tvDay5);
        day6 = view.findViewById(R.id.tvDay6);
        day7 = view.findViewById(R.id.tvDay7);
        dayCompleted = view.findViewById(R.id.tvDayCompleted);

        day1.setOnClickListener(v -> openWorkoutList(this, "Week1Day1Ids"));
        day2.setOnClickListener(v -> openWorkoutList(this, "Week1Day2Ids"));
        day3.setOnClickListener(v -> openWorkoutList(this, "Week1Day3Ids"));
        day4.setOnClickListener(v -> openWorkoutList(this, "Week1Day4Ids"));
        day5.setOnClickListener(v -> openWorkoutList(this, "Week1Day5Ids"));
        day6.setOnClickListener(v -> openWorkoutList(this, "Week1Day6Ids"));
        day7.setOnClickListener(v -> openWorkoutList(this, "Week1Day7Ids"));

        dayCompleted.setOnClickListener(v -> {

        });

        return view;
    }

    @Override
    public String e() {
        return "";
    }

    @Override
    public String f() {
        return "10 % completed";
    }

    @Override
    public b_3 i(String weekDays) {
        // The argument is never read, so every input, including null, gets the same b_3.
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
}
