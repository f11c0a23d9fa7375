package com.unity3d.scar.adapter.common;

/** Hears how a load ended; handed in by the host. */
public interface BannerLoadCallback {
  void onAdLoaded();

  void onAdFailedToLoad(String error);
}
