package qc;

import java.util.Objects;
import io.reactivex.Flowable;

/**
 * Base for operators with a single upstream. A null source throws NullPointerException with
 * "source is null".
 */
public abstract class a_2<T, R> extends Flowable<R> {
    public final Flowable<T> p;

    public a_2(Flowable<T> source) {
        this.p = Objects.requireNonNull(source, "source is null");
    }
}
