/*
 * Robolectric tests cover the Workouts tab in `MainActivity`, the plan list with its preview
 * dialog, and the single-exercise screen. `workoutsTab` builds the main screen and looks up its
 * `WorkoutFragment`. `row` forces a layout so RecyclerView rows exist, `tap` clicks and then runs
 * posted work, and `started` takes the next intent the application opened. Locked plans are
 * checked through `assertLocked`, which wants no new screen and a visible dialog with the lock
 * text. The store's paid flag, the ad fill flag and the three advanced-unlock flags on
 * `WorkoutFragment` are set through static members, so `reset` clears them after each test.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.ViewWorkoutActivity;
import com.evvitix.womenfitness.Activities.WorkoutDetailsActivity;
import com.evvitix.womenfitness.Activities.WorkoutListActivity;
import com.evvitix.womenfitness.Fragments.WorkoutFragment;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import models.Exercise;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import playstore.PlayStore;
import utils.TimeFormatter;

/** The Workouts tab, the workout list with its preview dialog, and the exercise screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

    @After
    public void reset() {
        PlayStore.setPaidForTest(false);
        MobileAds.setFillForTest(false);
        // Set by an earned reward, as
        // `anEarnedRewardUnlocksAnAdvancedPlanForTheProcessButNotTheArmPlan` shows. Left set, it
        // would let later tests open these plans without the lock dialog.
        WorkoutFragment.absAdvancedUnlocked = false;
        WorkoutFragment.buttAdvancedUnlocked = false;
        WorkoutFragment.thighAdvancedUnlocked = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WorkoutFragment workoutsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted fragment work so the tab is among the fragments searched below.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkoutFragment) return (WorkoutFragment) f;
        throw new AssertionError("no Workouts tab");
    }

    /** Taps a view and runs what the tap posted (ButterKnife takes one tap per frame). */
    private static void tap(View v) {
        // `performClick` returns false when no listener is set, so this also fails on a view that
        // cannot be clicked.
        assertTrue(v.performClick());
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Robolectric gives views no real layout pass, so the list is measured and laid out by
        // hand. The 6000 px height binds every row the tests read; an unbound position would give
        // a null holder and throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        // Reads the application's queue, which also holds intents started from activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(String type) {
        Intent intent = started();
        assertEquals(WorkoutListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
    }

    /** The "Item locked!" dialog is on screen and nothing was opened. */
    private static AlertDialog assertLocked() {
        assertNull(started());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), "Item locked!"));
        return dialog;
    }

    private static boolean hasText(View v, String s) {
        // A depth-first search that returns true on the first `TextView` whose text matches
        // exactly.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    private static WorkoutListActivity workoutList(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutListActivity.class).putExtra("type", type);
        WorkoutListActivity list = Robolectric.buildActivity(WorkoutListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    @Test
    public void workoutsTabShowsHeadersCardsAndAdSlotsAndLetsGoOpensThePlan() {
        WorkoutFragment tab = workoutsTab();
        RecyclerView rv = tab.rootView.findViewById(R.id.rv_workout_fragment);
        assertEquals("ABS WORKOUT", text(row(rv, 0), R.id.tv_title_name));
        View card = row(rv, 1);
        assertEquals("ABS BEGINNER", text(card, R.id.tv_sub_title));
        // Row 4 is an ad slot; with no ad, it is hidden.
        assertEquals(View.GONE, row(rv, 4).getVisibility()); // ad slot with no ad to be had

        // ABS BEGINNER shows an interstitial as it opens; with none loaded the plan still opens.
        tap(card.findViewById(R.id.btn_lets_go));
        assertOpens("absBeginnerIds");
        // Plans are also opened from the tab's own buttons, not only from list cards.
        tap(tab.rootView.findViewById(R.id.btnButtIntermediate));
        assertOpens("buttIntermediateIds");
    }

    @Test
    public void workoutListShowsThePlanOpensPreviewAndDetailsAndStarts() {
        // `commit()` writes synchronously, so the list built next reads 45 for exercise 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE)
                .edit().putInt("ID_3", 45).commit();
        WorkoutListActivity list = workoutList("absIntermediateIds"); // ids 1, 2, 3
        assertEquals("3 workouts", list.tvTotalWorkouts.getText().toString());
        RecyclerView rv = list.recyclerWorkout;
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("jumping jacks", text(first, R.id.tvTitle));
        // `TimeFormatter` builds the expected text, so the test does not depend on the time
        // format.
        assertEquals(TimeFormatter.format(30), text(first, R.id.tvTime));
        assertTrue(((GifView) first.findViewById(R.id.gifView)).getGifResource() != 0);
        assertEquals("x15", text(row(rv, 1), R.id.tvTime));
        // The saved 45 replaces that exercise's own time in its row.
        assertEquals(TimeFormatter.format(45), text(row(rv, 2), R.id.tvTime)); // saved under ID_3

        tap(row(rv, 1));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview shows a title-cased name, while the row above shows it in lower case.
        assertEquals("Crunches", text(preview.findViewById(android.R.id.content), R.id.tvTitle));
        assertTrue(text(preview.findViewById(android.R.id.content), R.id.tvDesc).startsWith("Lie on your back"));
        assertEquals("x15", ((TextView) preview.findViewById(R.id.tvRestDialog)).getText().toString());
        // A counted exercise hides the time controls, and the field shows its count.
        assertEquals(View.GONE, preview.findViewById(R.id.ivIncrease).getVisibility());
        tap(preview.findViewById(R.id.ivDetails));
        // Opening details closes the preview first.
        assertFalse(preview.isShowing());
        Intent details = started();
        assertEquals(ViewWorkoutActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, ((Exercise) details.getSerializableExtra("ex")).id);
        // Save on the counted exercise after a timed one's preview keeps it counted.
        tap(row(rv, 0));
        tap(row(rv, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSave));
        assertEquals("x15", text(row(rv, 1), R.id.tvTime));

        tap(list.findViewById(R.id.btnStart));
        Intent start = started();
        assertEquals(WorkoutDetailsActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("absIntermediateIds", start.getStringExtra("type"));
        // Start passes all three exercises and the plan's type to the player, then finishes the
        // list.
        assertEquals(3, ((ArrayList<?>) start.getSerializableExtra("exercise")).size());
        assertTrue(list.isFinishing());
    }

    @Test
    public void exerciseScreenShowsTitleCasedNameDescriptionAndAnimationAndUpCloses() {
        Exercise ex = new Exercise("ex_plank", 0.004, "Hold on one forearm.", 0, 3, 30, "side plank", true, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewWorkoutActivity.class).putExtra("ex", ex);
        ViewWorkoutActivity screen = Robolectric.buildActivity(ViewWorkoutActivity.class, intent).setup().get();
        assertEquals("Side Plank", screen.tvTitle.getText().toString());
        assertEquals("Hold on one forearm.", screen.tvDesc.getText().toString());
        // The animation resource follows the exercise's first argument, "ex_plank".
        assertEquals(R.drawable.ex_plank, screen.gifView.getGifResource());
        // The Up button in the action bar closes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedPlansAskFreeOnlineUsersAndWithNoAdTellTheyFailed() {
        WorkoutFragment tab = workoutsTab();
        tap(tab.rootView.findViewById(R.id.btnAbsAdvanced));
        AlertDialog locked = assertLocked();
        // With no ad fill, Watch shows the fragment's loading dialog, closes it again, and reports
        // the failure with a toast.
        tap(locked.getButton(DialogInterface.BUTTON_POSITIVE)); // Watch
        assertSame(tab.dialog, ShadowDialog.getLatestDialog()); // the loading dialog was shown
        assertFalse(tab.dialog.isShowing());
        assertEquals("Failed to show Ad!", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        tap(tab.rootView.findViewById(R.id.btnArmWorkout));
        // The arm plan is also locked, and cancel opens nothing.
        tap(assertLocked().getButton(DialogInterface.BUTTON_NEGATIVE)); // cancel
        assertNull(started());
    }

    @Test
    public void premiumAndOfflineUsersOpenLockedPlansAtOnce() {
        WorkoutFragment tab = workoutsTab();
        // Set after the tab was built, so premium is checked at tap time.
        PlayStore.setPaidForTest(true);
        tap(tab.rootView.findViewById(R.id.btnThighAdvanced));
        assertOpens("thighAdvancedIds");

        PlayStore.setPaidForTest(false);
        View arm = tab.rootView.findViewById(R.id.btnArmWorkout);
        ConnectivityManager cm = (ConnectivityManager) arm.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked disconnected, and with no network the locked arm plan
        // opens at once.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        tap(arm);
        assertOpens("armIntermediateIds");
    }

    @Test
    public void anEarnedRewardUnlocksAnAdvancedPlanForTheProcessButNotTheArmPlan() {
        // With fill on, watching ends with an earned reward.
        MobileAds.setFillForTest(true);
        WorkoutFragment tab = workoutsTab();
        tap(tab.rootView.findViewById(R.id.btnButtAdvanced));
        tap(assertLocked().getButton(DialogInterface.BUTTON_POSITIVE));
        assertOpens("buttAdvancedIds");
        // The unlock flag set by the reward lets the second tap skip the dialog.
        tap(tab.rootView.findViewById(R.id.btnButtAdvanced));
        assertOpens("buttAdvancedIds");

        tap(tab.rootView.findViewById(R.id.btnArmWorkout));
        tap(assertLocked().getButton(DialogInterface.BUTTON_POSITIVE));
        assertOpens("armIntermediateIds");
        // The arm plan's reward opens it once only; the next tap is locked again.
        tap(tab.rootView.findViewById(R.id.btnArmWorkout));
        assertLocked();
    }

    @Test
    public void anUnknownTypeGivesAnEmptyListAndBackCloses() {
        WorkoutListActivity list = workoutList("yogaIds");
        // An unknown type yields no exercises, and the header still reads "0 workouts".
        assertEquals(0, list.recyclerWorkout.getAdapter().getItemCount());
        assertEquals("0 workouts", list.tvTotalWorkouts.getText().toString());
        tap(list.findViewById(R.id.ivBack));
        assertTrue(list.isFinishing());
    }

    @Test
    public void restTimeStepsStayWithinBoundsAndSaveKeepsItPerExercise() {
        WorkoutListActivity list = workoutList("morningWarmupIds"); // ids 1, 7, 8: all timed
        RecyclerView rv = list.recyclerWorkout;
        int[] bounds = {10, 180};
        // Pass 0 lowers exercise 1 from its own 30 s and pass 1 raises it from the 10 saved in
        // pass 0. Each pass taps 200 times so the value ends at the bound where it stops.
        for (int b = 0; b < 2; b++) {
            tap(row(rv, 0));
            Dialog preview = ShadowDialog.getLatestDialog();
            TextView rest = preview.findViewById(R.id.tvRestDialog);
            assertEquals(TimeFormatter.format(b == 0 ? 30 : 10), rest.getText().toString());
            for (int i = 0; i < 200; i++) tap(preview.findViewById(b == 0 ? R.id.ivDecrease : R.id.ivIncrease));
            assertEquals(TimeFormatter.format(bounds[b]), rest.getText().toString());
            tap(preview.findViewById(R.id.btnSave));
            assertFalse(preview.isShowing());
            // Save stores the value under `ID_` plus the exercise id, and the row shows it at
            // once.
            assertEquals(bounds[b], list.getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE).getInt("ID_1", 0));
            assertEquals(TimeFormatter.format(bounds[b]), text(row(rv, 0), R.id.tvTime));
        }
        // Exercise 7 keeps its own 20 s, so saving changed only exercise 1.
        assertEquals(TimeFormatter.format(20), text(row(rv, 1), R.id.tvTime)); // others keep their own
    }

    @Test
    public void titleCasingUppersEachWordAndLeavesEmptyNamesAlone() {
        // Spaces and tabs are kept as they are; only the first letter of each word is raised.
        assertEquals("  Side\tPlank  Hold", ViewWorkoutActivity.formatExerciseName("  side\tplank  hold"));
        assertEquals("", ViewWorkoutActivity.formatExerciseName(""));
        // A null name comes back as null instead of throwing.
        assertNull(ViewWorkoutActivity.formatExerciseName(null));
    }
}
