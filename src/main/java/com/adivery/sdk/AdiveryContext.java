package com.adivery.sdk;

import android.app.Application;
import android.content.Context;

/**
 * The SDK context that the host builds from its Application and hands to each adapter.
 */
public final class AdiveryContext {
    private final Application application;
    private final ActivityProvider activityProvider;

    public AdiveryContext(Application application) {
        this.application = application;
        this.activityProvider = new ActivityProvider(application);
    }

    public Context getContext() {
        return application;
    }

    public ActivityProvider getActivityProvider() {
        return activityProvider;
    }
}
