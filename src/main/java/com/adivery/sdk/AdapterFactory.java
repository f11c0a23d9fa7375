package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Loads a rewarded ad from a network's params and reports it to the callback.
 */
public abstract class AdapterFactory {
    public abstract void loadRewardedAd(Context context, JSONObject params, RewardedCallback callback, Long timeout);
}
