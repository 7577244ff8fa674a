/*
 * Shows the exercises of one workout plan and starts that plan. onCreate binds the views and gives
 * the adapter the same list the activity fills. It then reads the "type" extra, maps it to a
 * WorkoutPlans ID array and has loadWorkouts append each matching exercise from the
 * WorkoutData.json asset before the count label is set. onStart either adds a banner ad or hides
 * the ad area, depending on premium status and network. The start button hands the adapter's list
 * and the plan type to WorkoutDetailsActivity and closes this screen.
 */
package com.evvitix.womenfitness.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.evvitix.womenfitness.R;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.WorkoutListCallback;

import app.workout.ui.WorkoutAdapter2;

import plans.WorkoutPlans;

import models.Exercise;

import premium.PremiumChecker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class WorkoutListActivity extends BaseAdActivity {

    @BindView(R.id.recyclerWorkout)
    public RecyclerView recyclerWorkout;
    @BindView(R.id.tvTotalWorkouts)
    public TextView tvTotalWorkouts;
    /**
     * Created in onCreate over the workouts list; btnStartOnClick reads its workouts field back,
     * so both refer to one list unless the adapter replaces it.
     */
    public WorkoutAdapter2 workoutAdapter;
    /**
     * Shared with the adapter: loadWorkouts appends here and then notifies the adapter, so no copy
     * passes between the two.
     */
    public ArrayList<Exercise> workouts = new ArrayList<>();
    /**
     * Plan key from the launching intent, such as "sleepTimeIds"; it picks the ID array in
     * onCreate and is passed on unchanged to WorkoutDetailsActivity.
     */
    public String workoutType;
    public PremiumChecker premiumChecker;
    /**
     * Looked up in onCreate and filled in onStart, so onStart depends on onCreate having run
     * first.
     */
    public FrameLayout bannerContainer;

    @OnClick(R.id.btnStart)
    public void btnStartOnClick(View v) {
        analytics.Analytics.logEvent(WorkoutListActivity.this, "start_workout");
        // finish only marks this activity to close; the startActivity below still runs, and the
        // list screen leaves the back stack, so Back from the details screen does not return here.
        finish();
        Intent intent = new Intent(WorkoutListActivity.this, WorkoutDetailsActivity.class);
        workouts = workoutAdapter.workouts;
        // The list goes as a Serializable extra, so each Exercise in it must be serializable for
        // the intent to be delivered.
        intent.putExtra("exercise", workouts);
        intent.putExtra("type", workoutType);
        startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void ivBackOnClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);
        analytics.Analytics.logEvent(WorkoutListActivity.this, "workout_list_activity");
        premiumChecker = new PremiumChecker(this);
        getSharedPreferences("WorkoutPrefs", MODE_PRIVATE).edit();

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();


        // Binding has to come before the RecyclerView setup below, since it is what fills
        // recyclerWorkout and tvTotalWorkouts.
        ButterKnife.bind(this, getWindow().getDecorView());
        recyclerWorkout.setHasFixedSize(true);
        recyclerWorkout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // The adapter is attached while the list is still empty; loadWorkouts fills it afterwards
        // and calls notifyDataSetChanged so the rows appear.
        workoutAdapter = new WorkoutAdapter2(this, workouts);
        recyclerWorkout.setAdapter(workoutAdapter);

        bannerContainer = findViewById(R.id.banner_container_WorkOut);
        TextView textView = findViewById(R.id.tv_ad_space_WorkOut);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            workoutType = b.getString("type");
            // loadWorkouts only appends, so the list is emptied first to keep entries from an
            // earlier load out of the new plan.
            if (workouts.size() > 0) {
                workouts.clear();
            }
            // Each case name equals the WorkoutPlans field it loads; a key with no matching case
            // loads nothing and the screen shows "0 workouts".
            switch (workoutType) {
                case "Week1Day1Ids":
                    loadWorkouts(WorkoutPlans.Week1Day1Ids);
                    break;
                case "Week1Day2Ids":
                    loadWorkouts(WorkoutPlans.Week1Day2Ids);
                    break;
                case "Week1Day3Ids":
                    loadWorkouts(WorkoutPlans.Week1Day3Ids);
                    break;
                case "Week1Day4Ids":
                    loadWorkouts(WorkoutPlans.Week1Day4Ids);
                    break;
                case "Week1Day5Ids":
                    loadWorkouts(WorkoutPlans.Week1Day5Ids);
                    break;
                case "Week1Day6Ids":
                    loadWorkouts(WorkoutPlans.Week1Day6Ids);
                    break;
                case "Week1Day7Ids":
                    loadWorkouts(WorkoutPlans.Week1Day7Ids);
                    break;
                case "Week2Day1Ids":
                    loadWorkouts(WorkoutPlans.Week2Day1Ids);
                    break;
                case "Week2Day2Ids":
                    loadWorkouts(WorkoutPlans.Week2Day2Ids);
                    break;
                case "Week2Day3Ids":
                    loadWorkouts(WorkoutPlans.Week2Day3Ids);
                    break;
                case "Week2Day4Ids":
                    loadWorkouts(WorkoutPlans.Week2Day4Ids);
                    break;
                case "Week2Day5Ids":
                    loadWorkouts(WorkoutPlans.Week2Day5Ids);
                    break;
                case "Week2Day6Ids":
                    loadWorkouts(WorkoutPlans.Week2Day6Ids);
                    break;
                case "Week2Day7Ids":
                    loadWorkouts(WorkoutPlans.Week2Day7Ids);
                    break;
                case "Week3Day1Ids":
                    loadWorkouts(WorkoutPlans.Week3Day1Ids);
                    break;
                case "Week3Day2Ids":
                    loadWorkouts(WorkoutPlans.Week3Day2Ids);
                    break;
                case "Week3Day3Ids":
                    loadWorkouts(WorkoutPlans.Week3Day3Ids);
                    break;
                case "Week3Day4Ids":
                    loadWorkouts(WorkoutPlans.Week3Day4Ids);
                    break;
                case "Week3Day5Ids":
                    loadWorkouts(WorkoutPlans.Week3Day5Ids);
                    break;
                case "Week3Day6Ids":
                    loadWorkouts(WorkoutPlans.Week3Day6Ids);
                    break;
                case "Week3Day7Ids":
                    loadWorkouts(WorkoutPlans.Week3Day7Ids);
                    break;
                case "Week4Day1Ids":
                    loadWorkouts(WorkoutPlans.Week4Day1Ids);
                    break;
                case "Week4Day2Ids":
                    loadWorkouts(WorkoutPlans.Week4Day2Ids);
                    break;
                case "Week4Day3Ids":
                    loadWorkouts(WorkoutPlans.Week4Day3Ids);
                    break;
                case "Week4Day4Ids":
                    loadWorkouts(WorkoutPlans.Week4Day4Ids);
                    break;
                case "Week4Day5Ids":
                    loadWorkouts(WorkoutPlans.Week4Day5Ids);
                    break;
                case "Week4Day6Ids":
                    loadWorkouts(WorkoutPlans.Week4Day6Ids);
                    break;
                case "Week4Day7Ids":
                    loadWorkouts(WorkoutPlans.Week4Day7Ids);
                    break;
                case "absBeginnerIds":
                    loadWorkouts(WorkoutPlans.absBeginnerIds);
                    break;
                case "absIntermediateIds":
                    loadWorkouts(WorkoutPlans.absIntermediateIds);
                    break;
                case "absAdvancedIds":
                    loadWorkouts(WorkoutPlans.absAdvancedIds);
                    break;
                case "buttBeginnerIds":
                    loadWorkouts(WorkoutPlans.buttBeginnerIds);
                    break;
                case "buttIntermediateIds":
                    loadWorkouts(WorkoutPlans.buttIntermediateIds);
                    break;
                case "buttAdvancedIds":
                    loadWorkouts(WorkoutPlans.buttAdvancedIds);
                    break;
                case "armIntermediateIds":
                    loadWorkouts(WorkoutPlans.armIntermediateIds);
                    break;
                case "thighBeginnerIds":
                    loadWorkouts(WorkoutPlans.thighBeginnerIds);
                    break;
                case "thighIntermediateIds":
                    loadWorkouts(WorkoutPlans.thighIntermediateIds);
                    break;
                case "thighAdvancedIds":
                    loadWorkouts(WorkoutPlans.thighAdvancedIds);
                    break;
                case "morningWarmupIds":
                    loadWorkouts(WorkoutPlans.morningWarmupIds);
                    break;
                case "sleepTimeIds":
                    loadWorkouts(WorkoutPlans.sleepTimeIds);
                    break;
            }
        }
        // Counts what loadWorkouts actually matched, not the length of the ID array: if a plan
        // lists 10 IDs but only 8 appear in the JSON, the label reads "8 workouts"; with no extras
        // it reads "0 workouts".
        tvTotalWorkouts.setText(workouts.size() + " workouts");
    }


    @Override
    public void onStart() {
        super.onStart();


        // onStart runs each time the screen becomes visible again, so this check and the ad setup
        // repeat on every return.
        if (!premiumChecker.isPremium() && hasNetworkConnection()) {

            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getAdSize());


            // Clearing first keeps a returning user from getting a second AdView stacked next to
            // the first.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            // Ad events go to a WorkoutListCallback that is given this activity.
            adView.setAdListener(new WorkoutListCallback(this));
        } else {
            // Premium and offline users get the whole ad layout taken out of the screen rather
            // than an empty slot.
            findViewById(R.id.LayoutAdSpaceWorkOut).setVisibility(View.GONE);
        }

    }

    /**
     * Reads every exercise from the WorkoutData.json asset and appends those whose numeric id
     * appears in ids, then refreshes the adapter. The results follow the order of the JSON file,
     * not of ids, and an ID listed twice in ids adds that exercise twice.
     */
    public void loadWorkouts(String[] ids) {

        try {
            String json = null;
            try {
                InputStream is = getAssets().open("WorkoutData.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ignored) {

            }
            JSONArray jsonArr = new JSONArray(json);

            // A JSON error in any entry, such as a missing key, ends the loop: exercises added
            // before it stay in the list, and a toast is shown.
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonobj = jsonArr.getJSONObject(i);

                String anim = jsonobj.getString("anim");
                double calories = jsonobj.getDouble("calories");
                String description = jsonobj.getString("description");
                int id = jsonobj.getInt("id");
                int timeDefault = jsonobj.getInt("timeDefault");
                String title = jsonobj.getString("title");
                int type = jsonobj.getInt("type");
                int countDefault = jsonobj.getInt("countDefault");
                // Type 0 marks a timed exercise; any other value makes it count-based.
                boolean timed = type == 0;
                String videoUrl = jsonobj.getString("video");
                for (String str : ids) {
                    // The int id is turned into a string to compare with the ID strings, so id 7
                    // matches "7" but not "07".
                    if (str.equals("" + id)) {
                        workouts.add(new Exercise(anim, calories, description, countDefault, id, timeDefault, title, timed, videoUrl));
                    }
                }

            }
            // Here the adapter already holds this same list, so the assignment keeps the two
            // aligned, and notifyDataSetChanged redraws all rows.
            workoutAdapter.workouts = workouts;
            workoutAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e("jsonExcp", "" + e.getMessage());
            Toast.makeText(this, "jsonExcp", Toast.LENGTH_SHORT).show();
        }
    }
}
