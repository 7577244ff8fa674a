/*
 * Robolectric tests that start MainActivity and rerun MyApplication.onCreate, switching ad fill
 * with MobileAds.setFillForTest and the paid state with PlayStore.setPaidForTest. Ad callbacks are
 * posted to the main looper, so the tests idle it to let them finish, and check whether each ad
 * flag is set before and after. The static flags persist across tests in the same JVM, so reset
 * puts each back to its default.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Fragments.HomeFragment;
import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.Fragments.WorkoutFragment;
import com.evvitix.womenfitness.Helpers.AppOpenManager;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.adsManager.AdsLoader;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import playstore.PlayStore;

/** Ads: every slot and flow through the ads stand-in, with and without fill. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The same application object is kept across onCreate calls, so its adsLoader field and
     * registered callbacks carry over into the rerun.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void enableTaps() {
        // ButterKnife ignores taps until its posted re-enable runs; a test that ended before that
        // leaves its static flag off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void reset() {
        // Skipping any of these resets would start the next test with fill on, premium bought, the
        // advanced abs plan unlocked or an ad marked as showing.
        MobileAds.setFillForTest(false);
        PlayStore.setPaidForTest(false);
        WorkoutFragment.absAdvancedUnlocked = false;
        AdsLoader.isInterstitialShowing = false;
        AppOpenManager.isShowingAd = false;
    }

    private static void idle() {
        // Runs every task posted to the main looper, which delivers ad results and lets dialogs
        // and toasts appear.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startMain() {
        // setup() drives create, start and resume; the idle then lets fragments and ad slots
        // settle before the asserts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Fails with the type's name when no attached fragment is of that type.
        throw new AssertionError(type.getSimpleName());
    }

    /** The ad managers MyApplication registered for activity callbacks. */
    private List<?> callbacks() {
        // Reads Application's private list by reflection; registered then returns the first entry
        // of the given type, or null.
        return ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
    }

    private <T> T registered(Class<T> type) {
        for (Object callback : callbacks()) {
            if (type.isInstance(callback)) return type.cast(callback);
        }
        return null;
    }

    private static void tap(Fragment fragment, int id) {
        // performClick runs the listener at once, so an activity it starts is recorded before the
        // next line.
        fragment.requireView().findViewById(id).performClick();
    }

    @Test
    public void withNoFillEverySlotHidesAndEveryFlowGoesOn() {
        MainActivity main = startMain();
        assertEquals(0, main.findViewById(R.id.banner_container).getHeight()); // the empty banner
        assertEquals(View.GONE, fragment(main, HomeFragment.class).requireView().findViewById(R.id.fl_adplaceholder1).getVisibility());
        View reports = fragment(main, ReportsFragment.class).requireView();
        assertEquals(View.GONE, reports.findViewById(R.id.fl_adplaceholder1).getVisibility());
        assertEquals(View.GONE, reports.findViewById(R.id.fl_adplaceholder3).getVisibility());
        WorkoutFragment workouts = fragment(main, WorkoutFragment.class);
        RecyclerView plans = workouts.requireView().findViewById(R.id.rv_workout_fragment);
        // Scrolling makes the RecyclerView bind position 4, the ad row, so
        // findViewHolderForAdapterPosition can return it.
        plans.scrollToPosition(4);
        idle();
        assertEquals(View.GONE, plans.findViewHolderForAdapterPosition(4).itemView.getVisibility());

        // The interstitial before a plan is skipped: the plan opens.
        tap(workouts, R.id.btnAbsBeginner);
        // getNextStartedActivity hands back and removes the latest started intent; "type" names
        // the plan's array in WorkoutPlans.
        assertEquals("absBeginnerIds", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        idle();
        // Watching an ad for a locked plan: the user is told, the plan stays locked.
        tap(workouts, R.id.btnAbsAdvanced);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Failed to show Ad!", ShadowToast.getTextOfLatestToast());
        // Null means the reward flow started no activity, so the plan did not open.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The quit dialog's ad slot hides too.
        main.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.frame_back).getVisibility());
    }

    @Test
    public void withFillARewardUnlocksThePlanAndInterstitialsFollowOneAnother() {
        MobileAds.setFillForTest(true);
        MainActivity main = startMain();
        WorkoutFragment workouts = fragment(main, WorkoutFragment.class);

        tap(workouts, R.id.btnAbsAdvanced);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With fill, the reward arrives during idle, the plan opens, and absAdvancedUnlocked is
        // set, so the next tap opens the plan without a dialog.
        assertEquals("absAdvancedIds", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        tap(workouts, R.id.btnAbsAdvanced);
        assertEquals("absAdvancedIds", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        idle();

        tap(workouts, R.id.btnAbsBeginner);
        assertEquals("absBeginnerIds", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        // The interstitial is marked showing right after the tap; idle runs its dismissal, and a
        // second tap shows another at once.
        assertTrue(AdsLoader.isInterstitialShowing);
        idle();
        assertFalse(AdsLoader.isInterstitialShowing);
        tap(workouts, R.id.btnAbsBeginner);
        assertTrue(AdsLoader.isInterstitialShowing);
        idle();

        main.onBackPressed();
        View quitAd = ShadowDialog.getLatestDialog().findViewById(R.id.frame_back);
        assertEquals(View.VISIBLE, quitAd.getVisibility());
        // With fill on, the native ad in the quit dialog is filled with the headline "Test ad".
        assertEquals("Test ad", ((TextView) quitAd.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void premiumUsersGetNoAdManagers() {
        // Checked before the rerun: the start-up onCreate registered an app-open manager for this
        // free user.
        assertNotNull(registered(AppOpenManager.class)); // made at start for this free user
        PlayStore.setPaidForTest(true);
        // Clearing adsLoader and noting the callback count lets the rerun prove that a paid user
        // gets neither.
        app.adsLoader = null;
        int before = callbacks().size();
        app.onCreate();
        assertNull(app.adsLoader);
        assertEquals(before, callbacks().size());
        assertEquals(View.GONE, startMain().findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void aWifiOnlyDeviceOnWifiGetsItsAdManagers() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With mobile data absent and only Wi-Fi connected, onCreate still creates adsLoader.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.adsLoader = null;
        app.onCreate();
        assertNotNull(app.adsLoader);
    }

    @Test
    public void anAppOpenAdIsShownOnForegroundOnlyUnderFourHoursOld() {
        MobileAds.setFillForTest(true);
        startMain();
        AppOpenManager manager = registered(AppOpenManager.class);
        // Called as ProcessLifecycleOwner does on coming to the foreground (androidx.startup wires it
        // up only once per test JVM, so the real route is not reliable here).
        manager.onStart();
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertTrue(manager.isAdAvailable());

        // Moves loadTime back by 4 * 3,600,000 + 1 = 14,400,001 ms, one millisecond past four
        // hours, so onStart shows nothing.
        manager.loadTime -= 4 * 60 * 60 * 1000L + 1;
        manager.onStart();
        assertFalse(AppOpenManager.isShowingAd);
    }
}
