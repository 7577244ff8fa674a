/*
 * Calls three helpers directly and checks their results. It checks that the main-thread scheduler
 * runs queued work on the main looper's thread and drops delayed work that is disposed. It checks
 * that the lookup reports PNG when given Glide's default header parser and a stream that cannot be
 * marked. It also checks that mergeFrom copies the top value and background of the source into a
 * target built with zeros and a null background.
 */
package com.evvitix.womenfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import app.rx.android.AndroidSchedulers;
import app.ui.DrawableInsets;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library-like helpers no screen calls. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void mainThreadSchedulerImageTypeLookupAndInsetsDoWhatTheySay() throws Exception {
        List<Thread> ran = new ArrayList<>();
        // Both tasks are only queued on the main looper, so nothing runs until it is idled and ran
        // is still empty.
        AndroidSchedulers.SCHEDULER.scheduleDirect(() -> ran.add(Thread.currentThread()));
        // The delayed task is disposed before its 1 s delay ends, so idling for 2 s runs only the
        // first task, once, on the main thread.
        AndroidSchedulers.SCHEDULER.scheduleDirect(() -> ran.add(null), 1, TimeUnit.SECONDS).dispose();
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), ran);

        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R',
                0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
        // Wraps the bytes in a stream that reports no mark support, so the lookup is checked on
        // input that cannot be rewound.
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream(png)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageHeaderParser.ImageType.PNG, com.bumptech.glide.load.a_2.b(
                Collections.singletonList(new DefaultImageHeaderParser()), noMark, new LruArrayPool()));

        ColorDrawable background = new ColorDrawable(Color.RED);
        // All numeric values are 0 and the background is null, so every value checked below must
        // come from the merged source.
        DrawableInsets unset = new DrawableInsets(0, 0, 0, null);
        unset.mergeFrom(new DrawableInsets(4, background));
        assertSame(background, unset.background);
        assertEquals(4, unset.top);
    }
}
