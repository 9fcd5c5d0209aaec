/*
 * Abstract base that stores the upstream it wraps and rejects a null source with
 * NullPointerException.
 */
package qc;

import java.util.Objects;

public abstract class a_2<T, R> extends gc.h_2<R> {
    public final gc.h_2<T> p;

    public a_2(gc.h_2<T> source) {
        this.p = Objects.requireNonNull(source, "source is null");
    }
}
