/*
 * Starts an MBridge interstitial request from the placement_id and unit_id in params, and does not
 * start it when either is empty. Each call creates a new MBNewInterstitialHandler, gives it an
 * InterstitialListener holding the callback and that handler, and then calls load.
 */
package com.adivery.sdk.networks.mbridge;

import android.content.Context;

import com.adivery.sdk.InterstitialCallback;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import org.json.JSONObject;

public final class InterstitialLoader extends com.adivery.sdk.InterstitialLoader {
    @Override
    public void loadInterstitialAd(Context context, JSONObject params, InterstitialCallback callback, Long timeout) {
        String placementId = params.optString("placement_id", "");
        // With no default given, optString returns an empty string for a missing key, so the
        // length check below also catches that case.
        String unitId = params.optString("unit_id");
        // An empty placement_id or unit_id is reported as a load failure.
        if (placementId.length() == 0) {
            callback.onAdLoadFailed("MBridge: placement_id is invalid.");
            return;
        }
        if (unitId.length() == 0) {
            callback.onAdLoadFailed("MBridge: unit_id is invalid.");
            return;
        }
        MBNewInterstitialHandler mBNewInterstitialHandler = new MBNewInterstitialHandler(context, placementId, unitId);
        mBNewInterstitialHandler.setInterstitialVideoListener(new InterstitialListener(callback, mBNewInterstitialHandler));
        mBNewInterstitialHandler.load();
    }
}
