// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a banner's size in dp;
// INVALID the size no ad fits, d marks an adaptive size (the stand-in draws every size alike).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean d;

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
}
