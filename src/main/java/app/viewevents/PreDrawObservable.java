package app.viewevents;

import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Emits an event before each draw of a view.
 */
public final class PreDrawObservable extends Observable<Object> {
    /**
     * The view whose tree observer is used.
     */
    public final View view;

    /**
     * Decides whether the pending draw proceeds.
     */
    public final Callable<Boolean> predicate;

    public PreDrawObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    /**
     * Injects the [OnPreDrawListener] to the event emitter.
     */
    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // When this check fails, no listener is created and the observer never receives
        // onSubscribe.
        if (!l7.d_2.f(observer)) return;
        PreDrawListener listener = new PreDrawListener(view, predicate, observer);
        observer.onSubscribe(listener);

        // Pre-draw listeners are added to the tree observer rather than replaced, so several
        // subscribers can coexist.
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    /**
     * A draw observation entity.
     */
    public static final class PreDrawListener extends hc.a_2
            implements ViewTreeObserver.OnPreDrawListener {
        public final View view;
        public final Callable<Boolean> predicate;
        public final Observer<? super Object> observer;

        public PreDrawListener(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        /**
         * Removes the pre-draw listener from the view tree.
         */
        @Override
        public void a() {
            // Removes only this listener; other pre-draw listeners on the tree stay.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        /**
         * Emits the event and lets the predicate decide whether the draw proceeds;
         * a failing predicate ends the stream and lets the draw proceed.
         */
        @Override
        public boolean onPreDraw() {
            if (!isDisposed()) {
                // The event goes out before the predicate runs, so observers see every pre-draw
                // pass, even one the predicate cancels.
                observer.onNext(s7.b_2.INSTANCE);
                boolean value;
                try {
                    // Returning false cancels this draw pass; a null result fails on unboxing
                    // inside the try and is handled like a thrown exception.
                    value = (boolean) predicate.call();
                } catch (Exception exception) {
                    observer.onError(exception);
                    dispose();
                    // A failing predicate must not block drawing, so the draw proceeds.
                    value = true;
                }
                return value;
            }
            // After disposal this listener never cancels a draw.
            return true;
        }
    }
}
