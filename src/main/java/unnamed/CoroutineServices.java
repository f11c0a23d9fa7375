/*
 * Supplies coroutine service implementations as hard-coded single-element iterators, one Android
 * exception pre-handler and one Android main dispatcher factory, without any lookup step.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class CoroutineServices {
    /**
     * The list from Arrays.asList is fixed-size, so calling remove on this iterator throws
     * UnsupportedOperationException.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{
                    new AndroidExceptionPreHandler()
            }).iterator();
        } catch (Throwable e) {
            // Any Throwable thrown while constructing the handler, including Errors, is rethrown
            // with its message and cause kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Built on each call, so every caller gets a fresh factory instance.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{
                    new AndroidDispatcherFactory()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
