/*
 * Connects a screen fragment's Navi lifecycle events to a Nucleus PresenterLifecycleDelegate:
 * create restores or initializes the presenter, save stores its state, resume attaches the view,
 * pause drops it and destroy ends it. Each subscription is bound to the fragment's lifecycle, and
 * the delegate field must be assigned before the first event arrives.
 */
package app.ui;

import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;
import com.trello.navi2.Event;
import com.trello.navi2.rx.RxNavi;

public final class NucleusExtension<P extends Presenter<?>> {
    /**
     * Assigned by BasePresenterFragment.createPresenterLifecycleDelegate; each handler
     * dereferences it.
     */
    public PresenterLifecycleDelegate<P> presenterLifecycleDelegate;

    // forwards the fragment's lifecycle events to the presenter delegate
    public NucleusExtension(final BaseScreenFragment fragment) {
        // Only this subscription supplies an error handler; errors in the others go to RxJava's
        // global error handling.
        RxNavi.observe(fragment, Event.CREATE)
            .compose(fragment.bindToLifecycle()).subscribe(new PresenterFragmentLifecycleAction(this,
            fragment, 0), Throwable::printStackTrace);

        RxNavi.observe(fragment, Event.SAVE_INSTANCE_STATE)
            .compose(fragment.bindToLifecycle())
            .subscribe(new PresenterLifecycleAction(this, 0));

        RxNavi.observe(fragment, Event.RESUME)
            .compose(fragment.bindToLifecycle())
            .subscribe(new PresenterFragmentLifecycleAction(this, fragment, 1));
        RxNavi.observe(fragment, Event.PAUSE)
            .compose(fragment.bindToLifecycle())
            .subscribe(new PresenterLifecycleAction(this, 1));

        RxNavi.observe(fragment, Event.DESTROY)
            .compose(fragment.bindToLifecycle())
            .subscribe(new PresenterFragmentLifecycleAction(this, fragment, 2));
    }

    public P getPresenter() {
        P presenter = getPresenterLifecycleDelegate().getPresenter();
        return presenter;
    }

    public final PresenterLifecycleDelegate<P> getPresenterLifecycleDelegate() {
        return this.presenterLifecycleDelegate;
    }

}
