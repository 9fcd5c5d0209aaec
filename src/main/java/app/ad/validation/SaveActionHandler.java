/*
 * Takes two AddAdView arguments. If the second reports isAuthorized, the presenter's
 * loadMyLocation runs; otherwise the first shows its content.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveActionHandler extends Lambda implements Function2 {
   public final AddAdPresenter presenter;

   public SaveActionHandler(AddAdPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      AddAdView currentView = (AddAdView) argument;
      // Authorization is read from the second argument, but showContent goes to the first. A
      // non-AddAdView argument fails one of the casts above with ClassCastException.
      if(currentView.isAuthorized()) {
         this.presenter.loadMyLocation();
      } else {
         view.showContent();
      }

      return Unit.INSTANCE;
   }
}
