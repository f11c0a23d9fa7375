/*
 * Turns MBridge rewarded video events into RewardedCallback calls for one placement. When the
 * video is ready, the callback receives a RewardedShowAction that shares this listener's handler
 * and showCallbackRef. The action stores its show callback in that ref, and onShowFail reads it
 * back and invokes it before reporting the failure. A close reports whether the view was complete
 * and, when it was, fires the "complete" tracking event of the placement's network.
 */
package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.AdModels;
import com.adivery.sdk.AdSlot;
import com.adivery.sdk.Logger;
import com.adivery.sdk.RewardedCallback;
import com.adivery.sdk.TrackingEvents;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class RewardedListener implements RewardVideoListener {

    public final MBridgeAdapter adapter;

    public final String placementId;

    public final RewardedCallback callback;

    public final MBRewardVideoHandler handler;

    /**
     * Each RewardedShowAction made here gets this same ref, so a callback stored by the action is
     * visible in onShowFail.
     */
    public final Ref.ObjectRef showCallbackRef;

    public RewardedListener(RewardedCallback rewardedCallback, MBRewardVideoHandler mBRewardVideoHandler, Ref.ObjectRef showCallbackRef, MBridgeAdapter mBridgeAdapter, String placementId) {
        this.callback = rewardedCallback;
        this.handler = mBRewardVideoHandler;
        this.showCallbackRef = showCallbackRef;
        this.adapter = mBridgeAdapter;
        this.placementId = placementId;
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        Logger.INSTANCE.log("Mbridge ad ready to show");
        // Only onVideoLoadSuccess reports a load, while onLoadSuccess below just logs.
        this.callback.onAdLoaded(new RewardedShowAction(this.handler, this.showCallbackRef));
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
        Logger.INSTANCE.log("mbrdige load success");
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String message) {
        Logger.INSTANCE.log("load failed: " + message);
        if (message == null) {
            message = "MBridge: no fill";
        }
        // A non-null message is passed through without an MBridge prefix.
        this.callback.onAdLoadFailed(message);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        this.callback.onAdShown();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // A null RewardInfo counts as not completed, so no tracking event is sent.
        this.callback.onAdClosed(rewardInfo == null ? false : rewardInfo.isCompleteView());
        if (rewardInfo != null && rewardInfo.isCompleteView()) {
            // The slot, network and tracking lookups may each return null, and any null ends the
            // chain without tracking.
            AdSlot slot = this.adapter.getAdSlot(this.placementId);
            if (slot != null) {
                AdModels.AdNetworkConfig network = slot.getNetwork();
                if (network != null) {
                    TrackingEvents trackingEvents = network.getTrackingEvents();
                    if (trackingEvents != null) {
                        trackingEvents.track("complete");
                    }
                }
            }
        }
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        this.callback.onAdClicked();
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        // A null element means no show callback was stored, and the failure is still reported.
        Function0 showCallback = (Function0) this.showCallbackRef.element;
        if (showCallback != null) {
            showCallback.invoke();
        }
        this.callback.onAdShowFailed(message == null ? "MBridge: Unknown Error" : message);
    }
}
