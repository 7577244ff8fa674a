// Small working replacement for MPAndroidChart (not served by any registry here): a bar
// chart: one bar per entry from 0 to its value, in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    boolean drawBarShadow;
    boolean drawValueAboveBar = true;
    boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A grey bar over the whole height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    float xPadding() {
        return fitBars ? data.getBarWidth() / 2 : 0f;
    }

    @Override
    void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.i) {
            int count = Math.round(set.getEntryCount() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = py(Math.max(e.getY(), 0f));
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, py(Math.min(e.getY(), 0f)), paint);
                // A negative bar's value is also placed from its top, the zero line;
                // MPAndroidChart puts it past the bar's lower end.
                drawValue(canvas, set, e.getY(), (left + right) / 2,
                        drawValueAboveBar ? top - 4 * dp : top + (set.getValueTextSize() + 2) * dp);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }
}
