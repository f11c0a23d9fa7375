/*
 * Starts an MBridge native ad request. placement_id and unit_id from params seed MBridge's native
 * property map, which then gets videoSupport set to true and ad_num set to 1 before an
 * MBNativeHandler is built from it. A NativeLoadListener holding the callback, that handler and
 * onAdLoadedOrFailed is attached before load is called, so every result arrives through the
 * listener.
 */
package com.adivery.sdk.networks.mbridge;

import android.content.Context;

import com.adivery.sdk.AdiveryNativeCallback;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeLoader extends com.adivery.sdk.NativeLoader {

    public final Function1 onAdLoadedOrFailed;

    public NativeLoader(Function1 onAdLoadedOrFailed) {
        super();
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
    }

    @Override
    public void loadNativeAd(Context context, JSONObject params, AdiveryNativeCallback callback, Long timeout) {
        String placementId;
        String unitId;
        try {
            // optString does not throw; this keeps the JSONException handler valid
            if (false) {
                throw (JSONException) null;
            }
            // Missing keys become empty strings and are passed to MBridge without a check.
            placementId = params.optString("placement_id", "");
            try {
                if (false) {
                    throw (JSONException) null;
                }
                unitId = params.optString("unit_id", "");
            } catch (JSONException e) {
                callback.onAdLoadFailed("MBridge: unit_id is invalid.");
                return;
            }
        } catch (JSONException e) {
            callback.onAdLoadFailed("MBridge: placement_id is invalid.");
            return;
        }
        Map<String, Object> nativeProperties = MBBidNativeHandler.getNativeProperties(placementId, unitId);
        nativeProperties.put("videoSupport", true);
        // Only the first campaign of a load is ever used by NativeLoadListener and
        // NativeAdWrapper.
        nativeProperties.put("ad_num", 1);
        MBNativeHandler mBNativeHandler = new MBNativeHandler(nativeProperties, context);
        mBNativeHandler.setAdListener(new NativeLoadListener(callback, mBNativeHandler, this.onAdLoadedOrFailed));
        mBNativeHandler.load();
    }
}
