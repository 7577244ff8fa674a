// Stand-in for the Google Mobile Ads SDK's banner view (not served by any registry here), under the
// short name its callers use; all of its work is in BaseAdView.
package c5;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
