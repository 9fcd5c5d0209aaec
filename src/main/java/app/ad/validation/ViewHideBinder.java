/*
 * A stateless callback that only hides the view's loading state. The single shared INSTANCE serves
 * every caller, and the second argument is ignored.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewHideBinder extends Lambda implements Function2 {
   public static final ViewHideBinder INSTANCE = new ViewHideBinder();

   public ViewHideBinder() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      view.hideLoading();
      return Unit.INSTANCE;
   }
}
