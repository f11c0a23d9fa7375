package com.adivery.sdk;

/** Rewarded events, handed in by the SDK's caller; closing tells whether the reward was earned. */
public interface RewardedCallback {
    void onAdLoaded(ShowAction showAction);

    void onAdLoadFailed(String reason);

    void onAdShown();

    void onAdClicked();

    void onAdClosed(boolean completed);

    void onAdShowFailed(String reason);
}
