/*
 * Contract between the edit-profile screen and its presenter: the presenter observes the
 * text-change and click streams and drives the screen through showEntity, showPhone, showOptions
 * and dismiss. As a LoginView it also provides showSnack, which the validator uses for errors.
 */
package profile.edit;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.dialogs.options.Option;

import app.view.LoginView;
import kotlin.Unit;
import io.reactivex.Observable;

public interface EditProfileView extends LoginView {
   Observable<Object> domainClicks();

   Observable<String> emailChanges();

   Observable<String> nameChanges();

   Observable<String> passwordChanges();

   Observable<String> phoneChanges();

   void dismiss();

   void showEntity(UserEntity userEntity, boolean isRetryRequest, Country country);

   void showOptions(Option[] options);

   void showPhone(Phone.Number phoneNumber);

   Observable<Unit> verifyClicks();

   Observable<Unit> saveClicks();
}
