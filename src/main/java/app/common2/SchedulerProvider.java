/*
 * Supplies the scheduler for I/O work; IoSchedulerProvider returns RxJava's io() scheduler.
 */
package app.common2;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler getIoScheduler();
}
