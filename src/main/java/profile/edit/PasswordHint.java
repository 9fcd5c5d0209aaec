/*
 * Singleton one-argument callback that sets the password TextInputLayout's hint from the
 * profile_edit_password string resource through HintBinder; ProfileEditView passes it when it
 * creates the password field.
 */
package profile.edit;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;

import app.ad.validation.HintBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordHint extends Lambda implements Function1 {
   public static final PasswordHint INSTANCE = new PasswordHint();

   public PasswordHint() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      TextInputLayout layout = (TextInputLayout) o;
      HintBinder.setHintFromResource(layout, "$this$defaultTextInputLayout", layout, R.string.profile_edit_password);
      return Unit.INSTANCE;
   }
}
