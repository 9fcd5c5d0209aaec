/*
 * Shows the current ad's locality city on the view through setLocation, passing null when the ad
 * has no locality. The second argument is unused. The ad is read from the presenter at call time,
 * so it reflects any locality set since construction.
 */
package app.ad.validation;

import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ZipCodeBinder extends Lambda implements Function2 {
   public final AddAdPresenter presenter;

   public ZipCodeBinder(AddAdPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      ZipGeoCode locality = this.presenter.getCurrentAd().locality;
      String city;
      if(locality == null) {
         city = null;
      } else {
         city = locality.city;
      }

      view.setLocation(city);
      return Unit.INSTANCE;
   }
}
