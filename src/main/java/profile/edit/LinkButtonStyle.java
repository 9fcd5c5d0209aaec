/*
 * Configures the verify link shown under the phone field: sets its text from the
 * profile_edit_verify resource and adds 8 dp vertical and 24 dp horizontal padding.
 */
package profile.edit;

import android.content.Context;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import dimens.DimensionUtils;
import views.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import resources.ColorUtils;

public final class LinkButtonStyle extends Lambda implements Function1 {
   public static final LinkButtonStyle INSTANCE = new LinkButtonStyle();

   public LinkButtonStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      TextView view = (TextView) o;
      view.setText(ColorUtils.getString(view, R.string.profile_edit_verify));
      Context context = view.getContext();
      // Padding is given in dp and converted with the view's own context, so at density 2 the
      // vertical padding is 16 px.
      ViewExtensions.setVerticalPadding(view, DimensionUtils.dpToPx(context, 8));
      Context context1 = view.getContext();
      ViewExtensions.setHorizontalPadding(view, DimensionUtils.dpToPx(context1, 24));
      return Unit.INSTANCE;
   }
}
