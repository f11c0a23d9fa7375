/*
 * Lists the two loads a host asks of an adapter: an interstitial with an ad config, and a rewarded
 * ad with a callback that hears whether the load succeeded or failed.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import com.unity3d.scar.adapter.common.scarads.AdRequestParams;

/** What a host asks of an adapter. */
public interface AdapterCallbacks {
  void loadInterstitialAd(Context context, AdRequestParams adRequestParams, AdConfig adConfig);

  void loadRewardedAd(
      Context context, AdRequestParams adRequestParams, BannerLoadCallback loadCallback);
}
