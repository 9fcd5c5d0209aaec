/*
 * Pre-draw callback that PreDrawObserver registers on the view, emitting one null event per draw
 * pass.
 */
package app.ui.predraw;

import android.view.ViewTreeObserver;

import app.ad.validation.BooleanConstantCallable;

import reactive.EventSubscriber;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PreDrawObserver owner;
    public final EventSubscriber emitter;

    public PreDrawListener(PreDrawObserver owner, EventSubscriber emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public boolean onPreDraw() {
        if (!emitter.isUnsubscribed()) {
            emitter.onNext(null);
            // A false value cancels this draw pass; the cast requires the provider to be a
            // BooleanConstantCallable.
            return (Boolean) ((BooleanConstantCallable) owner.result).call();
        }
        // Once unsubscribed, drawing always proceeds.
        return true;
    }
}
