/*
 * Makes the same showEntity call as ShowProfileEntity: the presenter's temporary user entity, its
 * isRetryRequest flag and the stored country go to the view passed as receiver. The second
 * argument is ignored. Values are read when the callback runs.
 */
package profile.edit;

import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowProfileEntityRetry extends Lambda implements Function2 {
   public final EditProfilePresenter presenter;

   public ShowProfileEntityRetry(EditProfilePresenter presenter) {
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
