/*
 * Tests the 30-day challenge screen, the diet plan list and detail screens, and the confetti
 * screen by building activities with Robolectric, tapping views and checking the intents they
 * start, the stored progress and the animation state. Shared helpers idle the main looper after a
 * tap, step paused frames one at a time, read the next started intent and lay out the window at
 * 1080x1920. reset runs after each test to put back the unpaid state and an unpaused
 * choreographer.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.evvitix.womenfitness.Activities.DietPlanDetailActivity;
import com.evvitix.womenfitness.Activities.DietPlanListActivity;
import com.evvitix.womenfitness.Activities.ProgressActivity;
import com.evvitix.womenfitness.Activities.TextActivity;
import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.google.android.gms.ads.BaseAdView;

import java.time.Duration;
import java.util.List;

import diet.DietPlan;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartySystem;
import nl.dionsegijn.konfetti.core.Position;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import plans.WorkoutPlans;
import playstore.PlayStore;

/** The 30-day challenge, the diet plans and the confetti screen. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeDietConfettiTest {

    @After
    public void reset() {
        // JUnit runs this even when a test fails, so a premium flag or paused choreographer set by
        // one test does not reach the next.
        PlayStore.setPaidForTest(false);
        ShadowChoreographer.setPaused(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and runs what the tap posted (ButterKnife takes one tap per frame). */
    private static void tap(View v) {
        // performClick returns true only if a click listener ran, so the assert also catches a
        // view that has no listener.
        assertTrue(v.performClick());
        idle();
    }

    /** Runs n frames of 16 ms (the choreographer is paused, so each frame needs its own step). */
    private static void frames(int n) {
        // Each step moves the clock by 16 ms; for example, frames(8) moves it by 128 ms, about
        // half of a 250 ms expansion.
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static Intent next() {
        // Removes and returns the oldest started intent not yet read, or null if there is none, so
        // each call matches one earlier tap in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View byName(Activity activity, String idName) {
        // Looks the id up by its name, so loops can build names such as layDay3Lunch from numbers.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    // ---- Challenge ----

    @Test
    public void challengeDayButtonOpensThatDaysWorkoutList() {
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        idle();
        String[] titles = activity.getResources().getStringArray(R.array.steps_titles);
        assertEquals(titles[0], activity.firstStep.h());
        assertEquals(titles[3], activity.fourthStep.h());
        // With no stored day flags, the challenge starts at 0%.
        assertEquals("Progress 0%", activity.tvTotalWorkouts.getText().toString());

        // A tapped header opens its step and closes the open one.
        assertTrue(activity.firstStep.h.isShown());
        assertFalse(activity.secondStep.h.isShown());
        tap(activity.secondStep.g.findViewById(R.id.step_header));
        assertTrue(activity.secondStep.h.isShown());
        assertFalse(activity.firstStep.h.isShown());

        tap(activity.secondStep.day3);
        Intent intent = next();
        assertEquals(WorkoutListActivity.class.getName(), intent.getComponent().getClassName());
        // The extra names the plan as Week<week>Day<day>Ids, and the opened list must hold exactly
        // that plan's entries.
        assertEquals("Week2Day3Ids", intent.getStringExtra("type"));
        WorkoutListActivity list = Robolectric.buildActivity(WorkoutListActivity.class, intent).setup().get();
        assertEquals(WorkoutPlans.Week2Day3Ids.length, list.workouts.size());

        // With no ad to be had the banner slot keeps its empty banner view and takes no room.
        View adSpace = activity.findViewById(R.id.LayoutAdSpaceProgress);
        assertTrue(activity.bannerContainer.getChildAt(0) instanceof BaseAdView);
        // Before a layout pass every height reads 0, so without this the height check would pass
        // no matter what the banner did.
        layout(activity);
        assertEquals(0, adSpace.getHeight());
    }

    @Test
    public void challengeBannerHiddenForPremium() {
        // Set before the activity is built, so its setup already sees a premium user.
        PlayStore.setPaidForTest(true);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.LayoutAdSpaceProgress).getVisibility());
        assertEquals(0, activity.bannerContainer.getChildCount());
    }

    @Test
    public void everyDayButtonSendsItsWeekAndDayKey() {
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        TextView[][] days = {
                {activity.firstStep.day1, activity.firstStep.day2, activity.firstStep.day3, activity.firstStep.day4,
                        activity.firstStep.day5, activity.firstStep.day6, activity.firstStep.day7},
                {activity.secondStep.day1, activity.secondStep.day2, activity.secondStep.day3, activity.secondStep.day4,
                        activity.secondStep.day5, activity.secondStep.day6, activity.secondStep.day7},
                {activity.thirdStep.day1, activity.thirdStep.day2, activity.thirdStep.day3, activity.thirdStep.day4,
                        activity.thirdStep.day5, activity.thirdStep.day6, activity.thirdStep.day7},
                {activity.fourthStep.day1, activity.fourthStep.day2, activity.fourthStep.day3, activity.fourthStep.day4,
                        activity.fourthStep.day5, activity.fourthStep.day6, activity.fourthStep.day7}};
        // Covers all 28 buttons; if a tap starts nothing, next() returns null and the
        // getStringExtra call fails the test.
        for (int week = 1; week <= 4; week++) {
            for (int day = 1; day <= 7; day++) {
                tap(days[week - 1][day - 1]);
                assertEquals("Week" + week + "Day" + day + "Ids", next().getStringExtra("type"));
            }
        }
    }

    @Test
    public void progressSumsTheStoredDayFlagsOnEachResume() {
        ActivityController<ProgressActivity> controller = Robolectric.buildActivity(ProgressActivity.class).setup();
        ProgressActivity activity = controller.get();
        assertEquals(0, activity.progressBar.getProgress());

        // The player marks a finished day with 1 under its plan key; other keys do not count.
        SharedPreferences.Editor editor = activity.getSharedPreferences("WorkoutPrefs", 0).edit();
        for (int week = 1; week <= 4; week++)
            for (int day = 1; day <= 7; day++)
                editor.putInt("Week" + week + "Day" + day + "Ids", 1);
        editor.putInt("total_workout", 40).commit();
        // Pausing and then resuming runs the resume path again, which rereads the stored flags.
        controller.pause().resume();
        // 28 × 100 / 30 = 93.3, shown as 93 whether the value is truncated or rounded.
        assertEquals(93, activity.progressBar.getProgress()); // 28 of the 30 days
        assertEquals("Progress 93%", activity.tvTotalWorkouts.getText().toString());
    }

    // ---- Diet plans ----

    @Test
    public void dietDayOpensAndMealShowsItsPage() {
        DietPlanListActivity activity = Robolectric.buildActivity(DietPlanListActivity.class).setup().get();
        idle();
        // Frames only as the clock moves, so the 250 ms expansion can be watched midway.
        ShadowChoreographer.setPaused(true);
        tap(activity.layDay4);
        // 8 frames are 128 ms, so the arrow should be partway toward 180 degrees.
        frames(8);
        float midway = activity.ivArrowDay4.getRotation();
        assertTrue("arrow turns with the expansion: " + midway, midway > 0 && midway < 180);
        // 17 frames in all are 272 ms, past the 250 ms expansion, so the arrow and panel must be
        // at their end state.
        frames(9);
        assertTrue(activity.expandable_day4.a());
        assertEquals(View.VISIBLE, activity.expandable_day4.getVisibility());
        assertEquals(180f, activity.ivArrowDay4.getRotation(), 0.01f);

        tap(activity.findViewById(R.id.layDay4Lunch));
        Intent intent = next();
        assertEquals(DietPlanDetailActivity.class.getName(), intent.getComponent().getClassName());
        DietPlanDetailActivity detail = Robolectric.buildActivity(DietPlanDetailActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/diet/day4_lunch.html", shadowOf(detail.webView).getLastLoadedUrl());
        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The home item is the action bar's up button, and it must finish the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachMealOpensPlanOfItsDayAndMealFromShippedPages() throws Exception {
        DietPlanListActivity activity = Robolectric.buildActivity(DietPlanListActivity.class).setup().get();
        List<DietPlan> plans = WorkoutPlans.getPlans();
        // 21 plans are 7 days × 3 meals in day order; for example, day 4 lunch sits at index (4 −
        // 1) × 3 + 1 = 10.
        assertEquals(21, plans.size());
        String[] meals = {"Breakfast", "Lunch", "Dinner"};
        for (int day = 1; day <= 7; day++) {
            for (int meal = 0; meal < 3; meal++) {
                tap(byName(activity, "layDay" + day + meals[meal]));
                DietPlan plan = (DietPlan) next().getSerializableExtra("dietPlan");
                assertEquals(plans.get((day - 1) * 3 + meal).url, plan.url);
                assertEquals("Day " + day + " " + meals[meal], plan.title);
                // Removes the asset URL prefix to get the asset path; open throws IOException if
                // that page is not packaged, which fails the test.
                String asset = plan.url.substring("file:///android_asset/".length());
                activity.getAssets().open(asset).close();
            }
        }
    }

    @Test
    public void dayTappedAgainCollapsesAndOpeningAnotherClosesIt() {
        // Each tap's idle runs its frames to the end of the expansion.
        DietPlanListActivity activity = Robolectric.buildActivity(DietPlanListActivity.class).setup().get();
        idle();
        // The second tap on the same day reverses the first, returning the panel to GONE and the
        // arrow to 0.
        tap(activity.layDay2);
        tap(activity.layDay2);
        assertFalse(activity.expandable_day2.a());
        assertEquals(View.GONE, activity.expandable_day2.getVisibility());
        assertEquals(0f, activity.ivArrowDay2.getRotation(), 0.01f);

        tap(activity.layDay2);
        // Opening day 6 must also close day 2 and turn its arrow back to 0.
        tap(activity.layDay6);
        assertTrue(activity.expandable_day6.a());
        assertFalse(activity.expandable_day2.a());
        assertEquals(0f, activity.ivArrowDay2.getRotation(), 0.01f);
    }

    // ---- Confetti screen ----

    @Test
    public void tapAndEachButtonStartTheirParty() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        assertTrue(activity.konfettiView.performClick());
        // Each click adds party systems to the view in click order: the tap adds index 0, explode
        // index 1, parade 2 and 3, and rain 4, giving the 5 systems checked at the end.
        Party tap = activity.konfettiView.getActiveSystems().get(0).getParty();
        assertEquals(270, tap.getAngle());
        assertEquals(2000L, tap.getTimeToLive());

        assertTrue(activity.findViewById(R.id.btnExplode).performClick());
        List<PartySystem> systems = activity.konfettiView.getActiveSystems();
        assertEquals(new Position.Relative(0.5, 0.3), systems.get(1).getParty().getPosition());

        assertTrue(activity.findViewById(R.id.btnParade).performClick());
        systems = activity.konfettiView.getActiveSystems();
        assertEquals(-45, systems.get(2).getParty().getAngle());
        assertEquals(225, systems.get(3).getParty().getAngle());

        assertTrue(activity.findViewById(R.id.btnRain).performClick());
        systems = activity.konfettiView.getActiveSystems();
        Party rain = systems.get(4).getParty();
        assertEquals(90, rain.getAngle());
        assertEquals(360, rain.getSpread());
        assertEquals(5, systems.size());
    }
}
