/*
 * Shows two spinners: one offers weekly goals from 1 to 7 days, and the other lists the weekdays
 * from Monday to Sunday. Each is backed by an ArrayAdapter that uses the platform's simple spinner
 * layouts. The Next button is bound to btnNextOnClick.
 */
package com.evvitix.womenfitness.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class WeeklyGoalActivity extends AppCompatActivity {
    public ArrayList<String> dayNames = new ArrayList<>();
    public ArrayList<String> weeklyOptions = new ArrayList<>();
    @BindView(R.id.spinnerDays)
    public Spinner spinnerDays;
    @BindView(R.id.spinnerWeekly)
    public Spinner spinnerWeekly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_goal);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The size checks stop the lists from growing twice if onCreate runs again on the same
        // instance; a new activity instance starts with empty lists.
        if (weeklyOptions.size() == 0) {
            weeklyOptions.add("1 day");
            weeklyOptions.add("2 days");
            weeklyOptions.add("3 days");
            weeklyOptions.add("4 days");
            weeklyOptions.add("5 days");
            weeklyOptions.add("6 days");
            weeklyOptions.add("7 days");

        }
        if (dayNames.size() == 0) {
            dayNames.add("Monday");
            dayNames.add("Tuesday");
            dayNames.add("Wednesday");
            dayNames.add("Thursday");
            dayNames.add("Friday");
            dayNames.add("Saturday");
            dayNames.add("Sunday");
        }


        // Spinner positions follow list order, so position 0 is "1 day" and position 6 is "7
        // days"; for dayNames, 0 is Monday and 6 is Sunday.
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, weeklyOptions);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWeekly.setAdapter(dataAdapter2);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dayNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDays.setAdapter(dataAdapter);
    }

    @OnClick(R.id.btnNext)
    public void btnNextOnClick(View view) {
    }

}
