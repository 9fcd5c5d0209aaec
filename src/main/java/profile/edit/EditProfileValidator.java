/*
 * Validates and saves the edited profile. It checks the lengths of the presenter's temporary user
 * entity in a fixed order: name, short phone, long phone, password, e-mail. The first field that
 * fails shows a snackbar and stops the save. If every check passes, it stores the entity and
 * applies a changed country. It then updates the published-ads analytics property and closes the
 * view. It is called as a two-argument callback: the receiver is the view, and the second argument
 * is the LoginView that shows the errors.
 */
package profile.edit;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import app.actions.SectionRepository;
import app.agent2.AgentRepository;
import app.common2.AnalyticsTracker;
import app.helpers.ViewExtensionsKt;
import app.library.AppExtensions;
import app.state.ProfileUpdate;
import app.state.ProfileUpdateFlag;
import app.state.ProfileUpdateOption;
import app.view.LoginView;
import app.rx.RxExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import users.UserRequestsKt;

import java.util.Arrays;

public final class EditProfileValidator extends Lambda implements Function2 {
   /**
    * Presenter that supplies the temporary entity, context, preference interactor, repositories,
    * API provider and analytics tracker.
    */
   public final EditProfilePresenter presenter;

   public EditProfileValidator(EditProfilePresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      EditProfileView view = (EditProfileView) receiver;
      LoginView it = (EditProfileView) value;
      TempProfileEntity tempEntity = this.presenter.tempEntity;
      String username = tempEntity.userEntity.username;
      // Each field is checked against its length limit; the first failing one is reported
      boolean valid;
      // A null name counts as length 0, so a blank name passes; a 61-character name fails, and 60
      // is passed as the only format argument of the message.
      if ((username == null ? 0 : username.length()) > 60) {
         String key = this.presenter.getCtx().getString(R.string.form_edit_error_name_toolong);
         // Arrays.copyOf of a one-element array just forwards the limit as the single argument to
         // the resource's format string.
         String message = String.format(key, Arrays.copyOf(new Object[]{Integer.valueOf(60)}, 1));
         it.showSnack(message);
         valid = false;
      } else {
         Phone.Number phone = tempEntity.userEntity.phoneNumber;
         String phoneValue;
         int phoneLength;
         // A missing number or a null value counts as length 0, so the phone checks below treat it
         // as empty.
         if (phone != null && (phoneValue = phone.value) != null) {
            phoneLength = phoneValue.length();
         } else {
            phoneLength = 0;
         }
         // Only non-empty numbers shorter than 8 characters are rejected: length 0 passes so the
         // phone can be left blank, 5 fails and 8 passes.
         if (1 <= phoneLength && phoneLength <= 7) {
            String key = this.presenter.getCtx().getString(R.string.form_edit_error_phone_tooshort);
            String message = String.format(key, Arrays.copyOf(new Object[]{Integer.valueOf(7)}, 1));
            it.showSnack(message);
            valid = false;
         } else {
            Phone.Number phone1 = tempEntity.userEntity.phoneNumber;
            String phoneValue1;
            int phoneLength1;
            if (phone1 != null && (phoneValue1 = phone1.value) != null) {
               phoneLength1 = phoneValue1.length();
            } else {
               phoneLength1 = 0;
            }
            // Upper phone bound: 21 characters fail, 20 pass.
            if (phoneLength1 > 20) {
               String key = this.presenter.getCtx().getString(R.string.form_edit_error_phone_toolong);
               String message = String.format(key, Arrays.copyOf(new Object[]{Integer.valueOf(20)}, 1));
               it.showSnack(message);
               valid = false;
            } else {
               String password = tempEntity.userEntity.password;
               // A null password counts as empty; more than 20 characters fails.
               if ((password == null ? 0 : password.length()) > 20) {
                  String key = this.presenter.getCtx().getString(R.string.form_edit_error_password_toolong);
                  String message = String.format(key, Arrays.copyOf(new Object[]{Integer.valueOf(20)}, 1));
                  it.showSnack(message);
                  valid = false;
               } else {
                  Email email = tempEntity.userEntity.email;
                  String emailValue;
                  int emailLength;
                  if (email != null && (emailValue = email.value) != null) {
                     emailLength = emailValue.length();
                  } else {
                     emailLength = 0;
                  }
                  // The last check: an e-mail of up to 50 characters, or none at all, lets the
                  // save go ahead.
                  if (emailLength <= 50) {
                     valid = true;
                  } else {
                     String key = this.presenter.getCtx().getString(R.string.form_edit_error_email_toolong);
                     String message = String.format(key, Arrays.copyOf(new Object[]{Integer.valueOf(50)}, 1));
                     it.showSnack(message);
                     valid = false;
                  }
               }
            }
         }
      }

      if (valid) {
         // The entity is saved before the steps below, and those steps read it back from storage.
         this.presenter.getSpInteractor().saveUserEntity(tempEntity.userEntity);
         // A changed country invalidates the cached agents and sections
         if (tempEntity.country != this.presenter.getSpInteractor().getDefaultCountry()) {
            this.presenter.getSpInteractor().setDefaultCountry(tempEntity.country);
            AgentRepository agentsRepository = this.presenter.agentRepository;
            agentsRepository.clearCache();
            SectionRepository sectionsRepository = this.presenter.sectionRepository;
            // The section refresh is subscribed on the main thread with no handlers, so it starts
            // without the save waiting for it, and its result or error is not handled here.
            RxExtensions.observeOnMain(sectionsRepository.refresh(true)).subscribe();
         }

         EditProfilePresenter presenter = this.presenter;
         // The entity is read back from the preference interactor, not from tempEntity, so the
         // check uses the values just stored.
         UserEntity entity = presenter.getSpInteractor().getUserEntity();
         // With neither a valid e-mail nor a valid phone no request is sent, and the published-ads
         // property is reset to 0.
         if (!AppExtensions.isValid(entity.email) && !ViewExtensionsKt.hasValidPhone(entity.phoneNumber)) {
            AnalyticsTracker faTracker = presenter.faTracker;
            faTracker.setIntProperty(PreferenceKey.PUBLISHED_ADS, 0);
         } else {
            // Otherwise it requests the user's recent ads for the default country on the IO
            // scheduler, and TrackPublishedAds sets the property from the returned list.
            RxExtensions.subscribeOnIo(presenter.getApiInteractorProvider().forDefaultCountry()
                    .getRecentAds(UserRequestsKt.updateFlagRequest(entity, new ProfileUpdate(new ProfileUpdateOption(0), new ProfileUpdateFlag(1))))).subscribe(new TrackPublishedAds(presenter)::invoke);
         }

         // The view is closed only after a successful save; on any failed check it stays open with
         // the snackbar shown.
         view.dismiss();
      }
      return Unit.INSTANCE;
   }
}
