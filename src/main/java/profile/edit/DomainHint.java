/*
 * Singleton one-argument callback that ProfileEditView passes when it adds the read-only domain
 * field; it sets that field's hint from the profile_edit_domain string resource.
 */
package profile.edit;

import cz.alrenex.bazos.R;

import app.ads2.DomainInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DomainHint extends Lambda implements Function1 {
   public static final DomainHint INSTANCE = new DomainHint();

   public DomainHint() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      DomainInputView input = (DomainInputView) o;
      input.setHintResource(R.string.profile_edit_domain);
      return Unit.INSTANCE;
   }
}
