/*
 * Holds the reward and interstitial placement ids, a reference to EarnCreditsActivity, and a
 * static slot for one shared instance.
 */
package com.torberen.volt.volt.utils;

import com.torberen.volt.volt.activities.EarnCreditsActivity;

public class RewardAdsManager {

    private EarnCreditsActivity mEarnCreditsActivity = null;
    private String incentivizedPlacementId;
    private String interstitialPlacementId;

    private static RewardAdsManager rewardAdsManager = null;


}
