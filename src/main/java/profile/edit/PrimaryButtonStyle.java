/*
 * Styles the save button that ProfileEditView adds: labels it with profile_edit_save and gives it
 * a minimum width of 216 dp.
 */
package profile.edit;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonStyle extends Lambda implements Function1 {
   public static final PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();

   public PrimaryButtonStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      MaterialButton button = (MaterialButton) o;
      Context context = button.getContext();
      // The width is converted from dp using the button's context, so at density 2 it becomes 432
      // px.
      button.setMinWidth(DimensionUtils.dpToPx(context, 216));
      button.setText(R.string.profile_edit_save);
      return Unit.INSTANCE;
   }
}
