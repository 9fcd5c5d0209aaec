/*
 * When the user profile is in mode 1, sets the profile view's name text to an empty-ratings
 * message; in other modes it does nothing. It picks one of two strings by whether the current user
 * is contactable. The view comes from the second argument, not the receiver.
 */
package app.rating;

import android.app.Application;
import cz.alrenex.bazos.screens.profile.rating.RatingPresenter;
import app.library.UserContactsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.ProfileView;

public final class RatingEmptyMessageHandler extends Lambda implements Function2 {
   public final RatingPresenter presenter;

   public RatingEmptyMessageHandler(RatingPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      ProfileView view = (ProfileView) param;
      if (this.presenter.getUserProfile().profileMode == 1) {
         String message;
         if (UserContactsKt.isUserContactable(this.presenter.getCurrentUser())) {
            Application context = this.presenter.applicationContext;
            // The application context is a late-initialised presenter field; reading it before it
            // is set throws an uninitialised-property exception named ctx.
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ctx");
               throw null;
            }
            message = context.getString(cz.alrenex.bazos.R.string.profile_rating_empty);
         } else {
            Application context = this.presenter.applicationContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ctx");
               throw null;
            }
            message = context.getString(cz.alrenex.bazos.R.string.profile_rating_empty_no_setup);
         }

         view.setName(message);
      }

      return Unit.INSTANCE;
   }
}
