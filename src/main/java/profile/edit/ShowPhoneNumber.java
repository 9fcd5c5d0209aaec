/*
 * Two-argument view callback that passes the phone number currently held in the presenter's
 * temporary entity to showPhone and ignores its second argument. The entity is read when the
 * callback runs, so the view gets the latest stored number.
 */
package profile.edit;

import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowPhoneNumber extends Lambda implements Function2 {
   public final EditProfilePresenter presenter;

   public ShowPhoneNumber(EditProfilePresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      EditProfileView view = (EditProfileView) receiver;
      TempProfileEntity tempEntity = this.presenter.tempEntity;
      view.showPhone(tempEntity.userEntity.phoneNumber);
      return Unit.INSTANCE;
   }
}
