/*
 * Re-renders the receiver view from the presenter's current reviews, passing true as the last
 * argument of renderRatings; the second argument is not used.
 */
package app.rating;

import cz.alrenex.bazos.screens.profile.rating.RatingPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.profile.ProfileView;

public final class RatingRefreshHandler extends Lambda implements Function2 {
   public final RatingPresenter presenter;

   public RatingRefreshHandler(RatingPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      RatingPresenter presenter = this.presenter;
      presenter.renderRatings((ProfileView) receiver, presenter.reviews, true);
      return Unit.INSTANCE;
   }
}
