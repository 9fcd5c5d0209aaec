/*
 * Adapts a plain get() supplier to PresenterFactory, so createPresenter simply returns whatever
 * get() produces.
 */
package app.registry;

import nucleus.factory.PresenterFactory;
import nucleus.presenter.Presenter;

public interface InstanceProvider<P extends Presenter> extends PresenterFactory<P> {
    P get();

    @Override
    default P createPresenter() {
        return get();
    }
}
