package com.unity3d.scar.adapter.common.scarads;

/** What an ad request names: its ad unit id. */
public final class AdRequestParams {
  private final String adUnitId;

  public AdRequestParams(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }
}
