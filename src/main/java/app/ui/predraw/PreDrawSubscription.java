/*
 * Unsubscribe hook paired with one PreDrawListener. onUnsubscribe removes that listener from the
 * owner view's current ViewTreeObserver, so it gets no further pre-draw calls.
 */
package app.ui.predraw;

import android.view.ViewTreeObserver;

import mainthread.UiThreadSubscription;

public class PreDrawSubscription extends UiThreadSubscription {
    public final PreDrawObserver owner;
    public final ViewTreeObserver.OnPreDrawListener listener;

    public PreDrawSubscription(PreDrawObserver owner, ViewTreeObserver.OnPreDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    protected void onUnsubscribe() {
        owner.view.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

}
