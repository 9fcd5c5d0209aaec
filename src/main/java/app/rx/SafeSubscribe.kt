package app.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/**
 * Subscribes for the side effect only: the value is dropped and an error goes to [onError]
 * instead of the global Rx error handler.
 */
fun <T> subscribeSafely(single: Single<T>, onError: (Throwable) -> Any?): Disposable =
    single.subscribe(Functions.emptyConsumer(), { onError(it) })
