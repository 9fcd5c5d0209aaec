/*
 * Handles a failed load of contacted ads: it clears the presenter's loading flag, prints the stack
 * trace, shows a snack with the favorites_error string and turns off the view's loading state.
 */
package app.contacted;

import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactedAdsErrorHandler extends Lambda implements Function2 {
   public final ContactedAdsPresenter presenter;

   public ContactedAdsErrorHandler(ContactedAdsPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      ContactedAdsView view = (ContactedAdsView) receiver;
      Throwable error = (Throwable) param;
      this.presenter.isLoading = false;
      error.printStackTrace();
      view.showSnack(cz.alrenex.bazos.R.string.favorites_error);
      view.setLoading(false);
      return Unit.INSTANCE;
   }
}
