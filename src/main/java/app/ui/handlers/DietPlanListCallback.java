/*
 * Ad listener for the diet plan list whose load-success and load-failure callbacks do nothing; the
 * activity passed in is not stored.
 */
package app.ui.handlers;

import com.evvitix.womenfitness.Activities.DietPlanListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DietPlanListCallback extends AdListener {
    public DietPlanListCallback(DietPlanListActivity dietPlanListActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded() {
    }
}
