/*
 * Starts a rewarded load for one AdMob unit id by handing the Activity, the id and the callback to
 * RewardedAdLoaderImpl, after checking both inputs.
 */
package com.adivery.sdk.networks.admob;

import android.app.Activity;
import android.content.Context;

import com.adivery.sdk.AdapterFactory;
import com.adivery.sdk.Logger;
import com.adivery.sdk.RewardedAdLoaderImpl;
import com.adivery.sdk.RewardedCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardedAdLoader extends AdapterFactory {
    @Override
    public void loadRewardedAd(Context context, JSONObject params, RewardedCallback rewardedCallback, Long timeout) {
        // The Activity check runs before params are read, so a non-Activity context fails with
        // this message even when "ad_unit_id" is also missing.
        if (!(context instanceof Activity)) {
            Logger.INSTANCE.debug("AdMobAdapter: Rewarded ads require passing an Activity as Context parameter");
            rewardedCallback.onAdLoadFailed("AdMob: Rewarded ads require passing an Activity as Context parameter.");
            return;
        }
        try {
            String adUnitId = params.getString("ad_unit_id");
            // Each call builds and starts a new impl; this class keeps no state between loads.
            new RewardedAdLoaderImpl(context, adUnitId, rewardedCallback).load();
        } catch (JSONException e) {
            rewardedCallback.onAdLoadFailed("Admob: ad_unit_id is invalid.");
        }
    }
}
