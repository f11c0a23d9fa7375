/*
 * Holds the value types the SDK passes to adapters: AdResponse, which has no members, and
 * AdNetworkConfig, which pairs a network's JSON params with its tracking events, both fixed once
 * constructed.
 */
package com.adivery.sdk;

import org.json.JSONObject;

/**
 * What the SDK hands the adapters about a placement's ad and network.
 */
public final class AdModels {
    public static final class AdResponse {
    }

    public static final class AdNetworkConfig {
        private final JSONObject params;
        private final TrackingEvents trackingEvents;

        public AdNetworkConfig(JSONObject params, TrackingEvents trackingEvents) {
            this.params = params;
            this.trackingEvents = trackingEvents;
        }

        public JSONObject getParams() {
            return params;
        }

        public TrackingEvents getTrackingEvents() {
            return trackingEvents;
        }
    }
}
