package com.adivery.sdk.networks.admob;

import com.adivery.sdk.NativeAdBase;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad backed by an AdMob NativeAd.
 */
public abstract class AdMobNativeAd extends NativeAdBase {
    public AdMobNativeAd(NativeAd nativeAd) {
        super(nativeAd);
    }
}
