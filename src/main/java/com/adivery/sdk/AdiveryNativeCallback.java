package com.adivery.sdk;

/** Native ad events, handed in by the SDK's caller. */
public interface AdiveryNativeCallback {
    void onAdLoaded(NativeAdBase nativeAd);

    void onAdLoadFailed(String reason);

    void onAdClicked();

    void onAdShown();
}
