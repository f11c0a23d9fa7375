/*
 * Receives MBridge interstitial events for one handler and forwards each to the matching
 * InterstitialCallback method. A successful resource load becomes a ShowAction built from that
 * same handler, so showing goes back to the handler that loaded the ad.
 */
package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.InterstitialCallback;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Maps MBridge interstitial events to the callback, as RewardedListener does for rewarded video.
 */
public final class InterstitialListener implements NewInterstitialListener {
    public final InterstitialCallback callback;
    public final MBNewInterstitialHandler handler;

    public InterstitialListener(InterstitialCallback callback, MBNewInterstitialHandler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        this.callback.onAdLoaded(new InterstitialShowAction(this.handler));
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String message) {
        // A null message from MBridge becomes a fixed no-fill reason, so this path never passes a
        // null reason to the callback.
        this.callback.onAdLoadFailed(message == null ? "MBridge: no fill" : message);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        this.callback.onAdShown();
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        this.callback.onAdClicked();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // The reward info is ignored, because closing an interstitial reports no completion flag.
        this.callback.onAdClosed();
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        this.callback.onAdShowFailed(message == null ? "MBridge: Unknown Error" : message);
    }
}
