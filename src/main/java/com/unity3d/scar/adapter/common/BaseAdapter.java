package com.unity3d.scar.adapter.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** State every adapter keeps: its context, its loaded ads by ad unit id, its signal factory. */
public abstract class BaseAdapter {
  protected final AdapterContext adapterContext;
  protected final Map<String, Object> ads = new ConcurrentHashMap<>();
  protected Object signalFactory;

  public BaseAdapter(AdapterContext adapterContext) {
    this.adapterContext = adapterContext;
  }
}
