// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad can be had, so
// every load answers "no fill" on the main thread, unless a test switches on fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

import m5.b_2;

public class MobileAds {
    private static boolean fillForTest;

    private MobileAds() {
    }

    /**
     * Does nothing here, unlike the SDK, which starts its initialization.
     */
    public static void initialize(Context context) {
    }

    /** For tests only: true makes every load answer with a loaded stand-in ad. */
    public static void setFillForTest(boolean fill) {
        fillForTest = fill;
    }

    public static boolean isFillForTest() {
        return fillForTest;
    }

    /**
     * Answers a full-screen ad's load on the main thread: the ad when a test asked for fill, else
     * no fill.
     */
    public static void answerLoad(b_2 loadCallback, Supplier<?> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fillForTest) {
                loadCallback.h0(ad.get());
            } else {
                loadCallback.e0(LoadAdError.noFill());
            }
        });
    }

    /** Reports a full-screen ad shown and its impression, runs duringShow, then posts its dismissal. */
    public static void showFullScreen(android.support.v4.media.b_2 callback, Runnable duringShow) {
        if (callback != null) {
            callback.i0();
            callback.g0();
        }
        if (duringShow != null) {
            duringShow.run();
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::d0);
        }
    }
}
