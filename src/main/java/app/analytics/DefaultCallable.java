/*
 * Shared Callable whose call creates a new TaggedValue built with 2 each time it runs.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable {
    public static final Callable instance = new DefaultCallable();

    @Override
    public final Object call() {
        return new TaggedValue(2);
    }
}
