/*
 * Writes SDK messages under one fixed tag through a shared instance. info and log both write at
 * info level, and debug writes at debug level.
 */
package com.adivery.sdk;

import android.util.Log;

/**
 * The SDK's log, written to android.util.Log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "AdSdk";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
