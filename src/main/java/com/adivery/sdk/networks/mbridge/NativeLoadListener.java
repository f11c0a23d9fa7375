/*
 * Receives MBridge native ad events for one MBNativeHandler and forwards them to an
 * AdiveryNativeCallback and to the onAdLoadedOrFailed hook. A load wraps the first campaign and
 * the whole list in a NativeAdWrapper that shares this listener's callback and handler. Errors go
 * to onAdLoadFailed with an "MBridge " prefix and report false to the hook. Clicks pass through,
 * and impression logging is ignored.
 */
package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.AdiveryNativeCallback;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NativeLoadListener implements NativeListener.NativeAdListener {

    public final AdiveryNativeCallback callback;

    public final MBNativeHandler handler;

    public final Function1 onAdLoadedOrFailed;

    @Override
    public void onLoggingImpression(int i) {
    }

    public NativeLoadListener(AdiveryNativeCallback callback, MBNativeHandler handler, Function1 onAdLoadedOrFailed) {
        this.callback = callback;
        this.handler = handler;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
    }

    @Override
    public void onAdClick(Campaign campaign) {
        this.callback.onAdClicked();
    }

    @Override
    public void onAdFramesLoaded(List list) {
        // onAdLoadedOrFailed gets true from frame loading as well as from onAdLoaded.
        this.onAdLoadedOrFailed.invoke(true);
    }

    @Override
    public void onAdLoadError(String message) {
        this.callback.onAdLoadFailed("MBridge " + message);
        this.onAdLoadedOrFailed.invoke(false);
    }

    @Override
    public void onAdLoaded(List list, int i) {
        // A null or empty list does nothing, so neither the callback nor the hook is called.
        if (list != null) {
            if (!list.isEmpty()) {
                Campaign campaign = (Campaign) CollectionsKt.first(list);
                NativeAdWrapper nativeAd = new NativeAdWrapper(this.callback, this.handler, list, campaign);
                this.callback.onAdLoaded(nativeAd);
                this.onAdLoadedOrFailed.invoke(true);
            }
        }
    }
}
