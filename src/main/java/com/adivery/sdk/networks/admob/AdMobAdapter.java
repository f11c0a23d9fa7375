/*
 * Plugs Google Mobile Ads into the Adivery mediation layer as the network keyed "ADMOB": it starts
 * the Mobile Ads SDK and hands out loaders for banner, interstitial, rewarded and native formats.
 * Each loader reads the AdMob unit id from the "ad_unit_id" key of the placement params. A missing
 * key is reported through that format's callback as a load failure instead of being thrown. Banner
 * and native loaders also carry an onAdLoadedOrFailed function that the AdMob listeners call with
 * true or false once AdMob reports an outcome. Native loads are routed back through loadNativeAd
 * on this class, so the AdLoader is built in one place.
 */
package com.adivery.sdk.networks.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.adivery.sdk.AdModels;
import com.adivery.sdk.AdNetworkAdapter;
import com.adivery.sdk.AdFuture;
import com.adivery.sdk.AdapterFactory;
import com.adivery.sdk.AdiveryContext;
import com.adivery.sdk.AdiveryNativeCallback;
import com.adivery.sdk.BannerLoader;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.InterstitialAdLoader;
import com.adivery.sdk.InterstitialCallback;
import com.adivery.sdk.InterstitialLoader;
import com.adivery.sdk.Logger;
import com.adivery.sdk.NativeLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdMobAdapter extends AdNetworkAdapter {
    public AdMobAdapter() {
        // Passes the network key and the fully qualified name of the Mobile Ads class to the base
        // adapter.
        super("ADMOB", "com.google.android.gms.ads.MobileAds");
    }

    /**
     * Used by loadBanner; each call returns a fresh BannerAdLoader holding only the size and
     * outcome function, so banner loads share no state.
     */
    public final BannerLoader createBannerLoader(BannerSize bannerSize, Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        return new BannerAdLoader(bannerSize, onAdLoadedOrFailed);
    }

    @Override
    public AdapterFactory createRewardedLoader() {
        Logger.INSTANCE.debug("Admob createRewarded called");
        return new RewardedAdLoader();
    }

    @Override
    public void initialize() {
        Logger.INSTANCE.debug("Admob initialize called");
        // Initialization completes asynchronously and its listener only logs the status; nothing
        // in this class waits for it before starting a load.
        MobileAds.initialize(getContext(), new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.i("AdMobAdapter.class", "Admob initialized: " + initializationStatus);
            }
        });
    }

    @Override
    public AdFuture prepareAd(Context context, AdiveryContext adiveryContext, String placementId, String placementType, AdModels.AdResponse adResponse, int i) {
        // AdMob needs no server-side preparation, so the future completes with no response
        return AdFuture.supplyAsync(() -> null);
    }

    @Override
    public void setRestricted(boolean restricted) {
    }

    @Override
    public String getPlacementId(String placementId, AdModels.AdNetworkConfig adNetworkConfig) throws JSONException {
        Logger.INSTANCE.info("getPlacementId: " + adNetworkConfig.getParams());
        return adNetworkConfig.getParams().getString("ad_unit_id");
    }

    @Override
    public BannerLoader loadBanner(BannerSize bannerSize, Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        return createBannerLoader(bannerSize, onAdLoadedOrFailed);
    }

    @Override
    public InterstitialLoader createInterstitialLoader() {
        return new InterstitialLoader() {
            @Override
            public void loadInterstitialAd(Context context, JSONObject params, InterstitialCallback interstitialCallback, Long timeout) {
                try {
                    // Read first, so a missing key fails through the catch below before any
                    // activity lookup happens.
                    String adUnitId = params.getString("ad_unit_id");
                    // Prefer the currently resumed activity, fall back to the given context
                    Activity activity = AdMobAdapter.this.getSdk().getActivityProvider().getActivity();
                    // For example, if the provider returns null and context is an Application,
                    // activity stays null and the load fails with the Activity message; if context
                    // is an Activity, that activity is used.
                    if (activity == null && (context instanceof Activity)) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        new InterstitialAdLoader(activity, adUnitId, interstitialCallback).load();
                    } else {
                        interstitialCallback.onAdLoadFailed("Provided context must be instance of Activity");
                    }
                } catch (JSONException e) {
                    interstitialCallback.onAdLoadFailed("Admob: ad_unit_id is invalid.");
                }
            }
        };
    }

    @Override
    public NativeLoader createNativeLoader(final Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        return new NativeLoader() {
            @Override
            public void loadNativeAd(Context context, JSONObject params, AdiveryNativeCallback adiveryNativeCallback, Long timeout) {
                // Unlike interstitials, native loads do not consult the activity provider, so a
                // non-Activity context fails at once and AdMob is never called.
                if (!(context instanceof Activity)) {
                    Logger.INSTANCE.debug("AdmobAdapter: Native ads require passing activity as Context parameter");
                    adiveryNativeCallback.onAdLoadFailed("AdMob: Native ads require passing activity as Context parameter");
                    return;
                }
                AdMobAdapter.this.loadNativeAd(context, params, adiveryNativeCallback, onAdLoadedOrFailed);
            }
        };
    }

    /**
     * Builds one AdLoader per call. The native-ad listener reports success to the callback with
     * the ad wrapped in NativeAdWrapper, while NativeAdListener reports failures and opens and
     * feeds the outcome function.
     */
    public final void loadNativeAd(final Context context, final JSONObject params, final AdiveryNativeCallback adiveryNativeCallback, final Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        try {
            final String adUnitId = params.getString("ad_unit_id");
            AdLoader loader = new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    adiveryNativeCallback.onAdLoaded(new NativeAdWrapper(nativeAd, adiveryNativeCallback));
                }
            }).withAdListener(new NativeAdListener(adiveryNativeCallback, onAdLoadedOrFailed)).build();
            loader.loadAd(new AdRequest.Builder().build());
        } catch (JSONException e) {
            adiveryNativeCallback.onAdLoadFailed("AdMob: ad_unit_id is invalid.");
        }
    }
}
