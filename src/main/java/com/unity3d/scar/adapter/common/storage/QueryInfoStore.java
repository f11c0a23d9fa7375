package com.unity3d.scar.adapter.common.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Query info by ad unit id, shared by the signal factory and the ads. */
public final class QueryInfoStore<T> {
  private final Map<String, T> queryInfoMap = new ConcurrentHashMap<>();

  public T getQueryInfo(String adUnitId) {
    return queryInfoMap.get(adUnitId);
  }
}
