package com.evvitix.womenfitness.Utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evvitix.womenfitness.R;

public class MyHorizontalProgessView extends View {

    public int progress = 0;
    public double maxProgress = 100;
    public int backgroundColor;
    public boolean roundedCorners;
    public RectF rect;
    public Paint paint;
    public float noOfParts = 0f;
    public int progressColor;
    public int stepColor;
    public int currentBlockColor;

    public MyHorizontalProgessView(Context context, AttributeSet attrs ) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyHorizontalProgessView);
            // The numbers are indexes into the MyHorizontalProgessView styleable array, and each one
            // matches the field it fills.
            roundedCorners = typedArray.getBoolean(5, true);
            noOfParts = typedArray.getInteger(2, 0);
            progress = typedArray.getInteger(4, 0);
            maxProgress = typedArray.getInteger(1, 100);
            backgroundColor = typedArray.getColor(7, 0);
            currentBlockColor = typedArray.getColor(0, Color.parseColor("#FC5185"));
            progressColor = typedArray.getColor(3, Color.parseColor("#ff8598"));
            stepColor = typedArray.getColor(6, -1);
            typedArray.recycle();
        }

    }

    /**
     * Progress is stored as an int but returned here as a double.
     */
    public double getCurrentprogess() {
        return progress;
    }

    public double getMaxprogess() {
        return maxProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The rect follows the view size at each draw, as the progress and dividers do.
        if (rect == null) rect = new RectF(0, 0, getWidth(), getHeight());
        rect.set(0, 0, getWidth(), getHeight());

        Path clippingPath = new Path();
        float radius = 0;
        if (roundedCorners) radius = rect.height() / 2;
        clippingPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping here makes the rounded outline apply to the background, the progress and the
        // dividers drawn after it.
        canvas.clipPath(clippingPath);

        //Set paint to draw the background of the progress bar
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);

        //Dividing the whole progress bar into no of parts on screen e.g If we are adding progress for 20 days then
        // we will devide the width/noofparts and e will get width of each part and will place a divider just after first part and
        //others
        float widthofpart = getWidth() / noOfParts;
        //We can set color of the progress whatever we want e.g, we want purple colored prograde so this is the line
        paint.setColor(progressColor);
        //Rounding the progress width to three decimal places
        float rounded= (float) (Math.round((float) (getWidth() * progress / maxProgress)*1000.0)/1000.0);
        //Checking to see if the progress is wider than one part:
        //the fully completed parts are drawn in the progress color
        // and the part whose progress is still on is colored with the current block color
        if (rounded > widthofpart) {

            // The int cast floors to whole parts. For example, with width 400 and 4 parts each
            // part is 100; progress 30 of 100 gives 120, so 100 px are completed and 100 to 120 is
            // the current block.
            float completedWidth = (int) (rounded / widthofpart) * widthofpart;
            canvas.drawRect(new RectF(0, 0, completedWidth, getHeight()), paint);

            paint.setColor(currentBlockColor);
            // The remainder of the progress width past the last whole part is the span drawn in
            // the current block color.
            canvas.drawRect(new RectF(completedWidth, 0, rounded % widthofpart + completedWidth, getHeight()), paint);
        }
        else{

            canvas.drawRect(new RectF(0, 0, rounded, getHeight()), paint);
        }

        //Draw line in between parts
        paint.setColor(stepColor);
        float dividerX = widthofpart;
        // One divider is drawn per part, starting after the first part, so the last one lands at
        // the right edge.
        for (int i  = 0; i < noOfParts; i++) {

            // Each divider is a fixed 5 px wide strip drawn in the step color.
            RectF part = new RectF(dividerX, 0, dividerX + 5, getHeight());

            dividerX += widthofpart;

            canvas.drawRect(part, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw uses this paint, so it relies on a measure pass having happened first.
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setmRoundedCorners(boolean roundedCorners) {
        this.roundedCorners = roundedCorners;
        invalidate();
    }

    public void setViewbackgroundcolor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setProgesscolor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setCurrentblockprogesscolor(int color) {
        this.currentBlockColor = color;
        invalidate();
    }

    public void setStepcolor(int color) {
        this.stepColor = color;
        invalidate();
    }

    public void setCurrentprogess(int currentprogess) {
        // The animation starts from the progress shown now, and every frame writes progress and
        // redraws, so the bar slides over 400 ms.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, currentprogess);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();


    }

    public void setMaxprogess(float maxprogess) {
        this.maxProgress = maxprogess;
        invalidate();
    }

    public void setNoofpart(float noofpart) {
        this.noOfParts = noofpart;
        invalidate();
    }
}
