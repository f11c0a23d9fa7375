/*
 * Implements the banner, interstitial, rewarded and native callback interfaces at once. Each call
 * becomes a string in one shared list, so a test can check a whole sequence with a single
 * equality. It also keeps the last loaded view, show action or native ad so the test can act on
 * it.
 */
package com.adivery.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A host's callbacks for every ad format: each event is written down in order. */
public final class Recorder implements AdiveryBannerCallback, InterstitialCallback, RewardedCallback, AdiveryNativeCallback {
    public final List<String> events = new ArrayList<>();
    /**
     * Loaders that take a Boolean callback receive this; recording the value as an event shows
     * where true or false falls among the other callbacks.
     */
    public final Function1<Boolean, Unit> flag = loaded -> {
        events.add("flag " + loaded);
        return Unit.INSTANCE;
    };
    public View view;
    public ShowAction showAction;
    public NativeAdBase nativeAd;

    @Override
    public void onAdLoaded(View view) {
        this.view = view;
        events.add("loaded");
    }

    @Override
    public void onAdLoaded(ShowAction showAction) {
        this.showAction = showAction;
        events.add("loaded");
    }

    @Override
    public void onAdLoaded(NativeAdBase nativeAd) {
        this.nativeAd = nativeAd;
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(String reason) {
        events.add("failed: " + reason);
    }

    @Override
    public void onAdShown() {
        events.add("shown");
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onAdClosed(boolean completed) {
        events.add("closed " + completed);
    }

    @Override
    public void onAdShowFailed(String reason) {
        events.add("show failed: " + reason);
    }
}
