/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.system;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDKImpl {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("app_id", appId);
        configuration.put("app_key", appKey);
        return configuration;
    }

    /** Starts the SDK for the configured app; an empty app id fails. */
    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        if (configuration.get("app_id").isEmpty()) {
            listener.onInitFail("Invalid app id");
        } else {
            listener.onInitSuccess();
        }
    }
}
