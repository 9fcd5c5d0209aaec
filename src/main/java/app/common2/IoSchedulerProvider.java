/*
 * SchedulerProvider that returns RxJava's shared io() scheduler on every call; it has no
 * dependencies, so the injector can build it directly.
 */
package app.common2;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoSchedulerProvider implements SchedulerProvider {
    @Inject
    public IoSchedulerProvider() {
    }

    @Override
    public Scheduler getIoScheduler() {
        Scheduler ioScheduler = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(ioScheduler, "io()");
        return ioScheduler;
    }
}
