/*
 * Registers MBridge as an Adivery ad network named "MINTEGRAL" and supplies loaders for rewarded,
 * interstitial, native and banner ads. initialize and the rewarded and interstitial factories
 * first copy the "local" flag and any non-empty "mediation_url" from getParams into the static
 * LocalConfig and MediationConfig. initialize then builds the MBridge configuration map from
 * app_id and app_key and runs the SDK init through TaskRunner. prepareAd has nothing to prefetch
 * and completes with a null response.
 */
package com.adivery.sdk.networks.mbridge;

import android.content.Context;

import com.adivery.sdk.AdFuture;
import com.adivery.sdk.AdModels;
import com.adivery.sdk.AdNetworkAdapter;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.AdapterFactory;
import com.adivery.sdk.AdiveryContext;
import com.adivery.sdk.TaskRunner;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.MBridgeSDKImpl;

import mediation.sdk.config.LocalConfig;
import mediation.sdk.config.MediationConfig;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import org.json.JSONException;

public final class MBridgeAdapter extends AdNetworkAdapter {
    public MBridgeAdapter() {
        super("MINTEGRAL", "com.mbridge.msdk.MBridgeSDK");
    }

    @Override
    public void setTestMode(boolean testMode) {
    }

    @Override
    public AdFuture prepareAd(Context context, AdiveryContext adivery, String placementId, String placementType, AdModels.AdResponse adResponse, int i) {
        return AdFuture.supplyAsync(() -> emptyResponse());
    }

    // This network has no pre-fetched response to hand back.
    private static final AdModels.AdResponse emptyResponse() {
        return null;
    }

    @Override
    public void initialize() {
        // A missing app_id or app_key makes getString throw, and the outer catch rethrows it
        // unwrapped through sneakyThrow. A missing or unreadable "local" entry is swallowed and
        // leaves LocalConfig.isLocal unchanged.
        try {
            try {
                // Only the exact string "true" sets the flag, and any other value sets it to
                // false.
                LocalConfig.isLocal = getParams().getString("local").equals("true");
            } catch (Throwable ignored) {
            }
            String mediationUrl = getParams().optString("mediation_url");
            // An empty or missing mediation_url leaves the previous MediationConfig.url in place.
            if (mediationUrl.length() > 0) {
                MediationConfig.url = mediationUrl;
            }
            String appId = getParams().getString("app_id");
            String appKey = getParams().getString("app_key");
            MBridgeSDKImpl mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            Map<String, String> mBConfigurationMap = mBridgeSDK.getMBConfigurationMap(appId, appKey);
            // The SDK instance and the map are obtained on the calling thread, and only init is
            // handed to TaskRunner.
            TaskRunner.execute(() -> initSdk(mBridgeSDK, mBConfigurationMap, this));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final void initSdk(MBridgeSDKImpl mBridgeSDKImpl, Map map, MBridgeAdapter mBridgeAdapter) {
        mBridgeSDKImpl.init(map, mBridgeAdapter.getSdk().getContext(), new InitCallback());
    }

    @Override
    public AdapterFactory createRewardedLoader() {
        try {
            LocalConfig.isLocal = getParams().getString("local").equals("true");
        } catch (Throwable ignored) {
        }
        String mediationUrl = getParams().optString("mediation_url");
        if (mediationUrl.length() > 0) {
            MediationConfig.url = mediationUrl;
        }
        return new RewardedLoader(this);
    }

    @Override
    public InterstitialLoader createInterstitialLoader() {
        try {
            LocalConfig.isLocal = getParams().getString("local").equals("true");
        } catch (Throwable ignored) {
        }
        String mediationUrl = getParams().optString("mediation_url");
        if (mediationUrl.length() > 0) {
            MediationConfig.url = mediationUrl;
        }
        return new InterstitialLoader();
    }

    @Override
    public NativeLoader createNativeLoader(Function1 onAdLoadedOrFailed) {
        return new NativeLoader(onAdLoadedOrFailed);
    }

    @Override
    public BannerLoader loadBanner(BannerSize bannerSize, Function1 onAdLoadedOrFailed) {
        return buildBannerLoader(bannerSize, onAdLoadedOrFailed);
    }

    @Override
    public String getPlacementId(String placementId, AdModels.AdNetworkConfig network) throws JSONException {
        return network.getParams().getString("unit_id");
    }

    private final BannerLoader buildBannerLoader(BannerSize bannerSize, Function1 onAdLoadedOrFailed) {
        return new BannerLoader(bannerSize, onAdLoadedOrFailed);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type even when it is checked. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
