/*
 * Requests one AdMob interstitial for an ad unit and, once it loads, hands the callback a
 * ShowAction rather than the ad itself. Showing first attaches a full-screen content callback and
 * then shows on the stored activity. Shown, click, dismiss and show-failure events therefore all
 * reach the same InterstitialCallback. A load failure reaches it through onAdLoadFailed with an
 * "AdMob: " prefix.
 */
package com.adivery.sdk;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads one AdMob interstitial and hands the callback a ShowAction that shows it on the activity.
 */
public final class InterstitialAdLoader {
    private final Activity activity;
    private final String adUnitId;
    private final InterstitialCallback callback;

    public InterstitialAdLoader(Activity activity, String adUnitId, InterstitialCallback callback) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void load() {
        // Each call sends a fresh request with a default AdRequest, so calling load twice produces
        // two separate loaded or failed reports.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.onAdLoaded(new ShowAction() {
                    @Override
                    public boolean isReady() {
                        // Always true, because this action only exists after a successful load.
                        return true;
                    }

                    @Override
                    public void show(Function0<Unit> onShowFailed) {
                        // Registered before ad.show so that events raised by that call reach the
                        // callback.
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
                                callback.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                // The caller's failure function may be null and is then skipped.
                                // Otherwise it runs before the callback receives the prefixed
                                // reason.
                                if (onShowFailed != null) {
                                    onShowFailed.invoke();
                                }
                                callback.onAdShowFailed("AdMob: " + error.getMessage());
                            }
                        });
                        ad.show(activity);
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
