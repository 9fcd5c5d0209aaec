package app.holder;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the latest load state of a repository. A new subscriber gets the current state at once;
 * there is none until the first load starts.
 */
public final class StateHolder<T> {
    public final BehaviorSubject<T> subject = BehaviorSubject.create();
}
