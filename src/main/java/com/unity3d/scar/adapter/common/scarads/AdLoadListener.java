package com.unity3d.scar.adapter.common.scarads;

/** Hears that an ad has loaded. */
public interface AdLoadListener {
  void onAdLoaded();
}
