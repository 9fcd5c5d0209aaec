/*
 * Sets the profile view's domain: null when the user profile is in mode 1, otherwise the profile's
 * username. The second argument is not used.
 */
package app.rating;

import cz.alrenex.bazos.screens.profile.rating.RatingPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.profile.ProfileView;

public final class RatingListUpdater extends Lambda implements Function2 {
   public final RatingPresenter presenter;

   public RatingListUpdater(RatingPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      String domain;
      // This is the same mode check that RatingEmptyMessageHandler uses.
      if (this.presenter.getUserProfile().profileMode == 1) {
         domain = null;
      } else {
         domain = this.presenter.getUserProfile().username;
      }

      ((ProfileView) receiver).setDomain(domain);
      return Unit.INSTANCE;
   }
}
