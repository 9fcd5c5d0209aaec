package app.ui;

import app.common.ValidatorFunction;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;

/**
 * The delegate is assigned later by BasePresenterFragment.createPresenterLifecycleDelegate; until
 * then getPresenter throws NullPointerException.
 */
public final class NucleusExtension<P extends Presenter<?>> {
    public PresenterLifecycleDelegate<P> presenterLifecycleDelegate;

    // forwards the fragment's lifecycle events to the presenter delegate
    public NucleusExtension(final BaseScreenFragment fragment) {
        // Runs while BasePresenterFragment's fields initialize. This works because
        // BaseScreenFragment's lifecycleExtension, used by bindToLifecycle, is already set by
        // then.
        c8.d_2.a(fragment, y7.a_2.d)
            .compose(fragment.bindToLifecycle()).g(new PresenterFragmentLifecycleAction(this,
            fragment, 0), ValidatorFunction.ON_ERROR);

        c8.d_2.a(fragment, y7.a_2.k)
            .compose(fragment.bindToLifecycle())
            .f(new PresenterLifecycleAction(this, 0));

        c8.d_2.a(fragment, y7.a_2.g)
            .compose(fragment.bindToLifecycle())
            .f(new PresenterFragmentLifecycleAction(this, fragment, 1));
        c8.d_2.a(fragment, y7.a_2.h)
            .compose(fragment.bindToLifecycle())
            .f(new PresenterLifecycleAction(this, 1));

        c8.d_2.a(fragment, y7.a_2.j)
            .compose(fragment.bindToLifecycle())
            .f(new PresenterFragmentLifecycleAction(this, fragment, 2));
    }

    public P getPresenter() {
        P presenter = getPresenterLifecycleDelegate().getPresenter();
        return presenter;
    }

    public final PresenterLifecycleDelegate<P> getPresenterLifecycleDelegate() {
        return this.presenterLifecycleDelegate;
    }

}
