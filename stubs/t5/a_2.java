// Stand-in for the Google Mobile Ads SDK's rewarded ad (not served by any registry here), under the
// short name its callers use: b(...) loads it, answering no fill on the main thread, or, when a
// test asked for fill, an ad whose d(...) show reports shown, impression, the earned reward and then
// (posted) dismissed to the callback given to c(...).
package t5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import m5.b_2;

public class a_2 {
    private android.support.v4.media.b_2 callback;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
        MobileAds.answerLoad(loadCallback, () -> new a_2());
    }

    public void c(android.support.v4.media.b_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MobileAds.showFullScreen(callback, () -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
