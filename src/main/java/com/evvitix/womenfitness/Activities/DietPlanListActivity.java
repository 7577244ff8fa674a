/*
 * Shows a seven-day diet list. Each day row expands to reveal breakfast, lunch and dinner entries,
 * and tapping an entry opens DietPlanDetailActivity with the matching plan. ButterKnife binds the
 * views in onCreate, which also sets each expandable's animation time and attaches an arrow
 * listener to it. Tapping a day row calls c on that day's layout and calls c on every other day's
 * layout for which a returns true. onStart manages a footer banner ad and onResume a native ad,
 * and premium users get neither.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import analytics.Analytics;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import diet.DietPlan;

import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.DietPlanListCallback;

import listeners.ArrowExpansionListener;

import net.cachapa.expandablelayout.ExpandableLayout;

import plans.WorkoutPlans;

import premium.PremiumChecker;

public class DietPlanListActivity extends BaseAdActivity {
    /**
     * Only isPremium is called on it, and both ad paths depend on its answer.
     */
    public PremiumChecker connectivity;
    /**
     * Holds at most one banner AdView at a time. It is hidden when no banner is shown.
     */
    public FrameLayout bannerContainer;

    /**
     * Each day has a row, an arrow image and an expandable section. ButterKnife fills these fields
     * in onCreate, so they are null until bind runs.
     */
    @BindView(R.id.layDay1)
    public LinearLayout layDay1;
    @BindView(R.id.ivArrowDay1)
    public ImageView ivArrowDay1;
    @BindView(R.id.expandable_day1)
    public ExpandableLayout expandable_day1;

    @BindView(R.id.layDay2)
    public LinearLayout layDay2;
    @BindView(R.id.ivArrowDay2)

    public ImageView ivArrowDay2;
    @BindView(R.id.expandable_day2)
    public ExpandableLayout expandable_day2;

    @BindView(R.id.layDay3)
    public LinearLayout layDay3;
    @BindView(R.id.ivArrowDay3)
    public ImageView ivArrowDay3;
    @BindView(R.id.expandable_day3)
    public ExpandableLayout expandable_day3;

    @BindView(R.id.layDay4)
    public LinearLayout layDay4;
    @BindView(R.id.ivArrowDay4)
    public ImageView ivArrowDay4;
    @BindView(R.id.expandable_day4)
    public ExpandableLayout expandable_day4;

    @BindView(R.id.layDay5)
    public LinearLayout layDay5;
    @BindView(R.id.ivArrowDay5)
    public ImageView ivArrowDay5;
    @BindView(R.id.expandable_day5)
    public ExpandableLayout expandable_day5;

    @BindView(R.id.layDay6)
    public LinearLayout layDay6;
    @BindView(R.id.ivArrowDay6)
    public ImageView ivArrowDay6;
    @BindView(R.id.expandable_day6)
    public ExpandableLayout expandable_day6;

    @BindView(R.id.layDay7)
    public LinearLayout layDay7;
    @BindView(R.id.ivArrowDay7)
    public ImageView ivArrowDay7;
    @BindView(R.id.expandable_day7)
    public ExpandableLayout expandable_day7;
    public static final int NO_VALUE = 0;
    /**
     * Copied from the application. A null loader hides the native ad in onResume.
     */
    public AdsLoader adsLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan_list);
        MyApplication application = (MyApplication) getApplication();
        adsLoader = application.adsLoader;
        Analytics.logEvent(this, "diet_plan_list_activity");
        connectivity = new PremiumChecker(this);
        // Must run before the setDuration and bindArrow calls below, because those calls use the
        // bound fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        SharedPreferences logPref = getSharedPreferences("WorkoutPrefs", 0);
        SharedPreferences.Editor editor = logPref.edit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        bannerContainer = findViewById(R.id.banner_container_diet);
        // Every day gets the same 250 ms expand and collapse animation.
        expandable_day1.setDuration(250);
        expandable_day2.setDuration(250);
        expandable_day3.setDuration(250);
        expandable_day4.setDuration(250);
        expandable_day5.setDuration(250);
        expandable_day6.setDuration(250);
        expandable_day7.setDuration(250);
        // Each day's arrow is paired with that same day's expandable section.
        bindArrow(expandable_day1, ivArrowDay1);
        bindArrow(expandable_day2, ivArrowDay2);
        bindArrow(expandable_day3, ivArrowDay3);
        bindArrow(expandable_day4, ivArrowDay4);
        bindArrow(expandable_day5, ivArrowDay5);
        bindArrow(expandable_day6, ivArrowDay6);
        bindArrow(expandable_day7, ivArrowDay7);

    }

    /**
     * A fresh AdView is built on every start. removeAllViews drops the previous one, so banners
     * never stack in the container. The size comes from getAdSize.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!connectivity.isPremium() && hasNetworkConnection()) {

            BaseAdView adView = new AdView(this);
            // The ad unit id is read from the banner_home_footer string resource.
            adView.setAdUnitId(getString(R.string.banner_home_footer));

            adView.setAdSize(getAdSize());
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);


            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
            adView.setAdListener(new DietPlanListCallback(this));
        } else {

            // When the user is premium or hasNetworkConnection returns false, the banner area is
            // collapsed instead.
            bannerContainer.setVisibility(View.GONE);
        }
    }



    /**
     * Sends the plan as the Serializable "dietPlan" extra that DietPlanDetailActivity reads back
     * in onCreate.
     */
    public void openDetail(DietPlan dietPlan) {
        Intent intent = new Intent(this, DietPlanDetailActivity.class);
        intent.putExtra("dietPlan", dietPlan);
        startActivity(intent);
    }

    /**
     * Each ArrowExpansionListener is built with one arrow image and receives expansion updates
     * from one layout.
     */
    public final void bindArrow(final ExpandableLayout expandableLayout, final ImageView imageView) {

        expandableLayout.setOnExpansionUpdateListener(new ArrowExpansionListener(imageView));
    }

    /**
     * The plan index is (day − 1) × 3 + meal, with breakfast 0, lunch 1 and dinner 2. Day 1
     * breakfast is therefore 0, and the handlers below follow the same pattern up to day 7 dinner
     * at 20. getPlans must hold DietPlan objects at indexes 0 to 20, or the get or the cast fails.
     */
    @OnClick(R.id.layDay1Breakfast)
    public void layDay1BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(0));
    }

    @OnClick(R.id.layDay1Lunch)
    public void layDay1LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(1));
    }

    @OnClick(R.id.layDay1Dinner)
    public void layDay1DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(2));
    }

    @OnClick(R.id.layDay2Breakfast)
    public void layDay2BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(3));
    }

    @OnClick(R.id.layDay2Lunch)
    public void layDay2LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(4));
    }

    @OnClick(R.id.layDay2Dinner)
    public void layDay2DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(5));
    }

    @OnClick(R.id.layDay3Breakfast)
    public void layDay3BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(6));
    }

    @OnClick(R.id.layDay3Lunch)
    public void layDay3LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(7));
    }

    @OnClick(R.id.layDay3Dinner)
    public void layDay3DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(8));
    }

    @OnClick(R.id.layDay4Breakfast)
    public void layDay4BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(9));
    }

    @OnClick(R.id.layDay4Lunch)
    public void layDay4LunchOnClick(View view) {
        // Day 4 lunch: (4 − 1) × 3 + 1 = 10.
        openDetail((DietPlan) WorkoutPlans.getPlans().get(10));
    }

    @OnClick(R.id.layDay4Dinner)
    public void layDay4DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(11));
    }

    @OnClick(R.id.layDay5Breakfast)
    public void layDay5BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(12));
    }

    @OnClick(R.id.layDay5Lunch)
    public void layDay5LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(13));
    }

    @OnClick(R.id.layDay5Dinner)
    public void layDay5DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(14));
    }

    @OnClick(R.id.layDay6Breakfast)
    public void layDay6BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(15));
    }

    @OnClick(R.id.layDay6Lunch)
    public void layDay6LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(16));
    }

    @OnClick(R.id.layDay6Dinner)
    public void layDay6DinnerOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(17));
    }

    @OnClick(R.id.layDay7Breakfast)
    public void layDay7BreakfastOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(18));
    }

    @OnClick(R.id.layDay7Lunch)
    public void layDay7LunchOnClick(View view) {
        openDetail((DietPlan) WorkoutPlans.getPlans().get(19));
    }

    @OnClick(R.id.layDay7Dinner)
    public void layDay7DinnerOnClick(View view) {
        // Last entry: (7 − 1) × 3 + 2 = 20.
        openDetail((DietPlan) WorkoutPlans.getPlans().get(20));
    }

    /**
     * Every day-row handler has the same shape. It calls c on the tapped day's layout, starts a
     * delayed transition on that day's row, then passes the other six layouts to collapseOthers.
     * The order of those six differs between handlers but has no effect, since each layout is
     * handled on its own.
     */
    @OnClick(R.id.layDay1)
    public void layDay1OnClick(View view) {

        expandable_day1.c();
        // Animates the layout changes inside layDay1 on the next frame.
        TransitionManager.beginDelayedTransition(layDay1);

        collapseOthers(expandable_day2, expandable_day3, expandable_day4,
                expandable_day5, expandable_day6, expandable_day7);


    }

    /**
     * Same steps as the day 1 handler, applied to day 2.
     */
    @OnClick(R.id.layDay2)
    public void layDay2OnClick(View view) {
        expandable_day2.c();

        TransitionManager.beginDelayedTransition(layDay2);

        collapseOthers(expandable_day1, expandable_day3, expandable_day4,
                expandable_day5, expandable_day6, expandable_day7);


    }

    @OnClick(R.id.layDay3)
    public void layDay3OnClick(View view) {
        expandable_day3.c();


        TransitionManager.beginDelayedTransition(layDay3);

        collapseOthers(expandable_day2, expandable_day1, expandable_day4,
                expandable_day5, expandable_day6, expandable_day7);

    }

    @OnClick(R.id.layDay4)
    public void layDay4OnClick(View view) {
        expandable_day4.c();


        TransitionManager.beginDelayedTransition(layDay4);
        collapseOthers(expandable_day2, expandable_day3, expandable_day1,
                expandable_day5, expandable_day6, expandable_day7);


    }

    @OnClick(R.id.layDay5)
    public void layDay5OnClick(View view) {

        expandable_day5.c();


        TransitionManager.beginDelayedTransition(layDay5);

        collapseOthers(expandable_day2, expandable_day3, expandable_day4,
                expandable_day1, expandable_day6, expandable_day7);
    }

    @OnClick(R.id.layDay6)
    public void layDay6OnClick(View view) {

        expandable_day6.c();


        TransitionManager.beginDelayedTransition(layDay6);
        collapseOthers(expandable_day2, expandable_day3, expandable_day4,
                expandable_day5, expandable_day1, expandable_day7);
    }

    @OnClick(R.id.layDay7)
    public void layDay7OnClick(View view) {

        expandable_day7.c();


        TransitionManager.beginDelayedTransition(layDay7);

        collapseOthers(expandable_day2, expandable_day3, expandable_day4,
                expandable_day5, expandable_day6, expandable_day1);
    }

    /**
     * Calls c only on the layouts for which a returns true. An empty argument list does nothing.
     */
    public void collapseOthers(ExpandableLayout... expandableLayouts) {

        for (ExpandableLayout expandableLayout : expandableLayouts) {

            if (expandableLayout.a()) expandableLayout.c();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes this screen, and the event still reaches super afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike the detail screen, this check ignores network access. It hides the placeholder only
     * for premium users or a missing loader, and it fills it again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        final FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder1);

        if (!connectivity.isPremium() && adsLoader != null) {
            adsLoader.populateNativeAd(adPlaceHolder, R.layout.big_native_lay, true);


        } else {
            adPlaceHolder.setVisibility(View.GONE);

        }
    }
}
