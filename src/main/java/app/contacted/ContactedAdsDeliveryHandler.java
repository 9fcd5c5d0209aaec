/*
 * Handles a successful load of contacted ads. It clears the presenter's loading flag and hands the
 * list to the presenter. It then redraws the view from the presenter's ads, logs the screen event
 * at most once, and sets the empty message, the loading state and the end-of-list flag.
 */
package app.contacted;

import ads.ui.AdsView;
import app.common2.AnalyticsTracker;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactedAdsDeliveryHandler extends Lambda implements Function2 {
   public final ContactedAdsPresenter presenter;

   public ContactedAdsDeliveryHandler(ContactedAdsPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object param) {
      ContactedAdsView view = (ContactedAdsView) receiver;
      List ads = (List) param;
      this.presenter.isLoading = false;
      this.presenter.onAdsLoaded(ads);
      if (view.isRefreshing()) {
         view.setRefreshing(false);
      }
      // Shows presenter.ads as updated by onAdsLoaded, not the raw ads argument.
      view.showAds(this.presenter.ads, null);
      // The screen event is logged only once
      if (this.presenter.shouldTrackScreen) {
         this.presenter.shouldTrackScreen = false;
         AnalyticsTracker tracker = this.presenter.getAnalytics();
         AnalyticsEvent event = AnalyticsEvent.CONTACTED_SCREEN;
         Pair[] params = new Pair[1];
         // The count is the size of presenter.ads after onAdsLoaded; for example, five ads shown
         // logs count 5.
         Integer count = this.presenter.ads.size();
         params[0] = new Pair<>("count", count);
         tracker.trackEvent(event, androidx.core.os.BundleKt.bundleOf(params));
      }
      String message = this.presenter.getContext().getString(cz.alrenex.bazos.R.string.contacted_empty);
      view.showEmptyMessage(message);
      view.setLoading(false);
      // allAdsLoaded becomes true once the list consumer of kind 1 has run.
      view.setEndReached(this.presenter.allAdsLoaded);
      return Unit.INSTANCE;
   }
}
