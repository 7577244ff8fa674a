/*
 * Builds the week-four panel of day labels whose taps open WorkoutListActivity with keys
 * Week4Day1Ids through Week4Day7Ids under "type". a() inflates step_item, binds the TextView
 * fields and attaches a listener per day that calls openWorkoutList. This step's data type is a
 * boolean array, yet e() returns null; f() returns "100% completed", and i() returns a b_3 built
 * with true.
 */
package app.workout;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ernestoyaquello.com.verticalstepperform.b_2;
import ernestoyaquello.com.verticalstepperform.b_2.b_3;

public class Week4Step extends b_2<boolean[]> {

    /**
     * Assigned only inside a(), so they are null until the view has been created.
     */
    public TextView day1, day2, day3, day4, day5, day6, day7, dayCompleted;

    public Week4Step(String stepTitle) {
        super(stepTitle, "");
    }

    /**
     * A null step throws NullPointerException; otherwise the object from step.b() both builds and
     * starts the Intent, and extra such as "Week4Day7Ids" travels under "type".
     */
    public static void openWorkoutList(Week4Step step, String extra) {
        Objects.requireNonNull(step);
        Intent intent = new Intent(step.b(), WorkoutListActivity.class);
        intent.putExtra("type", extra);
        step.b().startActivity(intent);
    }

    @Override
    public View a() {
        // Passing null as root with false returns the inflated layout without attaching it to any
        // parent.
        View view = LayoutInflater.from(b()).inflate(R.layout.step_item, null, false);
        day1 = view.findViewById(R.id.tvDay1);
        day2 = view.findViewById(R.id.tvDay2);
        day3 = view.findViewById(R.id.tvDay3);
        day4 = view.findViewById(R.id.tvDay4);
        day5 = view.findViewById(R.id.tvDay5);
        day6 = view.findViewById(R.id.tvDay6);
        day7 = view.findViewById(R.id.tvDay7);
        dayCompleted = view.findViewById(R.id.tvDayCompleted);

        day1.setOnClickListener(v -> openWorkoutList(this, "Week4Day1Ids"));
        day2.setOnClickListener(v -> openWorkoutList(this, "Week4Day2Ids"));
        day3.setOnClickListener(v -> openWorkoutList(this, "Week4Day3Ids"));
        day4.setOnClickListener(v -> openWorkoutList(this, "Week4Day4Ids"));
        day5.setOnClickListener(v -> openWorkoutList(this, "Week4Day5Ids"));
        day6.setOnClickListener(v -> openWorkoutList(this, "Week4Day6Ids"));
        day7.setOnClickListener(v -> openWorkoutList(this, "Week4Day7Ids"));

        // The listener body is empty, so tapping the completed label has no effect.
        dayCompleted.setOnClickListener(v -> {

        });

        return view;
    }

    @Override
    public boolean[] e() {
        // Yields null as this step's data instead of a boolean array.
        return null;
    }

    @Override
    public String f() {
        // Resources come from the object returned by b(); the day names read here do not change
        // the returned text.
        Resources res = b().getResources();
        String[] daysArray = res.getStringArray(R.array.week_days_extended);
        List<String> daysList = new ArrayList<>();
        return "100% completed";
    }

    @Override
    public b_3 i(boolean[] weekDays) {
        // Every input, null included, gets a b_3 built with true, because weekDays is not
        // examined.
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
