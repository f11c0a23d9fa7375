package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Loads an interstitial from a network's params and reports it to the callback.
 */
public abstract class InterstitialLoader {
    public abstract void loadInterstitialAd(Context context, JSONObject params, InterstitialCallback callback, Long timeout);
}
