// Stand-in for the ads SDK's reward (no registry serves the SDK).
package com.google.android.gms.ads.reward;

/**
 * Has no type or amount, unlike the SDK's reward item.
 */
public class RewardItem {
}
