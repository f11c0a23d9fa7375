/*
 * Wraps one Google rewarded load for the ad unit named by the request params. The result goes to
 * the host's load callback in every case, and also to the listener when the load succeeds.
 */
package com.unity3d.scar.adapter.v2000.ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.AdapterContext;
import com.unity3d.scar.adapter.common.BannerLoadCallback;
import com.unity3d.scar.adapter.common.scarads.AdLoadListener;
import com.unity3d.scar.adapter.common.scarads.AdRequestParams;

/** A Google rewarded ad for one ad unit id; the load callback hears how its load ended. */
public final class ScarRewardedAd {
  private final Context context;
  private final QueryInfo queryInfo;
  private final AdRequestParams adRequestParams;
  private final BannerLoadCallback loadCallback;
  /**
   * Null until a load succeeds; a later successful load replaces it.
   */
  private RewardedAd rewardedAd;

  public ScarRewardedAd(
      Context context,
      QueryInfo queryInfo,
      AdRequestParams adRequestParams,
      AdapterContext adapterContext,
      BannerLoadCallback loadCallback) {
    this.context = context;
    this.queryInfo = queryInfo;
    this.adRequestParams = adRequestParams;
    this.loadCallback = loadCallback;
  }

  public void loadAd(AdLoadListener listener) {
    RewardedAd.load(
        context,
        adRequestParams.getAdUnitId(),
        new AdRequest.Builder().build(),
        new RewardedAdLoadCallback() {
          @Override
          public void onAdLoaded(RewardedAd ad) {
            // Stored before either callback runs, so both find the ad already held. The host's
            // load callback is told before the listener.
            rewardedAd = ad;
            loadCallback.onAdLoaded();
            listener.onAdLoaded();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError error) {
            // Only the error's message is passed on. The listener has no failure method, so it
            // hears nothing about a failed load.
            loadCallback.onAdFailedToLoad(error.getMessage());
          }
        });
  }
}
