// Stand-in for the Google Mobile Ads SDK's native ad (not served by any registry here), under the
// short name its caller uses: its assets, a() advertiser, b() body, c() call to action, d()
// headline, e() icon, f() price, h() star rating, i() store. One exists only when a test asked for
// fill; its assets are then fixed test values.
package q5;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import m6.v30;

public class b_2 {
    public String a() {
        return "Test advertiser";
    }

    public String b() {
        return "A native ad shown by the ads stand-in in test mode.";
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Test ad";
    }

    public v30 e() {
        return new v30(new ColorDrawable(Color.GRAY));
    }

    public String f() {
        return null;
    }

    public Double h() {
        return 4.0;
    }

    public String i() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
