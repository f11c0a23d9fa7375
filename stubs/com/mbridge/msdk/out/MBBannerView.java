/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

/** A banner: a plain View that loads for its unit id. */
public final class MBBannerView extends View {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ids.load(() -> listener.onLoadSuccessed(ids), message -> listener.onLoadFailed(ids, message));
    }
}
