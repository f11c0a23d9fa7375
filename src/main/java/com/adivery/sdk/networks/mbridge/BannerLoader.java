/*
 * Builds and starts an MBridge banner request for an Adivery BannerSize. It reads placement_id and
 * unit_id from the params JSON and converts the size with toMBridgeBannerSize. It then initialises
 * an MBBannerView with them and registers a BannerListener holding the callback, context,
 * converted size and the view itself, before calling load. Results arrive later through that
 * listener.
 */
package com.adivery.sdk.networks.mbridge;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerLoader extends com.adivery.sdk.BannerLoader {

    public final BannerSize bannerSize;

    public final Function1 onAdLoadedOrFailed;

    /**
     * onAdLoadedOrFailed is passed on unchanged to each BannerListener this loader creates.
     */
    public BannerLoader(BannerSize bannerSize, Function1 onAdLoadedOrFailed) {
        super();
        this.bannerSize = bannerSize;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
    }

    @Override
    public void loadBannerAd(Context context, JSONObject params, AdiveryBannerCallback callback, Long timeout) {
        String placementId;
        String unitId;
        try {
            // optString does not throw; this keeps the JSONException handler valid
            if (false) {
                throw (JSONException) null;
            }
            // A missing key yields the empty string, which goes to init without a check.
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
        MBBannerView mBBannerView = new MBBannerView(context);
        com.mbridge.msdk.out.BannerSize size = this.bannerSize.toMBridgeBannerSize();
        mBBannerView.init(size, placementId, unitId);
        mBBannerView.setBannerAdListener(new BannerListener(callback, this.onAdLoadedOrFailed, context, size, mBBannerView));
        mBBannerView.load();
    }
}
