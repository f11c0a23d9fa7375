package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Loads a banner view from a network's params and reports it to the callback.
 */
public abstract class BannerLoader {
    public abstract void loadBannerAd(Context context, JSONObject params, AdiveryBannerCallback callback, Long timeout);
}
