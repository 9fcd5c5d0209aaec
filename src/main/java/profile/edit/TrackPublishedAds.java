/*
 * Handles the recent-ads response that EditProfileValidator requests after a successful save. The
 * result arrives as a List, and the published-ads analytics property is set to 1 when the list has
 * any element and to 0 when it is empty.
 */
package profile.edit;

import java.util.Collection;
import java.util.List;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import app.common2.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackPublishedAds extends Lambda implements Function1 {
   public final EditProfilePresenter presenter;

   public TrackPublishedAds(EditProfilePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o) {
      Collection ads = (List) o;
      AnalyticsTracker faTracker = this.presenter.faTracker;
      // Only presence is recorded: three ads give 1 and an empty list gives 0, not the count.
      faTracker.setIntProperty(PreferenceKey.PUBLISHED_ADS, !ads.isEmpty() ? 1 : 0);
      return Unit.INSTANCE;
   }
}
