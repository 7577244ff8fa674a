/*
 * Same seven-day panel as the other week steps, here sending keys Week2Day1Ids through
 * Week2Day7Ids to the workout list screen. a() inflates step_item, stores the label views in
 * public fields and gives each day a listener that calls openWorkoutList. The summary text from
 * f() is the fixed "40% completed", e() yields an empty string and the four boolean-taking
 * overrides leave everything unchanged.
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

public class Week2Step extends b_2<String> {

    /**
     * These hold the labels of the latest view made by a(); they stay null before the first call.
     */
    public TextView day1, day2, day3, day4, day5, day6, day7, dayCompleted;

    public Week2Step(String stepTitle) {
        super(stepTitle, "");
    }

    /**
     * requireNonNull stops a null step early; the Intent targets WorkoutListActivity and carries
     * extra under "type", for example "Week2Day5Ids" from the fifth label.
     */
    public static void openWorkoutList(Week2Step step, String extra) {
        Objects.requireNonNull(step);
        Intent intent = new Intent(step.b(), WorkoutListActivity.class);
        intent.putExtra("type", extra);
        step.b().startActivity(intent);
    }

    @Override
    public View a() {
        // The inflater and the later Intent both take their Context from b().
        View view = LayoutInflater.from(b()).inflate(R.layout.step_item, null, false);
        day1 = view.findViewById(R.id.tvDay1);
        day2 = view.findViewById(R.id.tvDay2);
        day3 = view.findViewById(R.id.tvDay3);
        day4 = view.findViewById(R.id.tvDay4);
        day5 = view.findViewById(R.id.tvDay5);
        day6 = view.findViewById(R.id.tvDay6);
        day7 = view.findViewById(R.id.tvDay7);
        dayCompleted = view.findViewById(R.id.tvDayCompleted);

        day1.setOnClickListener(v -> openWorkoutList(this, "Week2Day1Ids"));
        day2.setOnClickListener(v -> openWorkoutList(this, "Week2Day2Ids"));
        day3.setOnClickListener(v -> openWorkoutList(this, "Week2Day3Ids"));
        day4.setOnClickListener(v -> openWorkoutList(this, "Week2Day4Ids"));
        day5.setOnClickListener(v -> openWorkoutList(this, "Week2Day5Ids"));
        day6.setOnClickListener(v -> openWorkoutList(this, "Week2Day6Ids"));
        day7.setOnClickListener(v -> openWorkoutList(this, "Week2Day7Ids"));

        // Tapping the completed label runs an empty listener, so it triggers nothing.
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
        return "40% completed";
    }

    @Override
    public b_3 i(String weekDays) {
        // Built with true whatever weekDays holds.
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
