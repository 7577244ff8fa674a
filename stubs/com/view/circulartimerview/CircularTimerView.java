// Small working replacement for CircularTimerView (not served by any registry here): a ring with the
// arc drawn up to a value out of H and the text K in the middle; it holds the CountDownTimer Q that
// drives it.
package com.view.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircularTimerView extends View {
    public float H = 100;
    float drawUpto;
    public String K = "";
    public CountDownTimer Q;
    final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setDrawUpto(float drawUpto) {
        this.drawUpto = drawUpto;
        invalidate();
    }

    public void setProgress(float progress) {
        setDrawUpto(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, ringPaint);
        ringPaint.setColor(Color.rgb(233, 30, 99));
        canvas.drawArc(oval, -90, 360 * Math.min(drawUpto / H, 1f), false, ringPaint);
        textPaint.setTextSize(size / 5);
        canvas.drawText(K == null ? "" : K, getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
