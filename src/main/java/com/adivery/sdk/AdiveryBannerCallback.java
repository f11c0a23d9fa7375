package com.adivery.sdk;

import android.view.View;

/** Banner events, handed in by the SDK's caller. */
public interface AdiveryBannerCallback {
    void onAdLoaded(View view);

    void onAdLoadFailed(String reason);

    void onAdClicked();
}
