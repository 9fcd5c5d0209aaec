/*
 * Holds two steps of the RxJava chain that sends an email reply, in one Function class whose step
 * is chosen by caseId. Step 0 turns a StatusResponse into a Completable. That Completable loads
 * the contacted ads for the selected country and passes them to a new instance at step 1. Step 1
 * either removes one stored ad first or sends the email for the presenter's ad.
 */
package emailreply;

import app.detail.ActionClickHandler;
import app.state.ContactedAd;

import cz.alrenex.bazos.model.api.response.StatusResponse;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;

public final class ReplyChainFunction implements Function {
   /**
    * Chooses the branch in apply; it is set once in the constructor.
    */
   public final int caseId;
   public final EmailReplyPresenter presenter;

   // Case 0 handles the status response, any other case the list of contacted ads.
   @Override
   public final Object apply(Object value) {
      Completable result;
      EmailReplyPresenter emailReplyPresenter;
      switch(this.caseId) {
      case 0:
         emailReplyPresenter = this.presenter;
         StatusResponse response = (StatusResponse)value;
         Intrinsics.checkNotNullParameter(emailReplyPresenter, "this$0");
         Intrinsics.checkNotNullParameter(response, "it");
         // firstOrError takes only the first emitted list and turns an empty stream into an error,
         // so the Completable completes or fails instead of waiting.
         return emailReplyPresenter.getContactedAdLocalDataSource().fetchItems(emailReplyPresenter.getSelectedCountry()).firstOrError().flatMapCompletable(new ReplyChainFunction(emailReplyPresenter, 1));
      default:
         emailReplyPresenter = this.presenter;
         List ads = (List)value;
         Intrinsics.checkNotNullParameter(emailReplyPresenter, "this$0");
         Intrinsics.checkNotNullParameter(ads, "ads");
         // With exactly 1000 stored ads, the first ad in the list is deleted and the chain
         // continues with ActionClickHandler. With 999 or any other count, the email is sent
         // directly.
         if (ads.size() == 1000) {
            result = emailReplyPresenter.getContactedAdLocalDataSource().deleteItem((ContactedAd) CollectionsKt.first(ads)).andThen(new ActionClickHandler(emailReplyPresenter));
         } else {
            Ad ad = emailReplyPresenter.ad;
            // Throws UninitializedPropertyAccessException when the presenter's ad was never set.
            if (ad == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ad");
               throw null;
            }

            result = emailReplyPresenter.sendEmail(ad);
         }

         return result;
      }
   }

   /**
    * Callers start with caseId 0; the instance with caseId 1 is built inside the 0 branch.
    */
   public ReplyChainFunction(EmailReplyPresenter presenter, int caseId) {
      this.caseId = caseId;
      this.presenter = presenter;
   }
}
