/*
 * Base for each network adapter. The host constructs it with the network's name, calls setup to
 * hand over the SDK context and params, then calls initialize, and then asks for a loader per ad
 * format. Slots are kept in a plain map keyed by placement id, so a second put for the same id
 * replaces the first. getContext reads through the SDK context, so setup has to run first.
 */
package com.adivery.sdk;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every network adapter. The host hands in the SDK context and this network's params
 * through setup, and puts each placement's slot with putAdSlot; the adapter builds its loaders.
 */
public abstract class AdNetworkAdapter {
    private final String networkName;
    private final String sdkClassName;
    private final Map<String, AdSlot> adSlots = new HashMap<>();
    private AdiveryContext sdk;
    private JSONObject params;

    public AdNetworkAdapter(String networkName, String sdkClassName) {
        this.networkName = networkName;
        this.sdkClassName = sdkClassName;
    }

    public void setup(AdiveryContext sdk, JSONObject params) {
        this.sdk = sdk;
        this.params = params;
    }

    public Context getContext() {
        // Throws NullPointerException if setup has not been called yet, because sdk is still null.
        return sdk.getContext();
    }

    public AdiveryContext getSdk() {
        return sdk;
    }

    public JSONObject getParams() {
        return params;
    }

    public void putAdSlot(String placementId, AdSlot adSlot) {
        adSlots.put(placementId, adSlot);
    }

    public AdSlot getAdSlot(String placementId) {
        return adSlots.get(placementId);
    }

    /**
     * Both flags are ignored here unless a subclass overrides these methods.
     */
    public void setRestricted(boolean restricted) {
    }

    public void setTestMode(boolean testMode) {
    }

    public abstract void initialize();

    public abstract AdFuture prepareAd(Context context, AdiveryContext adiveryContext, String placementId, String placementType, AdModels.AdResponse adResponse, int i);

    public abstract String getPlacementId(String placementId, AdModels.AdNetworkConfig adNetworkConfig) throws JSONException;

    public abstract BannerLoader loadBanner(BannerSize bannerSize, Function1<? super Boolean, Unit> onAdLoadedOrFailed);

    public abstract InterstitialLoader createInterstitialLoader();

    public abstract NativeLoader createNativeLoader(Function1<? super Boolean, Unit> onAdLoadedOrFailed);

    public abstract AdapterFactory createRewardedLoader();
}
