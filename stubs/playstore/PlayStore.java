package playstore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the app store's billing service, which cannot be had here. It always answers
 * unpaid; only a test's own call to setPaidForTest makes it answer paid.
 */
public final class PlayStore {
    public interface PurchaseListener {
        void onPurchaseResult(boolean purchased);
    }

    private static boolean paid;

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** Whether the user owns the premium product. */
    public static boolean isPurchased(Context context) {
        return paid;
    }

    /** Asks to buy productId; the answer comes on the main thread. */
    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(paid));
    }
}
