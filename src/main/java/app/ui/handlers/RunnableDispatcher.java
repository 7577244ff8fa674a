package app.ui.handlers;

import com.evvitix.womenfitness.Activities.SplashActivity;
import com.wdullaer.materialdatetimepicker.time.AmPmCirclesView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

/**
 * Runnable shared by two owners; target must match type or run throws ClassCastException.
 */
public final class RunnableDispatcher implements Runnable {

    public final int type;

    public final Object target;

    public RunnableDispatcher(Object obj, int i) {
        type = i;
        target = obj;

    }

    @Override
    public final void run() {

        // type 0 starts the splash animation, any other value refreshes the AM/PM circles
        switch (type) {
            case 0:
                final SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.startLoadingAnimation();
                break;
            default:
                // Reads the layout's current AM/PM state and redraws the circle view so the
                // pressed highlight matches it.
                final RadialPickerLayout radialPickerLayout = (RadialPickerLayout) target;
                // The circles view is the layout's second child; the library keeps it and its touch
                // state private, so the public current AM/PM state is what is read.
                ((AmPmCirclesView) radialPickerLayout.getChildAt(1)).setAmOrPmPressed(radialPickerLayout.getIsCurrentlyAmOrPm());
                radialPickerLayout.getChildAt(1).invalidate();
                break;
        }
    }
}
