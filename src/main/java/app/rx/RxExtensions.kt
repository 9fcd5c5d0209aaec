/*
 * Scheduler shorthands for each RxJava 2 stream type: subscribeOnIo subscribes on the io
 * scheduler, observeOnMain delivers signals on the Android main thread, and applySchedulers chains
 * both. The file name annotation lets Java callers reach these as static methods of RxExtensions.
 */
@file:JvmName("RxExtensions")

package app.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The app's scheduler shorthands: work on the io scheduler, results on the main thread.

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())
/**
 * Only the subscribeOn nearest the source takes effect, so one applied earlier upstream overrides
 * this.
 */
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())
fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())
fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> = subscribeOn(Schedulers.io())
fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

/**
 * Operators chained after this also run on the main thread.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Flowable<T>.observeOnMain(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Maybe<T>.observeOnMain(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())
fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())


/**
 * Put heavy operators before this call, since everything after it runs on the main thread.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOnIo().observeOnMain()
fun <T> Single<T>.applySchedulers(): Single<T> = subscribeOnIo().observeOnMain()
fun <T> Flowable<T>.applySchedulers(): Flowable<T> = subscribeOnIo().observeOnMain()
fun <T> Maybe<T>.applySchedulers(): Maybe<T> = subscribeOnIo().observeOnMain()
fun Completable.applySchedulers(): Completable = subscribeOnIo().observeOnMain()
