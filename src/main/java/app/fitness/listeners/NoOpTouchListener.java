/*
 * A shared touch listener that always returns false, so it never consumes a touch and the view's
 * own handling still runs.
 */
package app.fitness.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public final static NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        return false;
    }
}
