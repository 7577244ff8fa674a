// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a banner slot. loadAd
// answers its listener (AdListener) on the main thread: no fill (it stays empty, 0 x 0) or, when a test
// asked for fill, loaded (it then takes its size).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;


public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private boolean loaded;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Posts a result even with no ad size or unit id, unlike the SDK, which throws then.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = MobileAds.isFillForTest();
            requestLayout();
            if (adListener == null) {
                return;
            }
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        boolean shown = loaded && adSize != null;
        setMeasuredDimension(resolveSize(shown ? Math.round(adSize.getWidth() * density) : 0, widthMeasureSpec),
                resolveSize(shown ? Math.round(adSize.getHeight() * density) : 0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
