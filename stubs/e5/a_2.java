// Stand-in for the Google Mobile Ads SDK's app-open ad (not served by any registry here), under the
// short name its callers use: c(...) loads it, answering no fill on the main thread, or, when a test
// asked for fill, an ad whose e(...) show reports shown, impression and then (posted) dismissed to
// the callback given to d(...).
package e5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class a_2 {
    private final String adUnitId;
    private android.support.v4.media.b_2 callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void c(Context context, String adUnitId, AdRequest adRequest, int orientation, a_3 loadCallback) {
        MobileAds.answerLoad(loadCallback, () -> new a_2(adUnitId));
    }

    /** The ad unit id. */
    public String a() {
        return adUnitId;
    }

    public void d(android.support.v4.media.b_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        MobileAds.showFullScreen(callback, null);
    }

    /** Hears an app-open ad's load result: h0(...) the loaded ad, e0(...) the failure. */
    public abstract static class a_3 extends m5.b_2 {
        @Override
        public final void h0(Object ad) {
            h0((a_2) ad);
        }

        public void h0(a_2 ad) {
        }
    }
}
