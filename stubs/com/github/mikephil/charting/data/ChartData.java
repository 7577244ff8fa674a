// Small working replacement for MPAndroidChart (not served by any registry here): the
// data sets a chart shows and their common value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    /** The data sets. */
    public final List<T> i;
    float yMin, yMax, xMin, xMax;

    public ChartData(List<T> dataSets) {
        this.i = dataSets;
        a();
    }

    /** Recomputes the common range after a data set changed. */
    public void a() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T set : i) {
            if (set.getEntryCount() > 0) {
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
            }
        }
        // An empty chart gets 0 for every bound here, where MPAndroidChart leaves them at the
        // float extremes.
        if (yMin > yMax) {
            yMin = yMax = xMin = xMax = 0f;
        }
    }

    /** The number of data sets. */
    public int c() {
        return i.size();
    }

    /** The data set at the index. */
    public T b(int index) {
        return i.get(index);
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
