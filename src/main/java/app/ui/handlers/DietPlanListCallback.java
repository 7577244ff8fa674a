package app.ui.handlers;

import com.evvitix.womenfitness.Activities.DietPlanListActivity;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad callback whose load-error and event hooks do nothing.
 */
public class DietPlanListCallback extends c5.c_2 {
    public DietPlanListCallback(DietPlanListActivity dietPlanListActivity) {
    }

    @Override
    public void c(LoadAdError loadAdError) {
    }

    @Override
    public void e() {
    }
}
