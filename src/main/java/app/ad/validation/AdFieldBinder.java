/*
 * Sets the view's photo state from the presenter's current ad, passing its realEstateType. The
 * first argument is cast to AddAdView and the second is ignored. The ad is read from the presenter
 * when invoke runs, not when the binder is built.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdFieldBinder extends Lambda implements Function2 {
   public final AddAdPresenter presenter;

   public AdFieldBinder(AddAdPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      view.setPhotoState(this.presenter.getCurrentAd().realEstateType);
      return Unit.INSTANCE;
   }
}
