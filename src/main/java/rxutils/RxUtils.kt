package rxutils

import io.reactivex.Observable

/**
 * Shares one upstream subscription among the subscribers and hands the latest item to each new
 * one; the upstream is disposed when the last subscriber leaves.
 */
fun <T> Observable<T>.replayLatest(): Observable<T> = replay(1).refCount()
