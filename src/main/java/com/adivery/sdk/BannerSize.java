package com.adivery.sdk;

import com.google.android.gms.ads.AdSize;

/**
 * A banner's size in dp, converted to each network's own size type.
 */
public final class BannerSize {
    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AdSize getAdSize() {
        return new AdSize(width, height);
    }

    public com.mbridge.msdk.out.BannerSize toMBridgeBannerSize() {
        return new com.mbridge.msdk.out.BannerSize(width, height);
    }
}
