/*
 * Lets the user see and change the stored profile. onCreate binds the views, opens the
 * WorkoutStats store, starts an interstitial load for non-premium users and gives the unit radio
 * buttons their listeners. onResume and onDateSet both call updateViews, which reads units,
 * height, weight and date of birth back from the store. Back shows interstitialAd when that field
 * is set and otherwise finishes; this class never assigns it, and the load callback is given the
 * activity.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import androidx.appcompat.app.AppCompatActivity;

import com.evvitix.womenfitness.R;
import com.google.android.gms.ads.AdRequest;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.ui.handlers.ProfileLoadCallback;
import app.ui.handlers.UnitDownListener;
import app.ui.handlers.UnitUpListener;

import storage.WorkoutStats;
import premium.PremiumChecker;

import java.util.Calendar;

/**
 * Edits the stored profile (units, height, weight, date of birth) and receives the picked date
 * through the date picker callback onDateSet.
 */
public class ProfileActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.tvHeight)
    public TextView tvHeight;

    @BindView(R.id.tvDob)
    public TextView tvDob;

    @BindView(R.id.tvWeight)
    public TextView tvWeight;

    @BindView(R.id.rbUp)
    public RadioButton rbUp;

    @BindView(R.id.rbDown)
    public RadioButton rbDown;

    public WorkoutStats prefs;

    public PremiumChecker premiumChecker;

    /**
     * Stays null unless assigned from outside this class; ivBackOnClick checks it before use.
     */
    public m5.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        premiumChecker = new PremiumChecker(this);

        // Binding must come before the listeners below, because rbDown and rbUp are null until
        // then.
        ButterKnife.bind(this, getWindow().getDecorView());

        prefs = new WorkoutStats(this);

        /////////////////////////ADS/////////////////////////////

        if (!premiumChecker.isPremium()) {
            // Premium users skip this load, so interstitialAd stays null for them and back just
            // finishes.
            String string = getString(R.string.interstitial_full_screen);
            AdRequest adRequest = new AdRequest.Builder().build();
            m5.a_2.b(this, string, adRequest, new ProfileLoadCallback(this));
        }


        /////////////////////////ACTION BAR/////////////////////////////

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        rbDown.setOnClickListener(new UnitDownListener(this));

        rbUp.setOnClickListener(new UnitUpListener(this));


    }

    @OnClick(R.id.tvDob)
    public void tvDobOnClick(View view) {

        // The picker opens on today's date, not on the stored birth date.
        Calendar now = Calendar.getInstance();

        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.show(getSupportFragmentManager(), "Datepickerdialog");

    }

    public final void updateViews() {

        // The stored unit defaults to unit_up; any other stored value checks neither button and
        // leaves both as they were.
        if (prefs.preferences.getString("units", "unit_up").equals("unit_down"))
            rbDown.setChecked(true);
        else if (prefs.preferences.getString("units", "unit_up").equals("unit_up"))
            rbUp.setChecked(true);

        tvHeight.setText(prefs.getHeight() + "");

        tvWeight.setText(prefs.getWeight() + "");

        // Shows 00/00/0000 until a date of birth has been saved.
        tvDob.setText(prefs.preferences.getString("DOB", "00/00/0000"));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's month is zero-based, so picking 5 March 1990 arrives as month 2 and is
        // written as 5/3/1990, with no zero padding; updateViews then replaces the text with the
        // value read back from the store.
        ++monthOfYear;
        String date = dayOfMonth + "/" + monthOfYear + "/" + year;

        tvDob.setText(date);

        prefs.setDob(dayOfMonth, monthOfYear, year);

        updateViews();

    }

    @OnClick(R.id.ivBack)
    public void ivBackOnClick(View view) {

        if (interstitialAd != null) {
            interstitialAd.e(ProfileActivity.this);
        } else
            finish();
    }

    @OnClick(R.id.ivPurchase)
    public void ivPurchaseOnClick(View view){
        startActivity(new Intent(this, InAppActivity.class));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Refreshing here picks up changes made while another screen, such as InAppActivity, was
        // in front.
        updateViews();

    }



}
