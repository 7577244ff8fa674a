package listeners;

import android.view.View;

import com.evvitix.womenfitness.Activities.InAppActivity;

import playstore.PlayStore;

/**
 * Buy button of InAppActivity: asks the store for the premium product. PremiumChecker reads a
 * bought product from the store, so a paid answer only closes this screen; unpaid, the user stays
 * free and the screen stays open.
 */
public final class InAppButtonListener implements View.OnClickListener {
    public static final String PRODUCT_ID = "premium";
    public final InAppActivity activity;

    public InAppButtonListener(InAppActivity inAppActivity, int i) {
        this.activity = inAppActivity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is stored on success. Premium is read from the store, so closing the screen is
        // the whole result.
        PlayStore.purchase(activity, PRODUCT_ID, new PlayStore.PurchaseListener() {
            @Override
            public void onPurchaseResult(boolean purchased) {
                // A cancelled or failed purchase leaves the screen open for another try.
                if (purchased) {
                    activity.finish();
                }
            }
        });
    }
}
