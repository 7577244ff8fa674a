// Small working replacement for GifView (not served by any registry here): plays the GIF resource it
// is given with android.graphics.Movie, scaled to fit; a resource Movie cannot read (a still image
// or drawable) is shown as its drawable.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    int gifResource;
    Movie movie;
    Drawable drawable;
    long movieStart;

    /**
     * The layout attributes go only to View in this stub, unlike the library's GifView, which
     * reads a gif attribute set in XML; here a picture shows only after setGifResource is called.
     */
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int gifResource) {
        this.gifResource = gifResource;
        movie = null;
        drawable = null;
        if (gifResource != 0) {
            movie = Movie.decodeStream(getResources().openRawResource(gifResource));
            if (movie == null || movie.width() <= 0) {
                movie = null;
                drawable = getContext().getDrawable(gifResource);
            }
        }
        movieStart = SystemClock.uptimeMillis();
        requestLayout();
        invalidate();
    }

    public int getGifResource() {
        return gifResource;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = movie != null ? movie.width() : drawable != null ? drawable.getIntrinsicWidth() : 0;
        int h = movie != null ? movie.height() : drawable != null ? drawable.getIntrinsicHeight() : 0;
        setMeasuredDimension(resolveSize(Math.max(w, 0), widthMeasureSpec), resolveSize(Math.max(h, 0), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            int duration = movie.duration();
            movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - movieStart) % duration) : 0);
            float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
            canvas.save();
            canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
            canvas.scale(scale, scale);
            movie.draw(canvas, 0, 0);
            canvas.restore();
            if (duration > 0) {
                postInvalidateOnAnimation();
            }
        } else if (drawable != null) {
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            float scale = w > 0 && h > 0 ? Math.min((float) getWidth() / w, (float) getHeight() / h) : 0;
            int dw = scale > 0 ? Math.round(w * scale) : getWidth(), dh = scale > 0 ? Math.round(h * scale) : getHeight();
            drawable.setBounds((getWidth() - dw) / 2, (getHeight() - dh) / 2, (getWidth() + dw) / 2, (getHeight() + dh) / 2);
            drawable.draw(canvas);
        }
    }
}
