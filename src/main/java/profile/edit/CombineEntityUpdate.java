/*
 * Acts as an RxJava Function4 that receives four strings in phone, name, e-mail, password order,
 * builds a new user entity from them and stores it in the presenter's temporary entity in place of
 * the old one.
 */
package profile.edit;

import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter;

import io.reactivex.functions.Function4;
import kotlin.Unit;

/** Stores the latest phone, username, e-mail and password input in the presenter's temporary entity. */
public final class CombineEntityUpdate<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
   /**
    * Presenter whose tempEntity is read and then replaced on every call.
    */
   public final EditProfilePresenter presenter;

   public CombineEntityUpdate(EditProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final R apply(T1 phone, T2 username, T3 email, T4 password) {
      // The generic arguments are cast to String, so an argument of any other type fails here with
      // a ClassCastException.
      String passwordText = (String) password;
      String emailText = (String) email;
      String usernameText = (String) username;
      String phoneText = (String) phone;
      EditProfilePresenter presenter = this.presenter;
      TempProfileEntity tempEntity = presenter.tempEntity;
      Email emailValue = new Email(emailText);
      Phone.Number number = new Phone.Number(phoneText);
      // Mask 1 keeps the existing country, so the null passed for it is ignored and only the new
      // UserEntity is used.
      presenter.tempEntity = TempProfileEntity.copy$default(tempEntity, null, new UserEntity(number, usernameText, emailValue, passwordText), 1);
      // Unit is cast to R, so the result signals only that an update happened and carries no data.
      return (R) Unit.INSTANCE;
   }
}
