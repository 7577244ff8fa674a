/*
 * Shows a portrait-only, full-screen upgrade screen and logs its opening to analytics. The main
 * button hands its action to InAppButtonListener with code 1, while the cross and a text link go
 * to skip and close listeners. The system bars are hidden again on every resume, using
 * WindowInsetsController on API 30 and later and the older visibility flags below that. The back
 * button does nothing on this screen.
 */
package com.evvitix.womenfitness.Activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

import app.ui.handlers.CloseClickListener;
import app.ui.handlers.SkipFirstLaunchClickListener;

import com.evvitix.womenfitness.R;

import listeners.InAppButtonListener;

import storage.WorkoutStats;

import premium.PremiumChecker;

public class InAppActivity extends AppCompatActivity {

    public WorkoutStats prefsManager;
    public PremiumChecker appHelper;
    public static final int INITIAL_VALUE = 0;
    public TextView tvInApp;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);
        // Locks the screen to portrait; the suppression above silences the lint warning about a
        // fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        prefsManager = new WorkoutStats(this);
        Analytics.logEvent(this, "in_app_activity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        appHelper = new PremiumChecker(this);
        tvInApp = findViewById(R.id.textView15);

        // INITIAL_VALUE + 1 evaluates to code 1 for the listener.
        findViewById(R.id.button14).setOnClickListener(new InAppButtonListener(this, INITIAL_VALUE + 1));

        findViewById(R.id.iv_cross).setOnClickListener(new SkipFirstLaunchClickListener(this));

        findViewById(R.id.textView14).setOnClickListener(new CloseClickListener(this));


    }

    /**
     * Reapplied on each resume so returning to the screen restores the full-screen state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller1 = getWindow().getInsetsController();
            // getInsetsController can return null, in which case the bars are left as they are.
            if (controller1 != null) {
                controller1.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // A swipe from the edge shows the bars briefly, and they hide again on their own.
                controller1.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Below API 30 these flags give the same effect: IMMERSIVE_STICKY lets a swipe reveal
            // the bars for a moment, and the LAYOUT flags let content draw behind them.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {

    }
}
