/*
 * Wraps one Google interstitial load for the ad unit named by the request params, using the
 * context given at construction. loadAd stores the loaded ad in a field before telling the
 * listener, so the ad is already held when onAdLoaded runs. The adapter context and ad config
 * passed to the constructor are not kept.
 */
package com.unity3d.scar.adapter.v2000.ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.AdConfig;
import com.unity3d.scar.adapter.common.AdapterContext;
import com.unity3d.scar.adapter.common.scarads.AdLoadListener;
import com.unity3d.scar.adapter.common.scarads.AdRequestParams;

/** A Google interstitial for one ad unit id, with the query info it was created with. */
public final class ScarInterstitialAd {
  private final Context context;
  private final QueryInfo queryInfo;
  private final AdRequestParams adRequestParams;
  /**
   * Null until a load succeeds; each later successful load replaces it.
   */
  private InterstitialAd interstitialAd;

  public ScarInterstitialAd(
      Context context,
      QueryInfo queryInfo,
      AdRequestParams adRequestParams,
      AdapterContext adapterContext,
      AdConfig adConfig) {
    this.context = context;
    this.queryInfo = queryInfo;
    this.adRequestParams = adRequestParams;
  }

  public void loadAd(AdLoadListener listener) {
    InterstitialAd.load(
        context,
        adRequestParams.getAdUnitId(),
        new AdRequest.Builder().build(),
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            listener.onAdLoaded();
          }
        });
  }
}
