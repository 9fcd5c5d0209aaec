/*
 * Subscribe handler that turns a view's pre-draw passes into events. onReady registers a
 * PreDrawListener on the view's ViewTreeObserver and adds a PreDrawSubscription that removes the
 * listener on unsubscribe. The listener reads result on every pass to decide whether drawing
 * continues.
 */
package app.ui.predraw;

import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import functions.Provider;

import reactive.EventSource;
import reactive.EventSubscriber;

public final class PreDrawObserver implements EventSource.SubscribeHandler {
    public final View view;
    public final Provider<Boolean> result;

    public PreDrawObserver(View view, Provider<Boolean> result) {
        this.view = view;
        this.result = result;
    }

    @Override
    public void onReady(Object receiver) {
        EventSubscriber emitter = (EventSubscriber) receiver;
        ViewTreeObserver.OnPreDrawListener listener;

        // The thread is checked before anything is registered, so a call from another thread
        // leaves the view untouched.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
        }

        listener = new PreDrawListener(this, emitter);

        view.getViewTreeObserver().addOnPreDrawListener(listener);
        emitter.subscriptions.add(new PreDrawSubscription(this, listener));
    }
}
