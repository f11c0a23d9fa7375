package com.unity3d.scar.adapter.common;

/** The host's context for an adapter, handed in by the host. */
public interface AdapterContext {}
