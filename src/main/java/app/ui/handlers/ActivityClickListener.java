/*
 * Shared click handler whose behaviour is fixed by the int passed with its target. The target is
 * stored untyped and cast on each click to the type that code expects. For code 0 the analytics
 * event is logged before the in-app purchase activity opens.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evvitix.womenfitness.Activities.InAppActivity;
import com.evvitix.womenfitness.Activities.MainActivity;
import com.evvitix.womenfitness.Fragments.ReportsFragment;

import analytics.Analytics;

public final class ActivityClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        type = i;
        target = obj;

    }

    @Override
    public final void onClick(View v) {

        // type 0 opens the in-app purchase screen, any other value dismisses the reports dialog
        switch (type) {
            case 0:
                // For code 0 the target must be a MainActivity, otherwise this cast throws
                // ClassCastException on click.
                final MainActivity mainActivity1 = (MainActivity) target;
                final MainActivity mainActivity2 = mainActivity1;
                Analytics.logEvent(mainActivity2, "in_app_main_screen");
                appInAppSheet(mainActivity2);
                break;
            default:
                // Any non-zero code, such as 1 or -5, lands here, so the target must then be a
                // ReportsFragment.
                final ReportsFragment reportsFragment = (ReportsFragment) target;
                reportsFragment.weightDialog.dismiss();
                break;
        }
    }

    private void appInAppSheet(final MainActivity mainActivity) {
        final Intent intent = new Intent(mainActivity, InAppActivity.class);
        mainActivity.startActivity(intent);
    }
}
