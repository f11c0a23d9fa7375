/*
 * Wraps an AdMob NativeAd so that an impression recorded on it is reported to the Adivery callback
 * as onAdShown.
 */
package com.adivery.sdk.networks.admob;

import com.adivery.sdk.AdiveryNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdWrapper extends AdMobNativeAd {
    public final AdiveryNativeCallback callback;

    public NativeAdWrapper(NativeAd nativeAd, AdiveryNativeCallback adiveryNativeCallback) {
        super(nativeAd);
        this.callback = adiveryNativeCallback;
    }

    @Override
    public void recordImpression() {
        this.callback.onAdShown();
    }
}
