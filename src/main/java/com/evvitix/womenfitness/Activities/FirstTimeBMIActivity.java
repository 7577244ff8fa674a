/*
 * Asks a first-time user for height, weight and date of birth. The date field opens a picker
 * through its click listener, and the chosen date comes back to onDateSet, which saves it to
 * WorkoutStats and shows the stored value. Saving and the extra text action are handled by
 * listener classes that receive this activity.
 */
package com.evvitix.womenfitness.Activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

import app.ui.handlers.BmiProfileSaveListener;
import app.ui.handlers.FirstTimeBmiDateClickListener;
import app.ui.handlers.MultiActionClickListener;

import com.evvitix.womenfitness.R;

import storage.WorkoutStats;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Collects height, weight and date of birth on first launch. It also receives the date-picker
 * result through the DatePickerDialog.OnDateSetListener callback onDateSet.
 */
public class FirstTimeBMIActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    public static final int INITIAL_VALUE = 0;

    public EditText etHeight;
    public EditText etWeight;
    public TextView tvDateBirth;

    public WorkoutStats prefsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time_bmiactivity);
        Analytics.logEvent(this, "profile_activity");
        prefsManager = new WorkoutStats(this);

        etHeight = findViewById(R.id.etHeight);
        etWeight = findViewById(R.id.etWeight);
        tvDateBirth = findViewById(R.id.et_date_birth);

        tvDateBirth.setOnClickListener(new FirstTimeBmiDateClickListener(this));
        findViewById(R.id.btn_save).setOnClickListener(new BmiProfileSaveListener(this));

        findViewById(R.id.textView2).setOnClickListener(new MultiActionClickListener(this, 0));


    }

    // Date picker callback: the month arrives zero-based.
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // With INITIAL_VALUE at 0, the zero-based month gains one: picking 5 June 2000 gives
        // monthOfYear 5 and the text 5/6/2000.
        tvDateBirth.setText(dayOfMonth + "/" + (monthOfYear + INITIAL_VALUE + 1) + "/" + year);

        prefsManager.setDateOfBirth(dayOfMonth, monthOfYear + INITIAL_VALUE + 1, year);
        // Replaces the text just set with the value stored under "DOB", or "00/00/0000" if nothing
        // is stored, so the field shows what was actually saved.
        tvDateBirth.setText(prefsManager.preferences.getString("DOB", "00/00/0000"));

    }
}
