package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.ShowAction;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Show action for a loaded rewarded video; it reports ready without asking the handler.
 */
public final class RewardedShowAction extends ShowAction {
    public final MBRewardVideoHandler handler;
    public final Ref.ObjectRef showCallbackRef;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void show(Function0 callback) {
        // kept before the show so that a failed show, even one reported at once, can report back
        this.showCallbackRef.element = callback;
        this.handler.show();
    }

    /**
     * showCallbackRef is shared with RewardedListener, which reads it in onShowFail.
     */
    public RewardedShowAction(MBRewardVideoHandler mBRewardVideoHandler, Ref.ObjectRef showCallbackRef) {
        super();
        this.handler = mBRewardVideoHandler;
        this.showCallbackRef = showCallbackRef;
    }
}
