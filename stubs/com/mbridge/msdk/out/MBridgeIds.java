/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The ids an ad is loaded under. */
public final class MBridgeIds {
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.unitId = unitId;
    }

    /** Posts a load's outcome to the main looper: an empty unit id fails, any other loads. */
    public void load(Runnable onLoaded, Consumer<String> onFailed) {
        post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                onFailed.accept("Invalid unit id");
            } else {
                onLoaded.run();
            }
        });
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
