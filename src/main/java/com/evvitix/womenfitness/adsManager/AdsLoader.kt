/*
 * Loads and shows interstitial, rewarded and native ads for the app's activities, keeping each
 * cached ad and its loading flags in fields of this one object. Construction initializes MobileAds
 * and registers for activity and process lifecycle events. After that, creating any activity that
 * is not an AdActivity preloads a rewarded ad and a native ad, plus an interstitial unless it is
 * the splash screen. Each load method sets its loading flag before requesting and clears it in the
 * callbacks, which stops duplicate requests while one is in flight. The show and populate methods
 * use the cached ad and can start the next load at once, so callers only pass an activity or
 * container and a callback.
 */
package com.evvitix.womenfitness.adsManager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner


import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.evvitix.womenfitness.Activities.SplashActivity
import com.evvitix.womenfitness.Helpers.MyApplication
import com.evvitix.womenfitness.R

import m6.v30

import q5.b_2

/**
 * The context must be the MyApplication instance, because the init block casts it to register
 * callbacks; any other Context throws ClassCastException during construction.
 */
class AdsLoader(private val context: Context) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    companion object {
        /**
         * Shared by all instances through the companion: set true in the interstitial wrapper's i0
         * and back to false in its d0, so other code can check it between those two events.
         */
        @JvmField var isInterstitialShowing: Boolean = false
    }

    init {
        MobileAds.initialize(context)
        (context as MyApplication).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * Cached interstitial; non-null means one is ready, and the i0 handler in showInterstitialAd
     * clears it so a shown ad is not shown again.
     */
    private var interstitialAd: m5.a_2? = null
    /**
     * True from the start of a request until either callback runs; together with interstitialAd it
     * turns repeated loadInterstitialAd calls into no-ops.
     */
    private var interstitialLoading: Boolean = false
    private var nativeAd: b_2? = null
    private var nativeAdLoading: Boolean = false
    /**
     * Set true when a native ad arrives and false when populateNativeAd uses it; while it is true,
     * loadNativeAd does not fetch another.
     */
    private var nativeAdShown: Boolean = false
    private var rewardedAd: RewardedAd? = null
    /**
     * Public so other code can check readiness; it is cleared only by the rewarded callbacks f0
     * and i0 or by a failed load.
     */
    @JvmField var rewardedLoaded: Boolean = false
    @JvmField var rewardedLoading: Boolean = false


    /**
     * Both parameters have defaults, so the lifecycle hook calls this with no arguments; a
     * caller's listener is forwarded each outcome after the internal state has been updated.
     */
    fun loadInterstitialAd(unit: Int = R.string.interstitial_full_screen, listener: m5.b_2? = null) {
        if (interstitialAd != null || interstitialLoading) {
            return
        }
        val adUnit = context.getString(unit)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Set before the request so a second call made before a callback runs returns at the guard
        // above.
        interstitialLoading = true
        m5.a_2.b(
            context,
            adUnit,
            adRequest,
            object : m5.b_2() {
                // Receives the LoadAdError; clearing the flag lets a later call retry.
                override fun e0(adError: LoadAdError) {
                    interstitialLoading = false
                    interstitialAd = null
                    listener?.e0(adError)
                }

                override fun h0(p0: Any) {
                    interstitialAd = p0 as m5.a_2
                    interstitialLoading = false
                    listener?.h0(p0)
                }
            }
        )
    }

    /**
     * Unlike the interstitial path, this checks connectivity first, and the arrived ad is only
     * stored; populateNativeAd is what displays it.
     */
    fun loadNativeAd(adUnit: Int = R.string.nativeAd) {
        if (nativeAdShown || !isNetworkAvailable() || nativeAdLoading) {
            return
        }
        val adUnit2 = context.getString(adUnit)
        nativeAdLoading = true
        AdLoader.Builder(context, adUnit2)
            .forNativeAd { ad ->
                nativeAd = ad
                nativeAdShown = true
                nativeAdLoading = false
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // Resetting both flags lets the next loadNativeAd call try again.
                    nativeAdShown = false
                    nativeAdLoading = false
                }
            })
            .build().loadAd(AdRequest.Builder().build())
    }

    fun loadRewardedAd(callback: m5.b_2? = null) {
        if (rewardedLoaded || rewardedLoading || !isNetworkAvailable()
        ) {
            return
        }
        val adUnit = context.getString(R.string.rewarded_ad)
        val adRequest: AdRequest = AdRequest.Builder().build()
        rewardedLoading = true

        RewardedAd.load(context, adUnit, adRequest, object : m5.b_2() {
            override fun e0(adError: LoadAdError) {
                Log.e("AdsLoader", "onAdFailedToLoad: $adError")
                rewardedLoading = false
                rewardedLoaded = false
                callback?.e0(adError)
            }

            override fun h0(p0: Any) {
                val rewardedAd = p0 as RewardedAd
                this@AdsLoader.rewardedAd = rewardedAd
                // rewardedLoaded is already true here, so a loadRewardedAd call made from inside
                // the callback returns without starting a second request.
                rewardedLoaded = true
                callback?.h0(rewardedAd)
                rewardedLoading = false
            }
        })
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network, or one that is still connecting, gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService("connectivity") as ConnectivityManager
        if (connectivityManager.getActiveNetworkInfo() != null) {
            var networkInfo: NetworkInfo =
                connectivityManager.getActiveNetworkInfo()!!
            if (networkInfo.isConnected()) {
                return true
            }
        }
        return false
    }

    fun showInterstitialAd(
        activity: Activity,
        loadNext: Boolean,
        callback: android.support.v4.media.b_2
    ) {
        // With nothing cached, the caller's d0 runs at once so it can carry on; the null-safe
        // calls below then do nothing.
        if (interstitialAd == null) {
            callback.d0()
        }

        // Wraps the caller's callback so the shared flag and the cache are updated alongside each
        // forwarded event.
        interstitialAd?.c(object : android.support.v4.media.b_2() {
            override fun d0() {
                callback.let { it.d0() }
                isInterstitialShowing = false
            }

            override fun f0(adError: AdError) {
                callback.let { it.f0(adError) }
            }

            override fun g0() {
                callback.let { it.g0() }
            }

            override fun i0() {

                callback?.let { it.i0() }
                isInterstitialShowing = true
                // Clearing the cache here lets the following loadInterstitialAd pass its guard;
                // with loadNext false, the next load waits until another caller or a new activity
                // starts one.
                interstitialAd = null
                if (loadNext) {
                    loadInterstitialAd()
                }
            }
        })
        Log.d("AdsLoader", "showInterstitialAd: ")
        interstitialAd?.e(activity)
    }

    fun showRewardedAd(
        activity: Activity,
        callback: (Boolean) -> Unit
    ) {
        // This local flag is captured by the reward listener passed to show below. The dismissal
        // callback therefore reports whether a reward was earned before the ad closed.
        var earnedReward = false
        if (rewardedAd == null) {
            callback(earnedReward)
            return
        }
        // Example: the user watches to the end, so the reward listener sets earnedReward true and
        // d0 then reports true; if the user closes the ad early, d0 reports false.
        rewardedAd!!.setFullScreenContentCallback(object : android.support.v4.media.b_2() {
            override fun d0() {
                callback(earnedReward)
            }

            override fun f0(adError: AdError) {
                // Marking it not loaded lets loadRewardedAd pass its guard and fetch a
                // replacement.
                rewardedLoaded = false
                callback(earnedReward)
                loadRewardedAd(null)
            }

            override fun i0() {
                // Same reset as in f0, so a replacement starts loading as soon as this event
                // arrives.
                rewardedLoaded = false
                loadRewardedAd()

            }
        })

        // The lambda only flips the captured flag; the result is reported later, from d0 or f0.
        rewardedAd?.show(activity) {
            earnedReward = true
        }
    }

    fun populateNativeAd(
        adContainer: ViewGroup,
        layoutId: Int,
        loadNext: Boolean
    ) {
        // Without a network or a cached ad, the container is hidden so the layout keeps no empty
        // space.
        if (!isNetworkAvailable() || nativeAd == null) {
            adContainer.visibility = View.GONE
            return
        }
        // Reset so that loadNativeAd, called at the end when loadNext is true, is allowed to fetch
        // a fresh ad.
        nativeAdShown = false
        adContainer.visibility = View.VISIBLE


        // Inflate the ad view
        nativeAd?.let { ad ->
            val nativeAdView = LayoutInflater.from(adContainer.context)
                .inflate(layoutId, null, false) as NativeAdView
            // Removing earlier content means repeated calls replace the ad view rather than
            // stacking new ones.
            adContainer.removeAllViews()
            adContainer.addView(nativeAdView as View)

            // Set the media view.
            nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)

            // Set other ad assets.
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            // findViewById returns null for ids the layout lacks; the optional blocks below check
            // for null, but the headline and body views are cast without a check and must exist.
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
            nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
            nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
            nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
            nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)

            (nativeAdView.headlineView as TextView).text = ad.d()

            // Optional assets are checked before they are displayed.
            if (ad.b() == null) {
                nativeAdView.bodyView.visibility = View.INVISIBLE
            } else {
                nativeAdView.bodyView.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView).text = ad.b()
                (nativeAdView.bodyView as TextView).isSelected = true
            }
            // Each optional block follows the same pattern: if the value is null and the view
            // exists, hide it; otherwise fill the view only if it is present.
            if (ad.c() == null
                && nativeAdView.callToActionView != null
            ) nativeAdView.callToActionView.visibility = View.INVISIBLE
            else if (nativeAdView.callToActionView != null) {
                nativeAdView.callToActionView.visibility = View.VISIBLE
                (nativeAdView.callToActionView as TextView).text = ad.c()
            }

            if (ad.e() == null
                && nativeAdView.iconView != null
            ) nativeAdView.iconView.visibility = View.GONE
            else if (nativeAdView.iconView != null) {
                (nativeAdView.iconView as ImageView).setImageDrawable(
                    (ad.e() as v30).b
                )
                nativeAdView.iconView.visibility = View.VISIBLE
            }
            if (ad.f() == null
                && nativeAdView.priceView != null
            ) nativeAdView.priceView.visibility = View.GONE
            else if (nativeAdView.priceView != null) {
                nativeAdView.priceView.visibility = View.GONE
                (nativeAdView.priceView as TextView).text = ad.f()
            }
            if (ad.i() == null
                && nativeAdView.storeView != null
            ) nativeAdView.storeView.visibility = View.GONE
            else if (nativeAdView.storeView != null) {
                nativeAdView.storeView.visibility = View.GONE
                (nativeAdView.storeView as TextView).text = ad.i()
            }
            if (ad.h() == null
                && nativeAdView.starRatingView != null
            ) nativeAdView.starRatingView.visibility = View.INVISIBLE
            else if (nativeAdView.starRatingView != null) {
                (nativeAdView.starRatingView as RatingBar).rating =
                    ad.h()!!.toFloat()
                // ad.h() is converted with toFloat because RatingBar.rating takes a Float; the
                // null case is handled in the branch above.
                nativeAdView.starRatingView.visibility = View.VISIBLE
            }
            if (ad.a() == null
                && nativeAdView.advertiserView != null
            ) nativeAdView.advertiserView.visibility = View.INVISIBLE
            else if (nativeAdView.advertiserView != null) {
                (nativeAdView.advertiserView as TextView).text = ad.a()
                nativeAdView.advertiserView.visibility = View.VISIBLE
            }

            // The headline was already set before the optional blocks; this block also hides it
            // when ad.d() is null.
            if (ad.d() == null
                && nativeAdView.headlineView != null
            ) nativeAdView.headlineView.visibility = View.INVISIBLE
            else if (nativeAdView.headlineView != null) {
                (nativeAdView.headlineView as TextView).text = ad.d()
                nativeAdView.headlineView.visibility = View.VISIBLE
            }

            // Register the native ad with the populated view.
            nativeAdView.setNativeAd(ad)

            // The newly populated ad stays in nativeAd, and this request runs alongside it.
            if (loadNext) loadNativeAd()


        }
    }

    /**
     * Runs for each activity created in the app. AdActivity is skipped so an ad's own screen does
     * not trigger loads, and the splash screen skips only the interstitial. Repeated calls cost
     * little because each load method returns early when an ad is cached or a request is in
     * flight.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity !is AdActivity) {
            if (activity !is SplashActivity) {
                loadInterstitialAd()
            }
            loadRewardedAd(null)
            loadNativeAd()

        }

    }

    /**
     * Required by ActivityLifecycleCallbacks; this class does no work on this or the remaining
     * events.
     */
    override fun onActivityStarted(activity: Activity) {


    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {


    }

    override fun onActivityStopped(activity: Activity) {


    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {


    }

    override fun onActivityDestroyed(activity: Activity) {


    }
}
