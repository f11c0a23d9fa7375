package com.adivery.sdk;

import android.view.View;

import java.util.List;

/**
 * A loaded native ad around the network's own ad object.
 */
public abstract class NativeAdBase {
    private final Object ad;

    public NativeAdBase(Object ad) {
        this.ad = ad;
    }

    /** Hands the ad's views to the network; networks that follow their own view need nothing. */
    public void registerView(View rootView, List<View> views) {
    }

    public abstract void recordImpression();
}
