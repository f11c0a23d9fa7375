package com.unity3d.scar.adapter.common;

/** An ad's configuration, handed in by the host. */
public interface AdConfig {}
