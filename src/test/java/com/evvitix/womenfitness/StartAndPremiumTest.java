/*
 * Robolectric tests walk the first-run chain (splash, privacy, first BMI entry, main) and the
 * premium paths on the shared application instance. Each step reads its result from the
 * "WorkoutPrefs" preferences or from the queue of activities the application started. `start`
 * checks that a queued intent names the expected screen and then builds that screen from the same
 * intent, so a test follows the flow one screen at a time. `nextScreenBetween` advances the main
 * looper's clock in 50 ms steps and also checks when the next screen opened. The paid flag on
 * `PlayStore` is set through a static call, so `tearDown` clears it after every test.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.evvitix.womenfitness.Activities.FirstTimeBMIActivity;
import com.evvitix.womenfitness.Activities.InAppActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Activities.PrivacyActivity;
import com.evvitix.womenfitness.Activities.SplashActivity;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playstore.PlayStore;
import premium.PremiumChecker;

/** Start and first run (Splash, Privacy, first BMI), and premium (InAppActivity, store). */
@RunWith(RobolectricTestRunner.class)
public class StartAndPremiumTest {
    /**
     * Cast to `MyApplication` so tests can read its `adsLoader` field. The same instance backs the
     * preferences and the started-activity queue.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Without this reset, a test that turns the paid flag on would carry it into the tests
        // that run after it.
        PlayStore.setPaidForTest(false);
    }

    private SharedPreferences prefs() {
        // Mode 0 is `MODE_PRIVATE`. The assertions show the screens write their flags and BMI
        // values to this file.
        return app.getSharedPreferences("WorkoutPrefs", 0);
    }

    private static void idle(long millis) {
        // Callers pass a target time minus the current uptime, so the clock lands on an absolute
        // offset from a test's start. For example, `idle(start + 500 - now)` stops at 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the clock until the next screen opens; it must open within [notBefore, by) ms of start. */
    private Intent nextScreenBetween(long start, long notBefore, long by) {
        Intent intent;
        // The loop stops as soon as an intent is queued, or once `by` ms have passed since
        // `start`. A screen that opened between two 50 ms steps is therefore seen up to 50 ms
        // late.
        while ((intent = next()) == null && SystemClock.uptimeMillis() - start < by) {
            idle(50);
        }
        long at = SystemClock.uptimeMillis() - start;
        // The check fails both when no screen opened by the deadline and when one opened before
        // `notBefore`.
        assertTrue("opened at " + at + " ms", intent != null && at >= notBefore && at < by);
        return intent;
    }

    private Intent next() {
        // Each call takes the intent off the queue, so a second call returns null unless another
        // screen was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Expects an explicit intent; an intent with no component would throw here before the
        // assertion is reached.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // `setup()` runs the whole create, start and resume sequence.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void freshInstallRunsSplashPrivacyAndFirstBmiToMain() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopicsForTest().contains("technohub"));
        assertNotNull(splash.kenBurn.getDrawable());
        // With `start` taken just before the splash was built, this stops at 500 ms and the next
        // call stops at 1500 ms. The two labels are read at those two points.
        idle(start + 500 - SystemClock.uptimeMillis());
        assertEquals("Loading Ad", splash.tvAnimated.getText().toString());
        idle(start + 1500 - SystemClock.uptimeMillis());
        assertEquals("Please wait...", splash.tvAnimated.getText().toString());
        // 4 s: the ad step; the interstitial stand-in has no ad, so the splash moves on at once.
        PrivacyActivity privacy = start(PrivacyActivity.class, nextScreenBetween(start, 4000, 4500));
        // The splash finishes itself when it hands over to the privacy screen.
        assertTrue(splash.isFinishing());

        privacy.findViewById(R.id.btnContinue).performClick();
        assertTrue(privacy.isFinishing());
        // With no saved first BMI, Continue leaves the privacy flag unset. The test below sets
        // `firstTimeBMI` first and sees the flag stored.
        assertFalse(prefs().getBoolean("privacy", false));
        FirstTimeBMIActivity bmi = start(FirstTimeBMIActivity.class, next());

        bmi.tvDateBirth.performClick();
        // Runs the posted fragment transaction so the date picker can be found by its tag.
        idle(0);
        DatePickerDialog picker = (DatePickerDialog) bmi.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getSelectedDay().getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getSelectedDay().getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getSelectedDay().getDay());
        // The month index is zero-based, so 4 is May. The field and the stored DOB show
        // day/month/year as 7/5/1990.
        picker.onDayOfMonthSelected(1990, 4, 7);
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        idle(0);
        assertEquals("7/5/1990", bmi.tvDateBirth.getText().toString());
        assertEquals("7/5/1990", prefs().getString("DOB", null));

        bmi.etHeight.setText("165");
        bmi.etWeight.setText("58.5");
        bmi.findViewById(R.id.btn_save).performClick();
        // A delta of 0 demands the exact float, which holds for 165 and 58.5.
        assertEquals(165f, prefs().getFloat("height", 0), 0f);
        assertEquals(58.5f, prefs().getFloat("weight", 0), 0f);
        assertTrue(prefs().getBoolean("firstTimeBMI", false));
        assertTrue(bmi.isFinishing());
        start(MainActivity.class, next());
    }

    @Test
    public void saveWithEmptyFieldsShowsErrorsAndStays() {
        // Built without an intent, as the first-BMI screen takes no extras in these tests.
        FirstTimeBMIActivity bmi = Robolectric.buildActivity(FirstTimeBMIActivity.class).setup().get();
        bmi.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter height", bmi.etHeight.getError().toString());
        assertEquals("Enter weight", bmi.etWeight.getError().toString());
        bmi.etHeight.setText("165");
        // The error is cleared by hand so the null check below shows that the second save set no
        // new error on the valid height.
        bmi.etHeight.setError(null);
        bmi.etWeight.setText("."); // no number
        bmi.findViewById(R.id.btn_save).performClick();
        assertNull(bmi.etHeight.getError());
        assertEquals("Enter weight", bmi.etWeight.getError().toString());
        assertFalse(bmi.isFinishing());
        // Nothing was started and `firstTimeBMI` was never written, so a failed save leaves no
        // trace.
        assertNull(next());
        assertFalse(prefs().contains("firstTimeBMI"));
    }

    @Test
    public void skipSetsBothFlagsAndReturningUserGoesSplashToMain() {
        FirstTimeBMIActivity bmi = Robolectric.buildActivity(FirstTimeBMIActivity.class).setup().get();
        // Skipping stores both first-run flags at once, so a later splash bypasses privacy and BMI
        // entry.
        bmi.findViewById(R.id.textView2).performClick();
        assertTrue(prefs().getBoolean("firstTimeBMI", false));
        assertTrue(prefs().getBoolean("privacy", false));
        assertTrue(bmi.isFinishing());
        start(MainActivity.class, next());

        // With both flags set, a new splash goes straight to main once 5 s have run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(5000);
        start(MainActivity.class, next());
    }

    @Test
    public void privacyWithBmiGivenStoresFlagAndOpensMain() {
        // `apply()` updates the in-memory preferences at once, so the privacy screen built next
        // already sees the flag.
        prefs().edit().putBoolean("firstTimeBMI", true).apply();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.btnContinue).performClick();
        assertTrue(prefs().getBoolean("privacy", false));
        start(MainActivity.class, next());
    }

    @Test
    public void inAppBuyAnswersUnpaidSoAdsStayAndCrossOrCloseLeave() {
        InAppActivity inApp = Robolectric.buildActivity(InAppActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, inApp.getRequestedOrientation());
        // A full back press (down then up) does not close the purchase screen.
        inApp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        inApp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(inApp.isFinishing());

        // The buy button gets an unpaid answer from the store, since the paid flag is false, so
        // premium stays off and the ads loader is kept.
        inApp.findViewById(R.id.button14).performClick();
        idle(0);
        assertFalse(inApp.isFinishing());
        assertFalse(new PremiumChecker(app).isPremium());
        assertNotNull(app.adsLoader);

        inApp.findViewById(R.id.iv_cross).performClick();
        // The default of true makes this pass only if the cross actually wrote false.
        assertFalse(prefs().getBoolean("appLaunchFirstTime", true));
        assertTrue(inApp.isFinishing());

        // A second screen shows that the other close control finishes it as well.
        InAppActivity other = Robolectric.buildActivity(InAppActivity.class).setup().get();
        other.findViewById(R.id.textView14).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void paidStoreMakesPremiumAndSkipsAdSteps() {
        // `PremiumChecker` reads the same flag, as the next line confirms.
        PlayStore.setPaidForTest(true);
        assertTrue(new PremiumChecker(app).isPremium());

        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the paid flag on, the splash hands over in a 5000–5500 ms window instead of the
        // 4000–4500 ms window seen when unpaid.
        start(PrivacyActivity.class, nextScreenBetween(start, 5000, 5500));

        // A fresh application attached to the test one runs `onCreate` while the paid flag is on,
        // and builds no ads loader.
        MyApplication paid = new MyApplication();
        paid.attachBaseContext(app);
        paid.onCreate();
        assertNull(paid.adsLoader);
    }
}
