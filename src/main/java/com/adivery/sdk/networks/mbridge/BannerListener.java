/*
 * Adapts MBridge banner events to an AdiveryBannerCallback and to the onAdLoadedOrFailed hook
 * supplied by BannerLoader. On a successful load, the MBBannerView created by the loader is sized
 * from the MBridge BannerSize in dp, wrapped in a new FrameLayout and handed to the callback. On
 * failure, the callback gets a message prefixed with "MBridge: ". Both outcomes also report true
 * or false to onAdLoadedOrFailed. Clicks and full-screen openings both count as ad clicks, and
 * impression, close and leave-app events are ignored.
 */
package com.adivery.sdk.networks.mbridge;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.adivery.sdk.AdiveryBannerCallback;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import kotlin.jvm.functions.Function1;

public final class BannerListener implements BannerAdListener {

    public final AdiveryBannerCallback callback;

    public final Function1 onAdLoadedOrFailed;

    public final Context context;

    public final BannerSize bannerSize;

    public final MBBannerView bannerView;

    /**
     * bannerView must be the same view this listener is registered on, because it is the one
     * placed into the FrameLayout on success.
     */
    public BannerListener(AdiveryBannerCallback callback, Function1 onAdLoadedOrFailed, Context context, BannerSize bannerSize, MBBannerView bannerView) {
        this.callback = callback;
        this.onAdLoadedOrFailed = onAdLoadedOrFailed;
        this.context = context;
        this.bannerSize = bannerSize;
        this.bannerView = bannerView;
    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        this.callback.onAdClicked();
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String message) {
        // A null message becomes an empty string, so the callback then receives exactly "MBridge:
        // ".
        this.callback.onAdLoadFailed("MBridge: " + (message == null ? "" : message));
        this.onAdLoadedOrFailed.invoke(false);
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        // The hook hears of success before the view is laid out and passed to the callback.
        this.onAdLoadedOrFailed.invoke(true);
        FrameLayout frameLayout = new FrameLayout(this.context);
        // dp sizes become pixels; 320 dp at density 2.0 gives 640 px, and the cast drops any fraction.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bannerSize.getWidth(), frameLayout.getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bannerSize.getHeight(), frameLayout.getResources().getDisplayMetrics());
        this.bannerView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        frameLayout.addView(this.bannerView);
        this.callback.onAdLoaded(frameLayout);
    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {
        // Opening a full-screen view from the banner is reported as a click, the same as onClick.
        this.callback.onAdClicked();
    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onCloseBanner(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {
    }
}
