package com.adivery.sdk;

/**
 * A placement's slot: the network config that serves it.
 */
public final class AdSlot {
    private final AdModels.AdNetworkConfig network;

    public AdSlot(AdModels.AdNetworkConfig network) {
        this.network = network;
    }

    public AdModels.AdNetworkConfig getNetwork() {
        return network;
    }
}
