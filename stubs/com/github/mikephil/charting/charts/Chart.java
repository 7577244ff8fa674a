// Small working replacement for MPAndroidChart (not served by any registry here): a chart
// view holding its data, axes, description and legend; it draws the grid, axis labels and legend,
// and its subclass the data. It does not pan or zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    T data;
    final Description description = new Description();
    final Legend legend = new Legend();
    final XAxis xAxis = new XAxis();
    final YAxis axisLeft = new YAxis();
    final YAxis axisRight = new YAxis();
    boolean drawGridBackground;
    int maxVisibleValueCount = 100;
    float phaseX = 1f;
    float xMin, xMax;
    final RectF content = new RectF();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float dp;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        l();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // Touch, drag, scale and zoom settings: this chart shows its whole range and has no gestures.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Values are written at the points only when a data set has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Reveals the entries from left to right over the given time. */
    public void e(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Redraws with the current data; ranges are taken from the data on each draw. */
    public void l() {
        invalidate();
    }

    float xPadding() {
        return 0f;
    }

    float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    float py(float y) {
        return content.bottom - (y - axisLeft.A) / axisLeft.B * content.height();
    }

    static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        // No description text is drawn in this stub, whereas MPAndroidChart draws the enabled
        // description, "Description Label" by default, in the bottom-right corner.
        float legendHeight = legend.isEnabled() ? 24 * dp : 0;
        content.set(36 * dp, 8 * dp, getWidth() - (axisRight.isEnabled() ? 36 : 8) * dp,
                getHeight() - 20 * dp - legendHeight);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setTextSize(12 * dp);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = data.getXMin() - xPadding();
        xMax = data.getXMax() + xPadding();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - legendHeight / 2);
        }
    }

    void drawAxes(Canvas canvas) {
        paint.setTextSize(10 * dp);
        paint.setStrokeWidth(dp);
        // The stub draws five y labels, evenly spaced from the axis minimum to the maximum.
        // MPAndroidChart instead places about six labels at rounded intervals by default.
        for (int i = 0; i <= 4; i++) {
            float value = axisLeft.A + axisLeft.B * i / 4;
            float y = py(value);
            if (axisLeft.isEnabled()) {
                gridLine(canvas, axisLeft, content.left, y, content.right, y);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(value), content.left - 4 * dp, y + 4 * dp, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), content.right + 4 * dp, y + 4 * dp, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i <= 5; i++) {
                float value = xMin + (xMax - xMin) * i / 5;
                float x = px(value);
                gridLine(canvas, xAxis, x, content.top, x, content.bottom);
                canvas.drawText(format(Math.round(value)), x, content.bottom + 14 * dp, paint);
            }
        }
    }

    void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
        paint.setColor(Color.DKGRAY);
    }

    void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        // The stub tests each data set's own entry count. MPAndroidChart compares the total number
        // of entries across all data sets with the maximum, scaled by the zoom.
        if (set.getValueTextSize() > 0 && set.getEntryCount() < maxVisibleValueCount) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * dp);
            canvas.drawText(format(value), x, y, paint);
        }
    }

    /** One form in the data set's colour and its label per data set, left to right. */
    void drawLegend(Canvas canvas, float centerY) {
        float x = content.left;
        for (int i = 0; i < data.c(); i++) {
            IDataSet<?> set = data.b(i);
            float size = set.getFormSize() * dp;
            paint.setColor(set.getColor(0));
            paint.setStyle(Paint.Style.FILL);
            if (legend.k == 6) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getFormLineWidth() * dp);
                paint.setPathEffect(set.getFormLineDashEffect());
                canvas.drawLine(x, centerY, x + size, centerY, paint);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
            } else {
                canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, paint);
            }
            x += size + 4 * dp;
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(11 * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), x, centerY + 4 * dp, paint);
            x += paint.measureText(set.getLabel()) + 12 * dp;
        }
    }
}
