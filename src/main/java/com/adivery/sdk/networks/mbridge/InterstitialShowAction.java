/*
 * Show action over a loaded MBNewInterstitialHandler: isReady returns true and show calls the
 * handler's show, while the Function0 argument is not invoked here.
 */
package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.ShowAction;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import kotlin.jvm.functions.Function0;

public final class InterstitialShowAction extends ShowAction {
    public final MBNewInterstitialHandler handler;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void show(Function0 callback) {
        this.handler.show();
    }

    public InterstitialShowAction(MBNewInterstitialHandler mBNewInterstitialHandler) {
        super();
        this.handler = mBNewInterstitialHandler;
    }
}
