package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.ShowAction;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import e.z.c.a;
import e.z.d.s;

/**
 * Show action for a loaded rewarded video; it reports ready without asking the handler.
 */
public final class RewardedShowAction extends ShowAction {
    public final MBRewardVideoHandler handler;
    public final s showCallbackRef;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void show(a callback) {
        this.handler.show();
        // kept so a failed show can still report back
        this.showCallbackRef.a = callback;
    }

    /**
     * showCallbackRef is shared with RewardedListener, which reads it in onShowFail.
     */
    public RewardedShowAction(MBRewardVideoHandler mBRewardVideoHandler, s showCallbackRef) {
        super();
        this.handler = mBRewardVideoHandler;
        this.showCallbackRef = showCallbackRef;
    }
}
