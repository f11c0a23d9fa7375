package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.storage.QueryInfoStore;

/** Keeps the query info store that signals are collected into. */
public final class ScarSignalFactory {
  private final QueryInfoStore<QueryInfo> queryInfoStore;

  public ScarSignalFactory(QueryInfoStore<QueryInfo> queryInfoStore) {
    this.queryInfoStore = queryInfoStore;
  }
}
