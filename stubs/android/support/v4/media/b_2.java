// Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served by any registry
// here), under the short name its callers use: hears a full-screen ad shown (i0), counted (g0),
// failed to show (f0) and dismissed (d0).
package android.support.v4.media;

import com.google.android.gms.ads.AdError;

public abstract class b_2 {
    public void d0() {
    }

    public void f0(AdError adError) {
    }

    public void g0() {
    }

    public void i0() {
    }
}
