package premium;

import android.content.Context;

import playstore.PlayStore;

/**
 * The one answer to whether the user bought premium, which decides ads and locks everywhere. It is
 * the store's answer for the premium product.
 */
public class PremiumChecker {
    public final Context context;

    public PremiumChecker(Context context) {
        this.context = context;
    }

    public boolean isPremium() {
        // Nothing is cached here, so every call asks PlayStore again.
        return PlayStore.isPurchased(context);
    }
}
