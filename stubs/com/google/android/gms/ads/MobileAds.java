// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad can be had, so
// every load answers "no fill" on the main thread, unless a test switches on fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean fillForTest;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** For tests only: true makes every load answer with a loaded stand-in ad. */
    public static void setFillForTest(boolean fill) {
        fillForTest = fill;
    }

    public static boolean isFillForTest() {
        return fillForTest;
    }
}
