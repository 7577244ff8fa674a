// Stand-in for the Google Mobile Ads SDK's banner slot (not served by any registry here), under the
// short name its callers use: a(...) loads the request; all of its work is in BaseAdView.
package c5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

public abstract class i_2 extends BaseAdView {
    protected i_2(Context context) {
        super(context);
    }

    public void a(AdRequest adRequest) {
        loadAd(adRequest);
    }
}
