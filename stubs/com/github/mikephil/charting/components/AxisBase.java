// Small working replacement for MPAndroidChart (not served by any registry here): an
// axis: its value range (a fixed maximum if set), its grid line dash, whether it is shown.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    DashPathEffect gridDashPathEffect;
    boolean customAxisMax;
    float axisMaximum;
    float axisMinimum;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** These charts draw no limit lines, so their layer has nothing to change. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** From 0 (or a lower data minimum) to the fixed maximum, else 10 % above the data maximum. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = Math.min(0f, dataMin);
        if (!customAxisMax) {
            axisMaximum = dataMax + (dataMax - axisMinimum) * 0.1f;
        }
        if (axisMaximum <= axisMinimum) {
            axisMaximum = axisMinimum + 1f;
        }
    }
}
