package nc;

import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

/**
 * Combines f_2 with Subscription instead of the Disposable used by e_2.
 */
public interface g_2<T> extends f_2<T>, Subscription {
}
