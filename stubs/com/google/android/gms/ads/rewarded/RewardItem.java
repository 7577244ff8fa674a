// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the reward a rewarded
// ad grants; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here, while the SDK's RewardItem offers the reward's amount and type.
 */
public interface RewardItem {
}
