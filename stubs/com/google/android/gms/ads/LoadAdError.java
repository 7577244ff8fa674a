// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the error a failed
// load reports; here always "no fill" (code 3).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in only: the answer every load gets while no test asked for fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
