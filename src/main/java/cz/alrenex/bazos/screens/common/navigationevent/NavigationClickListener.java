/*
 * Wraps a view action in a click listener that guards against repeated clicks through a consumed
 * flag, set by onClick and cleared by onStart. The constructor registers the listener with the
 * owner's lifecycle, so the reset follows that owner's start events for as long as it stays
 * registered.
 */
package cz.alrenex.bazos.screens.common.navigationevent;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationClickListener implements View.OnClickListener, LifecycleObserver {
    public final Function1<View, Unit> clickAction;
    public boolean consumed;

    public NavigationClickListener(LifecycleOwner owner, Function1<? super View, Unit> action) {
        this.clickAction = (Function1<View, Unit>) action;
        owner.getLifecycle().addObserver(this);
    }

    // Only the first click is handled until the owner is started again.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.consumed) {
            return;
        }
        // The flag is set before the action runs, so a click arriving during the action is ignored
        // too, and the flag stays set if the action throws.
        this.consumed = true;
        Function1<View, Unit> action = this.clickAction;
        action.invoke(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.consumed = false;
    }
}
