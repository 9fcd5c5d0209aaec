/*
 * Reports a validation failure. It tracks an add-validation-error event whose Bundle carries the
 * captured SpeechResult's second value under the key "errors". It then shows the result's first
 * value as a snack on the view.
 */
package app.ad.validation;

import androidx.core.os.BundleKt;
import app.common2.AnalyticsTracker;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValidationErrorReporter extends Lambda implements Function2 {
   public final AddAdPresenter presenter;
   public final SpeechResult errorState;

   public ValidationErrorReporter(AddAdPresenter presenter, SpeechResult errorState) {
      super(2);
      this.presenter = presenter;
      this.errorState = errorState;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      AddAdPresenter presenter = this.presenter;
      AnalyticsTracker tracker = presenter.faTracker;
      AnalyticsEvent event;
      // Mode 1 selects the new-ad event; any other mode selects the edit-ad event.
      if(presenter.mode == 1) {
         event = AnalyticsEvent.NEW_AD_ADD_VALIDATION_ERROR;
      } else {
         event = AnalyticsEvent.EDIT_AD_ADD_VALIDATION_ERROR;
      }

      // errorState must be a SpeechResult.Content. Otherwise this cast throws before
      // anything is tracked or shown.
      Pair[] params = new Pair[]{new Pair<>("errors", ((SpeechResult.Content)this.errorState).second)};
      // Tracking runs before the snack, so the event is sent even if showing the message fails.
      tracker.trackEvent(event, BundleKt.bundleOf(params));
      String message = ((SpeechResult.Content)this.errorState).first;
      view.showSnack(message);
      return Unit.INSTANCE;
   }
}
