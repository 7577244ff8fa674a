/*
 * Walks the app from its launcher entry through up to five screens under Robolectric, printing
 * each screen's class name and saving a 1080x1920 PNG of it. start finds the launcher activity
 * through the package manager and builds and sets up each activity from the current intent. It
 * then idles the main looper, hands the activity to screenshot, and takes the next started intent
 * from the shadow application. The walk ends when a screen starts nothing within about 30
 * simulated seconds, or after the fifth screen.
 */
package com.evvitix.womenfitness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app the way Android does,
 * MyApplication and then the launcher activity, runs its posted work and timers, and follows each
 * screen it opens, printing its name and writing target/screens/&lt;Screen&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Limiting the intent to the app's own package means only its launcher entry can match;
        // get(0) takes the first match and throws if the manifest declares none.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, launcher.activityInfo.name);
        // intent becomes null when a screen starts nothing within the wait, which ends the walk;
        // the cap of five stops screens that keep starting each other from looping forever.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            System.out.println("Screen: " + type.getSimpleName());
            // One simulated second runs posted messages and short timers before the screen is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screenshot(controller.get(), type.getSimpleName());
            intent = shadowOf(app).getNextStartedActivity();
            // Checks once per simulated second, so a screen that moves on after a 3 s timer is
            // caught on the third pass; with the first second the wait is at most 1 + 29 = 30
            // seconds.
            for (int second = 1; second < 30 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed EXACTLY specs give the window a phone-sized 1080x1920 frame to measure and lay out
        // in before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored; if the folder cannot be made, the FileOutputStream below
        // throws.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  wrote target/screens/" + name + ".png");
    }
}
