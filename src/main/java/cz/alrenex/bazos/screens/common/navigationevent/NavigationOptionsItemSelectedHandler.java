/*
 * Holds a menu-item action together with a consumed flag, and registers itself on the owner's
 * lifecycle when built so the flag can be reset.
 */
package cz.alrenex.bazos.screens.common.navigationevent;

import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;

public final class NavigationOptionsItemSelectedHandler implements LifecycleObserver {
    public boolean consumed;
    public final Function1<MenuItem, Boolean> selectionAction;

    public NavigationOptionsItemSelectedHandler(LifecycleOwner owner, Function1<? super MenuItem, Boolean> action) {
        this.selectionAction = (Function1<MenuItem, Boolean>) action;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Each ON_START clears the flag, including the one replayed when the handler is added to an
     * owner that has already started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.consumed = false;
    }
}
