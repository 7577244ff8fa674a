// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a banner's size in dp,
// with the anchored adaptive size for a width.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {
    /** A size no ad fits, used when the screen height is unknown. */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int adWidth) {
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // Marks the screen height as unknown so a fixed fallback size is used instead.
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = INVALID;
        } else {
            // Banner height scales with the width, capped at 15% of the screen height and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                // Example: 360 dp wide gives round(360 / 320 * 50) = 56 before clamping.
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The 50 dp floor wins over the cap, so very short screens still get 50.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        return adSize;
    }
}
