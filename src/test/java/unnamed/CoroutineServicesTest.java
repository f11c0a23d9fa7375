/*
 * Checks the iterators CoroutineServices returns for coroutine services. The exception-handler
 * iterator yields a single AndroidExceptionPreHandler, built anew on each call. The main
 * dispatcher factory yields a dispatcher that runs its blocks on the main looper thread.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineServicesTest {
    @Test
    public void exceptionHandlersAreFreshPreHandlers() {
        Iterator first = CoroutineServices.loadExceptionHandlers();
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) first.next();
        assertFalse(first.hasNext());
        assertTrue(handler instanceof AndroidExceptionPreHandler);
        assertSame(CoroutineExceptionHandler.Key, handler.getKey());
        // A second call yields a different handler instance.
        assertNotSame(handler, CoroutineServices.loadExceptionHandlers().next());
        // The test passes only if handling an exception returns without throwing.
        handler.handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException("boom"));
    }

    @Test
    public void dispatcherRunsOnMainLooper() {
        MainDispatcherFactory factory = (MainDispatcherFactory) CoroutineServices.loadDispatcherFactories().next();
        MainCoroutineDispatcher dispatcher = factory.createDispatcher(Collections.emptyList());
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // The dispatcher is created with an empty list of factories, and dispatch only queues the
        // block, so it runs when the looper idles.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.set(Thread.currentThread()));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }
}
