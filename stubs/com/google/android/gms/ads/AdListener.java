// Stand-in for the Google Mobile Ads SDK (not served by any registry here): hears a banner's or an
// AdLoader's load result.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
