// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a banner slot. loadAd
// answers its listener (c5.c_2) on the main thread: no fill (it stays empty, 0 x 0) or, when a test
// asked for fill, loaded (it then takes its size).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import c5.c_2;
import c5.f_2;

public abstract class BaseAdView extends ViewGroup {
    private c_2 adListener;
    private f_2 adSize;
    private boolean loaded;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = MobileAds.isFillForTest();
            requestLayout();
            if (adListener == null) {
                return;
            }
            if (loaded) {
                adListener.e();
            } else {
                adListener.c(LoadAdError.noFill());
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
