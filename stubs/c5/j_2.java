// Stand-in for the Google Mobile Ads SDK's load error (not served by any registry here), under the
// short name its callers use: the error a failed load reports; here always "no fill" (code 3).
package c5;

import com.google.android.gms.ads.AdRequest;

public final class j_2 extends a_2 {
    private j_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in only: the answer every load gets while no test asked for fill. */
    public static j_2 noFill() {
        return new j_2(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
