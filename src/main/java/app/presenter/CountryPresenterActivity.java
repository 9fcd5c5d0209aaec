/*
 * Activity base whose presenter depends on a chosen country: it keeps a PresenterHolder wired to
 * its lifecycle, and when a country is selected it installs a new Nucleus lifecycle delegate built
 * from a factory of this activity class and that country.
 */
package app.presenter;

import cz.alrenex.bazos.model.domain.Country;

import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;

import presenter.CountryPresenterFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;

public class CountryPresenterActivity<P extends Presenter<?>> extends BaseFragmentActivity {
   /**
    * Created during field initialisation, before onCreate, so the holder can subscribe to
    * lifecycle events. It has no delegate until onCountrySelected runs.
    */
   public final PresenterHolder<P> presenterHolder = new PresenterHolder<>(this);

   /**
    * Throws while no country has been selected, because the holder's delegate is still unset.
    */
   public final P getPresenter() {
      return this.presenterHolder.getPresenter();
   }

   @Override
   public void onCountrySelected(Country selectedCountry) {
      Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
      PresenterHolder<P> holder = this.presenterHolder;
      // Each call replaces the previous delegate, so later presenter lookups go through a factory
      // for the new country.
      PresenterLifecycleDelegate delegate = new PresenterLifecycleDelegate<>(new CountryPresenterFactory<>(this.getClass(), selectedCountry));
      Objects.requireNonNull(holder);
      Intrinsics.checkNotNullParameter(delegate, "<set-?>");
      holder.presenterLifecycleDelegate = delegate;
   }
}
