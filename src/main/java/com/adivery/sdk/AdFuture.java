package com.adivery.sdk;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

/**
 * A result that an adapter supplies off the calling thread; get() waits for it.
 */
public final class AdFuture<T> extends CompletableFuture<T> {
    public static <T> AdFuture<T> supplyAsync(Supplier<T> supplier) {
        AdFuture<T> future = new AdFuture<>();
        TaskRunner.execute(() -> {
            try {
                future.complete(supplier.get());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
