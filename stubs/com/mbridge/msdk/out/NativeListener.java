/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

import java.util.List;

public final class NativeListener {
    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Campaign> frames);

        void onLoggingImpression(int adSourceType);
    }
}
