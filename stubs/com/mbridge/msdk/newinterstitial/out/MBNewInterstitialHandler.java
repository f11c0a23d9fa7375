/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/** Loads one interstitial; it shows once, and a show that finds none loaded fails. */
public final class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean loaded;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ids.load(() -> {
            loaded = true;
            listener.onResourceLoadSuccess(ids);
        }, message -> listener.onResourceLoadFail(ids, message));
    }

    public void show() {
        MBridgeIds.post(() -> {
            if (!loaded) {
                listener.onShowFail(ids, "No interstitial loaded");
                return;
            }
            loaded = false;
            listener.onAdShow(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
    }
}
