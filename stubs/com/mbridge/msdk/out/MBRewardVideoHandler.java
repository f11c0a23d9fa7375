/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

import android.content.Context;

/** Loads one rewarded video; it is watched to the end once, and a show that finds none loaded fails at once. */
public final class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean loaded;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ids.load(() -> {
            loaded = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, message -> listener.onVideoLoadFail(ids, message));
    }

    public void show() {
        if (!loaded) {
            listener.onShowFail(ids, "No video loaded");
            return;
        }
        loaded = false;
        MBridgeIds.post(() -> {
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
    }
}
