/*
 * Builds interstitial and rewarded ads for an ad unit id and loads them on the UI thread, keeping
 * each one under its ad unit id in the inherited ads collection once it has loaded. The query info
 * store is shared with the signal factory, and each ad takes the query info held for its ad unit
 * id when it is created.
 */
package com.unity3d.scar.adapter.v2000;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.AdapterContext;
import com.unity3d.scar.adapter.common.AdapterCallbacks;
import com.unity3d.scar.adapter.common.BannerLoadCallback;
import com.unity3d.scar.adapter.common.BaseAdapter;
import com.unity3d.scar.adapter.common.ThreadUtils;
import com.unity3d.scar.adapter.common.scarads.AdRequestParams;
import com.unity3d.scar.adapter.common.AdConfig;
import com.unity3d.scar.adapter.common.scarads.AdLoadListener;
import com.unity3d.scar.adapter.common.storage.QueryInfoStore;
import com.unity3d.scar.adapter.v2000.ads.ScarRewardedAd;
import com.unity3d.scar.adapter.v2000.ads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v2000.signals.ScarSignalFactory;

/** Scar adapter. */
public class ScarAdapter extends BaseAdapter implements AdapterCallbacks {
  /**
   * The same instance is handed to the signal factory, so any query info the factory keeps there
   * is what later loads read back by ad unit id.
   */
  private QueryInfoStore<QueryInfo> queryInfoStore = new QueryInfoStore<>();

  /** Initialize the ScarAdapter state. */
  public ScarAdapter(AdapterContext adapterContext) {
    super(adapterContext);
    this.signalFactory = new ScarSignalFactory(queryInfoStore);
  }

  /**
   * Create and load an interstitial ad for the given ad request.
   *
   * @param context Context needed to run ad operations.
   * @param adRequestParams Request containing parameters for the interstitial ad being loaded.
   */
  @Override
  public void loadInterstitialAd(
      final Context context,
      final AdRequestParams adRequestParams,
      final AdConfig adConfig) {

    // Query info is read on the calling thread at construction, before the load is posted, so the
    // ad uses whatever the store holds at that moment.
    final ScarInterstitialAd interstitialAd =
        new ScarInterstitialAd(
            context,
            queryInfoStore.getQueryInfo(adRequestParams.getAdUnitId()),
            adRequestParams,
            adapterContext,
            adConfig);

    // The load is posted to the UI thread, so this method returns before loading finishes.
    ThreadUtils.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            interstitialAd.loadAd(
                new AdLoadListener() {
                  @Override
                  public void onAdLoaded() {
                    // The ad is stored only from the loaded callback, so an ad that never reports
                    // loaded is not kept under its ad unit id.
                    ads.put(adRequestParams.getAdUnitId(), interstitialAd);
                  }
                });
          }
        });
  }

  /**
   * Create and load a rewarded ad for the given ad request.
   *
   * @param context Context needed to run ad operations.
   * @param adRequestParams Request containing parameters for the rewarded ad being loaded.
   */
  @Override
  public void loadRewardedAd(
      final Context context,
      final AdRequestParams adRequestParams,
      final BannerLoadCallback loadCallback) {

    // Unlike the interstitial, the rewarded ad receives the caller's load callback instead of an
    // ad config.
    final ScarRewardedAd rewardedAd =
        new ScarRewardedAd(
            context,
            queryInfoStore.getQueryInfo(adRequestParams.getAdUnitId()),
            adRequestParams,
            adapterContext,
            loadCallback);

    ThreadUtils.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            rewardedAd.loadAd(
                new AdLoadListener() {
                  @Override
                  public void onAdLoaded() {
                    // As with interstitials, the ad is kept only after it reports loaded.
                    ads.put(adRequestParams.getAdUnitId(), rewardedAd);
                  }
                });
          }
        });
  }
}
