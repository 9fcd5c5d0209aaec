/*
 * Handles the two Navi lifecycle events that need only the presenter delegate: action 0 saves its
 * state, any other code drops the attached view.
 */
package app.ui;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class PresenterLifecycleAction implements Consumer<Object> {
    public final int action;
    public final NucleusExtension<?> extension;

    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0: {
                Bundle outState = (Bundle) value;
                // The presenter_state key must match the one PresenterFragmentLifecycleAction
                // reads on create.
                outState.putBundle("presenter_state", extension.getPresenterLifecycleDelegate().onSaveInstanceState());
                return;
            }
            default: {
                extension.getPresenterLifecycleDelegate().onDropView();
                return;
            }
        }
    }

    public PresenterLifecycleAction(NucleusExtension<?> extension, int action) {
        this.action = action;
        this.extension = extension;
    }
}
