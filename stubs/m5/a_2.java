// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served by any registry here), under
// the short name its callers use: b(...) loads it, answering no fill on the main thread, or, when a
// test asked for fill, an ad whose e(...) show reports shown, impression and then (posted)
// dismissed to the callback given to c(...).
package m5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class a_2 {
    private android.support.v4.media.b_2 callback;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
        // Ignores unit ID and request, unlike the SDK.
        MobileAds.answerLoad(loadCallback, () -> new a_2());
    }

    public void c(android.support.v4.media.b_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        MobileAds.showFullScreen(callback, null);
    }
}
