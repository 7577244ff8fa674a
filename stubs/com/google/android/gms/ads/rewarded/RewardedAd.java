// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a rewarded ad. load
// answers no fill on the main thread, or, when a test asked for fill, an ad whose show reports
// shown, impression, the earned reward and then (posted) dismissed to its full-screen callback.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import m5.b_2;

public class RewardedAd {
    private android.support.v4.media.b_2 callback;

    private RewardedAd() {
    }

    /**
     * The ad unit id and request are ignored here, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
        MobileAds.answerLoad(loadCallback, () -> new RewardedAd());
    }

    public void setFullScreenContentCallback(android.support.v4.media.b_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MobileAds.showFullScreen(callback, () -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
