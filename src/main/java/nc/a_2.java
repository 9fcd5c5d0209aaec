package nc;

import io.reactivex.FlowableSubscriber;

/**
 * Extends FlowableSubscriber with h, which takes one element and returns a boolean.
 */
public interface a_2<T> extends FlowableSubscriber<T> {
    boolean h(T obj);
}
