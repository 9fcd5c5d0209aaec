package app.viewevents;

import android.view.View;

import io.reactivex.Observer;

/**
 * Emits the focus changes of a view.
 */
public final class ViewFocusObservable extends r7.a_2 {
    /**
     * The view whose focus is observed.
     */
    public final View view;

    public ViewFocusObservable(View view) {
        this.view = view;
    }

    /**
     * Returns the current focus state of the view.
     */
    @Override
    public Object d() {
        // Read at call time; hasFocus is also true when a descendant of the view holds focus.
        return view.hasFocus();
    }

    @Override
    public void e(Observer observer) {
        FocusChangeListener listener = new FocusChangeListener(view, observer);
        observer.onSubscribe(listener);

        // A view keeps one focus change listener, so this replaces any earlier one.
        view.setOnFocusChangeListener(listener);
    }

    /**
     * A focus change listener implementation.
     */
    public static final class FocusChangeListener
            extends hc.a_2 implements View.OnFocusChangeListener {
        public final View view;
        public final Observer<? super Boolean> observer;

        public FocusChangeListener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Removes the focus listener from the view.
         */
        @Override
        public void a() {
            // Clears the view's focus listener, whichever listener is currently set.
            view.setOnFocusChangeListener(null);
        }

        /**
         * Emits the focus change event.
         */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Emits the flag passed by the callback rather than querying the view, and nothing
            // once disposed.
            if (!isDisposed())
                observer.onNext(hasFocus);
        }
    }
}
