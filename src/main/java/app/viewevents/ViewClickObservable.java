package app.viewevents;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Emits an event on each click of a view.
 */
public final class ViewClickObservable extends Observable<Object> {
    /**
     * The view whose clicks are observed.
     */
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    /**
     * Installs the click listener on the view.
     */
    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // When this check fails, no listener is created and the observer never receives
        // onSubscribe.
        if (!l7.d_2.f(observer)) return;
        ClickListener listener = new ClickListener(view, observer);
        // onSubscribe comes before the listener is installed, so the observer holds its disposable
        // before any click can arrive.
        observer.onSubscribe(listener);

        // A view keeps one click listener, so this replaces any earlier one.
        view.setOnClickListener(listener);
    }

    /**
     * Forwards the clicks to the observer until disposed.
     */
    public static final class ClickListener extends hc.a_2
            implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Removes the click listener from the view.
         */
        @Override
        public void a() {
            view.setOnClickListener(null);
        }

        /**
         * Emits the click event on item click.
         */
        @Override
        public void onClick(View view) {
            // Clicks after disposal are dropped; every click emits the same INSTANCE value.
            if (!isDisposed())
                observer.onNext(s7.b_2.INSTANCE);
        }
    }
}
