/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Loads one native campaign; registered views report clicks on it. */
public final class MBNativeHandler {
    private final MBridgeIds ids;
    private NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.ids = new MBridgeIds((String) properties.get("placement_id"), (String) properties.get("unit_id"));
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ids.load(() -> {
            List<Campaign> campaigns = Collections.singletonList(new Campaign());
            listener.onAdLoaded(campaigns, 0);
        }, listener::onAdLoadError);
    }

    public void registerView(View view, List<View> views, Campaign campaign) {
        for (View clickable : views) {
            clickable.setOnClickListener(clicked -> listener.onAdClick(campaign));
        }
    }
}
