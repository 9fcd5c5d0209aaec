/*
 * Callable that wraps one field of its source in a new SourceView on every call. Kind 0 wraps
 * source.d, and any other kind wraps source.c.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class TaggedCallable implements Callable {

    public final int kind;
    public final com.google.android.gms.internal.measurement.i_2 source;

    public TaggedCallable(com.google.android.gms.internal.measurement.i_2 source, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.source = source;
            return;
        }
        this.source = source;
    }

    @Override
    public final Object call() {
        // A fresh SourceView is built per call, so separate callers never share a view instance.
        switch (this.kind) {
            case 0:
                {
                    com.google.android.gms.internal.measurement.i_2 current = this.source;
                    return new SourceView(current.d);
                }
            default:
                {
                    com.google.android.gms.internal.measurement.i_2 current = this.source;
                    return new SourceView(current.c);
                }
        }
    }
}
