package com.adivery.sdk;

/** Interstitial events, handed in by the SDK's caller. */
public interface InterstitialCallback {
    void onAdLoaded(ShowAction showAction);

    void onAdLoadFailed(String reason);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdShowFailed(String reason);
}
