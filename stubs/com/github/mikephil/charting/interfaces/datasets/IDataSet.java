// Small working replacement for MPAndroidChart (not served by any registry here): what a
// chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    String getLabel();

    int getColor(int index);

    /** The size of the values written at the entries. */
    void n(float size);

    float getValueTextSize();

    boolean isDrawIconsEnabled();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();
}
