/*
 * Tests the main screen and its Home tab by building MainActivity under Robolectric. Tab clicks
 * and pager moves must keep the selected item and title in step, and back must open a quit dialog.
 * A premium user must not see the upgrade animation, the banner or the Home ad slot, and Home must
 * show totals, challenge progress, a calendar and screen links based on WorkoutPrefs. Helpers idle
 * the looper, read the next started intent, send back as a key down/up pair and find the Home
 * fragment held by the pager.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.evvitix.womenfitness.Activities.DietPlanListActivity;
import com.evvitix.womenfitness.Activities.InAppActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.ProgressActivity;
import com.evvitix.womenfitness.Activities.WeeklyGoalActivity;
import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.Fragments.HomeFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import playstore.PlayStore;

/** The main screen (tabs, quit dialog, premium entry, banner), the Home tab, week goals. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * TITLES and ITEMS line up with pager positions 0 to 3, so TITLES[i] is the expected title
     * when ITEMS[i] is selected and the pager is at i.
     */
    private static final String[] TITLES = {"Training", "Workouts", "Reports", "Settings"};
    private static final int[] ITEMS = {R.id.menuTraining, R.id.menuWorkouts, R.id.menuReports, R.id.menuSettings};

    @After
    public void tearDown() {
        PlayStore.setPaidForTest(false);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; WorkoutPrefs is the file the challenge and Home screens read
        // their counts from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("WorkoutPrefs", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Idles first because the tap's work may be posted; if nothing was started, next() is null and
     * the check fails with a NullPointerException.
     */
    private static void assertOpens(Class<?> type, View tapped) {
        tapped.performClick();
        idle();
        assertEquals(type.getName(), next().getComponent().getClassName());
    }

    private static void pressBack(Activity activity) {
        // Sends a full down/up pair, the way a key press arrives from the device.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static HomeFragment homeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matching the pager's id takes only the Home page held by the pager, not a
            // HomeFragment hosted in another container.
            if (f instanceof HomeFragment && f.getId() == R.id.viewPager) return (HomeFragment) f;
        }
        throw new AssertionError("no Home page");
    }

    @Test
    public void mainScreenSwitchesTabsQuitsAndOpensPremium() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertEquals("Training", main.tvTitle.getText().toString());
        ViewGroup tabs = main.bNavigation.findViewById(R.id.bottom_navigation_bar_item_container);
        assertEquals(4, tabs.getChildCount());

        // Reports is position 2 in ITEMS, so both the pager and the title must follow the click.
        main.bottomNavigation.findViewById(R.id.menuReports).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("Reports", main.tvTitle.getText().toString());

        // Banner slot: the ad stand-in has no ad, so the banner stays empty.
        idle();
        assertEquals(1, main.bannerContainer.getChildCount());
        // A spec value of 0 is UNSPECIFIED, so the banner is measured at the height it wants,
        // which is 0 with no ad loaded.
        main.bannerContainer.measure(0, 0);
        assertEquals(0, main.bannerContainer.getChildAt(0).getMeasuredHeight());

        assertOpens(InAppActivity.class, main.lottieInApp);

        pressBack(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.frame_back).getVisibility());
        // Quit must close the dialog and finish the activity.
        dialog.findViewById(R.id.cardQuit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTabAndItsTitleFollowBothWays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Going from 3 down to 0 makes each click change the tab, ending on the default position
        // 0.
        for (int i = 3; i >= 0; i--) {
            main.bottomNavigation.findViewById(ITEMS[i]).performClick();
            assertEquals(i, main.viewPager.getCurrentItem());
            assertEquals(TITLES[i], main.tvTitle.getText().toString());
        }
        // The pager then starts at 0, so each setCurrentItem from 1 to 3 is a real move that the
        // bottom bar and title must follow.
        for (int i = 1; i < 4; i++) {
            main.viewPager.setCurrentItem(i);
            assertEquals(ITEMS[i], main.bottomNavigation.getSelectedItemId());
            assertEquals(TITLES[i], main.tvTitle.getText().toString());
        }
    }

    @Test
    public void quitDialogCancelClosesItAndStays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(main);
        assertTrue(main.backDialog.isShowing());
        main.backDialog.findViewById(R.id.cardCancel).performClick();
        assertFalse(main.backDialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void premiumUserSeesNoUpgradeBannerOrHomeAd() {
        // Set before the build, so setup already sees a premium user.
        PlayStore.setPaidForTest(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.lottieInApp.getVisibility());
        assertEquals(View.GONE, main.bannerContainer.getVisibility());
        assertEquals(View.GONE, homeTab(main).rootView.findViewById(R.id.fl_adplaceholder1).getVisibility());
    }

    @Test
    public void homeTabShowsTotalsAndProgressAndOpensItsScreens() {
        // 12.345f is stored as a float slightly above 12.345, so two-decimal formatting shows
        // 12.35; 150 minutes are expected to show as "2".
        SharedPreferences.Editor e = prefs().edit().putInt("total_minutes", 150).putInt("total_workout", 3)
                .putFloat("total_calories", 12.345f);
        for (int week = 1; week <= 4; week++) { // the challenge's finished days, three a week
            e.putInt("Week" + week + "Day1Ids", 1).putInt("Week" + week + "Day4Ids", 1).putInt("Week" + week + "Day7Ids", 1);
        }
        // apply updates the in-memory values at once, so the activity built next reads them.
        e.apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = homeTab(controller.get());
        assertEquals("2", home.tvTotalTime.getText().toString());
        assertEquals("3", home.tvTotalWorkouts.getText().toString());
        assertEquals("12.35", home.tvTotalCalories.getText().toString());
        // 12 flagged days × 100 / 30 = 40; other keys such as total_workout do not count.
        assertEquals(40, home.progressBar.getProgress()); // 12 of the 30 days
        assertEquals("40%", home.tvProgress.getText().toString());
        // 30 − 12 = 18 days left.
        assertEquals("18 days left", home.tvDaysLeft.getText().toString());
        assertEquals(View.GONE, home.rootView.findViewById(R.id.fl_adplaceholder1).getVisibility());
        ViewGroup calendar = home.rootView.findViewById(R.id.calendarView);
        LocalDate today = LocalDate.now();
        // The calendar runs from one month back to one month ahead, both ends included, hence the
        // + 1; two ends 61 days apart give 62 day cells.
        long days = ChronoUnit.DAYS.between(today.minusMonths(1), today.plusMonths(1)) + 1;
        assertEquals(days, ((ViewGroup) calendar.getChildAt(0)).getChildCount());
        ((ViewGroup) home.weekCalendar).getChildAt(0).performClick();

        prefs().edit().putInt("total_workout", 4).apply();
        // Resuming again must reread the totals, so the new workout count of 4 shows without
        // rebuilding the screen.
        controller.pause().resume();
        assertEquals("4", home.tvTotalWorkouts.getText().toString());

        View root = home.rootView;
        assertOpens(ProgressActivity.class, root.findViewById(R.id.ivChallenge));
        assertOpens(ProgressActivity.class, root.findViewById(R.id.btnFavoriteGo));
        assertOpens(DietPlanListActivity.class, root.findViewById(R.id.btnDietPlan));
        assertOpens(DietPlanListActivity.class, root.findViewById(R.id.layDietPlan));
        assertOpens(WeeklyGoalActivity.class, root.findViewById(R.id.tvWeekGoals));
        // routines and types are parallel arrays: each routine's button and its card must open the
        // workout list with the same type.
        int[] routines = {R.id.btnNight, R.id.laySleepingRoutine, R.id.btnWakingUp, R.id.layWakeUp};
        String[] types = {"sleepTimeIds", "sleepTimeIds", "morningWarmupIds", "morningWarmupIds"};
        for (int i = 0; i < 4; i++) {
            root.findViewById(routines[i]).performClick();
            idle();
            Intent intent = next();
            assertEquals(WorkoutListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void weekGoalsOffersDaysAndWeekdaysAndNextStays() {
        WeeklyGoalActivity goals = Robolectric.buildActivity(WeeklyGoalActivity.class).setup().get();
        Spinner weekly = goals.spinnerWeekly;
        Spinner days = goals.spinnerDays;
        assertEquals(7, weekly.getAdapter().getCount());
        assertEquals("1 day", weekly.getAdapter().getItem(0));
        assertEquals("7 days", weekly.getAdapter().getItem(6));
        assertEquals(7, days.getAdapter().getCount());
        assertEquals("Monday", days.getAdapter().getItem(0));
        assertEquals("Sunday", days.getAdapter().getItem(6));
        // Next must start no activity and must not finish the screen.
        goals.findViewById(R.id.btnNext).performClick();
        assertFalse(goals.isFinishing());
        assertNull(next());
    }
}
