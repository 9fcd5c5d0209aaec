/*
 * Handles the Navi lifecycle events that need the fragment itself, chosen by the action code: 0
 * for create, 1 for resume, anything else for destroy.
 */
package app.ui;

import android.os.Bundle;

import app.bridge.BasePresenter;
import io.reactivex.functions.Consumer;

public final class PresenterFragmentLifecycleAction implements Consumer<Object> {
    public final int action;
    public final NucleusExtension<?> extension;
    public final BaseScreenFragment fragment;

    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0: {
                // Navi emits an empty Bundle instead of null on first creation.
                Bundle savedState = ((Bundle) value).isEmpty() ? null : (Bundle) value;
                if (savedState != null) {
                    extension.getPresenterLifecycleDelegate().onRestoreInstanceState(savedState.getBundle("presenter_state"));
                }
                if (extension.getPresenter() instanceof BasePresenter && savedState == null) {
                    BasePresenter presenter = (BasePresenter) extension.getPresenter();
                    Bundle arguments = fragment.requireArguments();
                    presenter.initWithBundle(arguments);
                }
                return;
            }
            case 1: {
                extension.getPresenterLifecycleDelegate().onResume(fragment);
                return;
            }
            default: {
                // Ends the presenter only when the activity is not changing configuration, so
                // rotation keeps it.
                extension.getPresenterLifecycleDelegate().onDestroy(!fragment.requireActivity().isChangingConfigurations());
                return;
            }
        }
    }

    public PresenterFragmentLifecycleAction(NucleusExtension<?> extension, BaseScreenFragment fragment, int action) {
        this.action = action;
        this.extension = extension;
        this.fragment = fragment;
    }
}
