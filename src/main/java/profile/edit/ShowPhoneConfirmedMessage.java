/*
 * Two-argument callback that takes the edit-profile view as its receiver and ignores its second
 * argument; it shows a snackbar with the profile_edit_phone_already_confirmed message.
 */
package profile.edit;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowPhoneConfirmedMessage extends Lambda implements Function2 {
   public static final ShowPhoneConfirmedMessage INSTANCE = new ShowPhoneConfirmedMessage();

   public ShowPhoneConfirmedMessage() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object value) {
      EditProfileView view = (EditProfileView) receiver;
      view.showSnack(R.string.profile_edit_phone_already_confirmed);
      return Unit.INSTANCE;
   }
}
