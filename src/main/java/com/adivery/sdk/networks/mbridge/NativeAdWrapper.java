/*
 * Native ad object returned to Adivery after an MBridge native load. It keeps the loaded campaign
 * list and the MBNativeHandler, so that registerView can attach the caller's views to the first
 * campaign. recordImpression is forwarded as onAdShown on the callback.
 */
package com.adivery.sdk.networks.mbridge;

import android.view.View;

import com.adivery.sdk.AdiveryNativeCallback;
import com.adivery.sdk.NativeAdBase;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NativeAdWrapper extends NativeAdBase {
    public final List campaigns;
    public final AdiveryNativeCallback callback;
    public final MBNativeHandler handler;

    public NativeAdWrapper(AdiveryNativeCallback adiveryNativeCallback, MBNativeHandler mBNativeHandler, List list, Campaign campaign) {
        super(campaign);
        this.callback = adiveryNativeCallback;
        this.handler = mBNativeHandler;
        this.campaigns = list;
    }

    @Override
    public void registerView(View rootView, List list) {
        // CollectionsKt.first throws on an empty list, but NativeLoadListener builds this wrapper
        // only from a non-empty list.
        this.handler.registerView(rootView, list, (Campaign) CollectionsKt.first(this.campaigns));
    }

    @Override
    public void recordImpression() {
        this.callback.onAdShown();
    }
}
