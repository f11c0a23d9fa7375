/*
 * Builds and starts one AdMob AdView for each loadBannerAd call, sized from the stored BannerSize
 * and wired to a BannerAdListener that reports the result.
 */
package com.adivery.sdk.networks.admob;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.BannerLoader;
import com.adivery.sdk.BannerSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerAdLoader extends BannerLoader {
    /**
     * Converted to an AdMob size on every load through getAdSize.
     */
    public final BannerSize size;
    public final Function1<? super Boolean, Unit> onAdLoadedOrFailed;

    public BannerAdLoader(BannerSize bannerSize, Function1<? super Boolean, Unit> onAdLoadedOrFailed) {
        this.size = bannerSize;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
    }

    @Override
    public void loadBannerAd(Context context, JSONObject params, AdiveryBannerCallback adiveryBannerCallback, Long timeout) {
        try {
            String adUnitId = params.getString("ad_unit_id");
            // The view is created before the request and handed to the listener, so this same
            // instance reaches the callback on success.
            AdView adView = new AdView(context);
            adView.setAdSize(this.size.getAdSize());
            adView.setAdUnitId(adUnitId);
            AdRequest request = new AdRequest.Builder().build();
            // Attached before loadAd, so the listener is in place when AdMob reports the outcome.
            adView.setAdListener(new BannerAdListener(adiveryBannerCallback, this.onAdLoadedOrFailed, adView));
            adView.loadAd(request);
        } catch (JSONException e) {
            // A missing "ad_unit_id" ends the load here, before any AdView exists.
            adiveryBannerCallback.onAdLoadFailed("AdMob: ad_unit_id is invalid.");
        }
    }
}
