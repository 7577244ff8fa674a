// Small working replacement for MPAndroidChart (not served by any registry here): an
// axis: its value range (a fixed maximum if set), its grid line dash, whether it is shown.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    DashPathEffect gridDashPathEffect;
    /** Whether z is a fixed maximum. */
    public boolean y;
    /** The maximum, the minimum and the range between them, which the chart draws by. */
    public float z;
    public float A;
    public float B;
    /** Limit lines behind the data; these charts draw no limit lines, so nothing reads it. */
    public boolean u;

    /** Dashes the grid lines. */
    public void b(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisMinimum() {
        return A;
    }

    /** From 0 (or a lower data minimum) to the fixed maximum, else 10 % above the data maximum. */
    public void calculate(float dataMin, float dataMax) {
        // MPAndroidChart's YAxis does not start at 0; it pads the data minimum down by 10 %.
        A = Math.min(0f, dataMin);
        if (!y) {
            z = dataMax + (dataMax - A) * 0.1f;
        }
        if (z <= A) {
            z = A + 1f;
        }
        B = Math.abs(z - A);
    }
}
