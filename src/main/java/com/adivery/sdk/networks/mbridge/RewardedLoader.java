package com.adivery.sdk.networks.mbridge;

import android.content.Context;

import com.adivery.sdk.AdapterFactory;
import com.adivery.sdk.RewardedCallback;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Loads one MBridge rewarded video; RewardedListener receives the results. A missing id reaches
 * the callback as the SDK's load failure.
 */
public final class RewardedLoader extends AdapterFactory {
    public final MBridgeAdapter adapter;

    public RewardedLoader(MBridgeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadRewardedAd(Context context, JSONObject params, RewardedCallback callback, Long timeout) {
        String placementId = params.optString("placement_id", "");
        String unitId = params.optString("unit_id", "");
        MBRewardVideoHandler handler = new MBRewardVideoHandler(context, placementId, unitId);
        // The show callback is shared between the show action and the listener.
        handler.setRewardVideoListener(new RewardedListener(callback, handler, new Ref.ObjectRef(), this.adapter, placementId));
        handler.load();
    }
}
