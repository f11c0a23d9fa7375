package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Loads a native ad from a network's params and reports it to the callback.
 */
public abstract class NativeLoader {
    public abstract void loadNativeAd(Context context, JSONObject params, AdiveryNativeCallback callback, Long timeout);
}
