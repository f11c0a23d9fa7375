/*
 * Reports how MBridge SDK initialization ended only to the log: success at info level, and failure
 * with the SDK's message through log.
 */
package com.adivery.sdk.networks.mbridge;

import com.adivery.sdk.Logger;
import com.mbridge.msdk.out.SDKInitStatusListener;

/**
 * Logs how the MBridge SDK's initialization ended.
 */
public final class InitCallback implements SDKInitStatusListener {
    @Override
    public void onInitSuccess() {
        Logger.INSTANCE.info("MBridge initialized");
    }

    @Override
    public void onInitFail(String message) {
        Logger.INSTANCE.log("MBridge init failed: " + message);
    }
}
