/*
 * Handles AdMob's general events for one native load: failures and opens go to the Adivery native
 * callback, and load outcomes go to the boolean function.
 */
package com.adivery.sdk.networks.admob;

import com.adivery.sdk.AdiveryNativeCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdListener extends AdListener {
    public final AdiveryNativeCallback callback;
    public final Function1<? super Boolean, Unit> onAdLoadedOrFailed;

    public NativeAdListener(AdiveryNativeCallback adiveryNativeCallback, Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        this.callback = adiveryNativeCallback;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.onAdLoadedOrFailed.invoke(false);
        this.callback.onAdLoadFailed("AdMob: " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded() {
        // Only the outcome function is told here; the callback's onAdLoaded is called with the
        // wrapped ad by the native-ad listener in AdMobAdapter.loadNativeAd.
        this.onAdLoadedOrFailed.invoke(true);
    }

    @Override
    public void onAdOpened() {
        // An open is reported as a click.
        this.callback.onAdClicked();
    }
}
