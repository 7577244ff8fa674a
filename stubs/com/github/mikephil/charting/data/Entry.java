// Small working replacement for MPAndroidChart (not served by any registry here): one
// point of a data set, with an optional icon drawn at it.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    final float x;
    final float y;
    final Drawable icon;

    public Entry(float x, float y, Drawable icon) {
        this.x = x;
        this.y = y;
        this.icon = icon;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }
}
