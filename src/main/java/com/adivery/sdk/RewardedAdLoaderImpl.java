/*
 * Requests one AdMob rewarded ad and, on load, hands the callback a ShowAction. Its show method
 * attaches full-screen callbacks before showing the ad. The earned flag lives inside that
 * ShowAction: the reward listener passed to show sets it, and dismissal reads it. onAdClosed
 * therefore reports true only if the reward listener ran before the ad was dismissed. Load
 * failures reach the callback with an "AdMob: " prefix.
 */
package com.adivery.sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads one AdMob rewarded ad and hands the callback a ShowAction that shows it on the context,
 * which the caller has checked is an Activity. Closing reports whether the reward was earned.
 */
public final class RewardedAdLoaderImpl {
    private final Context context;
    private final String adUnitId;
    private final RewardedCallback callback;

    public RewardedAdLoaderImpl(Context context, String adUnitId, RewardedCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void load() {
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                callback.onAdLoaded(new ShowAction() {
                    // Starts false for each loaded ad and is only ever set to true, by the reward
                    // listener passed to show.
                    private boolean earned;

                    @Override
                    public boolean isReady() {
                        return true;
                    }

                    @Override
                    public void show(Function0<Unit> onShowFailed) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                callback.onAdShown();
                            }

                            @Override
                            public void onAdClicked() {
                                callback.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Reads earned at dismissal. If the user closes the ad before the
                                // reward listener runs, this reports false.
                                callback.onAdClosed(earned);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                // A null failure function is skipped. Otherwise it runs before the
                                // callback gets the prefixed reason.
                                if (onShowFailed != null) {
                                    onShowFailed.invoke();
                                }
                                callback.onAdShowFailed("AdMob: " + error.getMessage());
                            }
                        });
                        // Throws ClassCastException if the context is not an Activity. The lambda
                        // is the reward listener that sets earned.
                        ad.show((Activity) context, () -> earned = true);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdLoadFailed("AdMob: " + error.getMessage());
            }
        });
    }
}
