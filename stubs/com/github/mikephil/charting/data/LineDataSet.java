// Small working replacement for MPAndroidChart (not served by any registry here): a line
// data set: line width, point circles and an optional fill below the line.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    float lineWidth = 2.5f;
    int circleColor = Color.rgb(140, 234, 255);
    float circleRadius = 4f;
    /** Whether a point circle has a white hole. */
    public boolean L = true;
    /** Whether the area below the line is filled, the level it is filled to, and its drawable. */
    public boolean C;
    public IFillFormatter J;
    public Drawable z;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** The line width. */
    public void u0(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The point circles' colour. */
    public void v0(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** The point circles' radius. */
    public void w0(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return L;
    }

    public boolean isDrawFilledEnabled() {
        return C;
    }

    public IFillFormatter getFillFormatter() {
        return J;
    }

    public Drawable getFillDrawable() {
        return z;
    }
}
