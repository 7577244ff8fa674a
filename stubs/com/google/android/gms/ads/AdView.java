// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the banner view the
// app creates; all of its work is in BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
