/*
 * Translates AdMob events for one banner AdView into the Adivery banner callback and the boolean
 * outcome function supplied by BannerAdLoader.
 */
package com.adivery.sdk.networks.admob;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
    public final AdiveryBannerCallback callback;
    public final Function1<? super Boolean, Unit> onAdLoadedOrFailed;
    /**
     * Kept so that onAdLoaded can hand this exact loaded view to the callback.
     */
    public final AdView view;

    public BannerAdListener(AdiveryBannerCallback adiveryBannerCallback, Function1<? super Boolean, Unit> onAdLoadedOrFailed, AdView adView) {
        this.callback = adiveryBannerCallback;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
        this.view = adView;
    }

    @Override
    public void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.INSTANCE.debug(String.format("AdMobAdapter Ads: AdListener.onAdFailedToLoad %s", loadAdError.getMessage()));
        this.callback.onAdLoadFailed("AdMob: " + loadAdError.getMessage());
        // On failure the callback is told first, and then the outcome function receives false.
        this.onAdLoadedOrFailed.invoke(false);
    }

    @Override
    public void onAdLoaded() {
        // On success the order is reversed: the outcome function receives true before the callback
        // gets the view.
        this.onAdLoadedOrFailed.invoke(true);
        this.callback.onAdLoaded(this.view);
    }

    @Override
    public void onAdOpened() {
        // An opened ad is reported as a click, the same as onAdClicked.
        this.callback.onAdClicked();
    }
}
