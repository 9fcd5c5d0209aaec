/*
 * Holds one value of type T for a set of listeners, with both guarded by a single lock. Subclasses
 * supply the initial value and start and stop the tracking. setValue stores a new value only when
 * it differs from the current one. It then notifies a snapshot of the listeners on the main-thread
 * executor. removeListener stops tracking once the last listener is gone.
 */
package app.core2;

import android.content.Context;

import app.constraints.ConstraintListener;
import app.misc.Logger;
import app.taskexecutor.DefaultTaskExecutor;
import app.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    /**
     * Keeps the application context instead of the context passed in.
     */
    public final Context appContext;

    public final Object lock = new Object();

    /**
     * Listeners are kept in insertion order, and adding a listener twice has no effect.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    public T value;

    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getInitialValue();

    public void removeListener(ConstraintListener<T> constraintListener) {
        synchronized (lock) {
            // Removing a listener that is not registered returns false, so tracking goes on.
            if (listeners.remove(constraintListener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public void setValue(T value) {
        synchronized (lock) {
            // A call is ignored when the new value is the same reference or is equal to the
            // current one. When the current value is null and the new one is not, the value is
            // stored, and so is a change from non-null to null.
            if (this.value != value && (this.value == null || !this.value.equals(value))) {
                this.value = value;
                // The copy is taken while the lock is held. Listeners added or removed later do
                // not change who is notified this time.
                final List listenersList = new ArrayList(listeners);
                // Listeners receive the tracker's current value when the task runs.
                ((DefaultTaskExecutor) this.taskExecutor).mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Iterator iterator = listenersList.iterator();

                        while (iterator.hasNext()) {
                            ConstraintListener listener = (ConstraintListener) iterator.next();
                            listener.onConstraintChanged(ConstraintTracker.this.value);
                        }
                    }
                });
            }
        }
    }
}
