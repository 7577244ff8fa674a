// Stand-in for the Google Mobile Ads SDK (not served by any registry here): an ad request, built
// by AdRequest.Builder; it carries nothing, as no request is sent.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
