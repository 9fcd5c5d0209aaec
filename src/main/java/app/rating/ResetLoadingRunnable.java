/*
 * Clears the rating presenter's loading flag each time it is run.
 */
package app.rating;

import cz.alrenex.bazos.screens.profile.rating.RatingPresenter;

public final class ResetLoadingRunnable implements Runnable {
   public final RatingPresenter presenter;

   public ResetLoadingRunnable(RatingPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      this.presenter.isLoading = false;
   }
}
