/*
 * Shows the presenter's current temporary profile on the view passed as receiver. It calls
 * showEntity with the user entity, the presenter's isRetryRequest flag and the entity's country.
 * Its second argument is unused. All values are read at call time, not when the callback is
 * constructed.
 */
package profile.edit;

import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowProfileEntity extends Lambda implements Function2 {
   public final EditProfilePresenter presenter;

   public ShowProfileEntity(EditProfilePresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      EditProfileView view = (EditProfileView) receiver;
      EditProfilePresenter presenter = this.presenter;
      TempProfileEntity tempEntity = presenter.tempEntity;
      view.showEntity(tempEntity.userEntity, presenter.isRetryRequest, tempEntity.country);
      return Unit.INSTANCE;
   }
}
