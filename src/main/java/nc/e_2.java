package nc;

import io.reactivex.disposables.Disposable;

/**
 * Combines the f_2 queue operations with Disposable and declares nothing of its own.
 */
public interface e_2<T> extends f_2<T>, Disposable {
}
