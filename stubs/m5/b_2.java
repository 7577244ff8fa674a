// Stand-in for the Google Mobile Ads SDK's load callback (not served by any registry here), under
// the short name its callers use: hears a full-screen ad's load result, h0(...) the loaded ad and
// e0(...) the failure.
package m5;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void h0(Object ad) {
    }

    public void e0(LoadAdError adError) {
    }
}
