/*
 * Handles a failed ad save. It hides the view's loading state, shows a save error unless the
 * failure is a CancellationException, and then tracks a save-error analytics event. The error and
 * presenter are captured when the handler is built; the presenter's mode is read when it runs.
 */
package app.ad.validation;

import android.os.Bundle;
import app.common2.AnalyticsTracker;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.exception.CancellationException;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveErrorHandler extends Lambda implements Function2 {
   public final Throwable error;
   public final AddAdPresenter presenter;

   public SaveErrorHandler(Throwable error, AddAdPresenter presenter) {
      super(2);
      this.error = error;
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      view.hideLoading();
      // A cancellation still hides loading and is still tracked; only the visible error is
      // suppressed.
      if(!(this.error instanceof CancellationException)) {
         view.showSaveError();
      }

      AddAdPresenter presenter = this.presenter;
      AnalyticsTracker tracker = presenter.faTracker;
      AnalyticsEvent event;
      // Mode 1 selects the new-ad event; every other mode value selects the edit-ad event.
      if(presenter.mode == 1) {
         event = AnalyticsEvent.NEW_AD_SAVE_ERROR;
      } else {
         event = AnalyticsEvent.EDIT_AD_SAVE_ERROR;
      }

      // The mask value 2 marks the Bundle parameter as omitted, so trackEventWithDefaults uses its
      // own default for it instead of the null passed here.
      AnalyticsTracker.DefaultImpls.trackEventWithDefaults(tracker, event, (Bundle)null, 2, (Object)null);
      return Unit.INSTANCE;
   }
}
