package com.adivery.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a loaded full-screen ad; the function passed to show runs when showing fails.
 */
public abstract class ShowAction {
    public abstract boolean isReady();

    public abstract void show(Function0<Unit> onShowFailed);
}
