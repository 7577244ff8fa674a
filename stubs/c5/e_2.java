// Stand-in for the Google Mobile Ads SDK's ad request (not served by any registry here), under the
// short name its callers use: an AdRequest built from the builder a_2; it carries nothing.
package c5;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
