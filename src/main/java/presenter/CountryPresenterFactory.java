/*
 * Creates presenters for a view class by reading its Binding annotation, whose value names the
 * presenter class. On every get call it builds a new instance of that class by reflection. A
 * presenter that is a BasePresenter gets the country given at construction through
 * initSelectedCountry before it is returned.
 */
package presenter;

import app.bridge.BasePresenter;
import app.registry.Binding;
import app.registry.InstanceProvider;
import app.registry.ReflectiveProvider;

import cz.alrenex.bazos.model.domain.Country;


import kotlin.jvm.internal.Intrinsics;
import nucleus.presenter.Presenter;

public final class CountryPresenterFactory<P extends Presenter<?>> implements InstanceProvider<P> {
    public final Country country;
    public final ReflectiveProvider<P> presenterClass;

    public CountryPresenterFactory(Class<?> cls, Country selectedCountry) {
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        this.country = selectedCountry;
        // Without the annotation, or with a null value, no provider is kept and get returns null.
        Binding bindAnnotation = (Binding) cls.getAnnotation(Binding.class);
        Class presenterType = null;
        if (bindAnnotation != null) {
            presenterType = bindAnnotation.value();
        }
        this.presenterClass = presenterType != null ? new ReflectiveProvider<>(presenterType) : null;
    }

    @Override // app.registry.InstanceProvider
    public P get() {
        ReflectiveProvider<P> reflectiveProvider = this.presenterClass;
        BasePresenter basePresenter = null;
        Presenter presenter;
        if (reflectiveProvider == null) {
            presenter = null;
        } else {
            try {
                // This needs an accessible no-argument constructor; any reflection failure is
                // rethrown unchecked, wrapped in a RuntimeException.
                presenter = reflectiveProvider.type.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (presenter instanceof BasePresenter) {
            basePresenter = (BasePresenter) presenter;
        }
        // Presenters of other types are returned without the country.
        if (basePresenter != null) {
            basePresenter.initSelectedCountry(this.country);
        }
        return (P) presenter;
    }
}
