/*
 * Tracks the foreground activity by registering for the Application's lifecycle callbacks as soon
 * as it is constructed. Only resume and pause change the held reference.
 */
package com.adivery.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the Application's activity lifecycle and holds the activity that is resumed now.
 */
public final class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds a strong reference from an activity's resume until that same activity pauses; the
     * other lifecycle callbacks leave it unchanged.
     */
    private Activity activity;

    public ActivityProvider(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The resumed activity, or null when none is. */
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the one held. If B resumed before A's pause
        // arrived, A's pause leaves B in place.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
