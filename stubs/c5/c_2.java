// Stand-in for the Google Mobile Ads SDK's ad listener (not served by any registry here), under the
// short name its callers use: hears a banner's or an AdLoader's load result, e() loaded and c(...)
// failed.
package c5;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    public void e() {
    }

    public void c(LoadAdError adError) {
    }
}
