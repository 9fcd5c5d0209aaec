/*
 * Styles the headline that ProfileEditView adds: gives it the txt_top_message id and centres its
 * text horizontally.
 */
package profile.edit;

import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeadlineStyle extends Lambda implements Function1 {
   public static final HeadlineStyle INSTANCE = new HeadlineStyle();

   public HeadlineStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      TextView view = (TextView) o;
      view.setId(R.id.txt_top_message);
      // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
      view.setGravity(1);
      return Unit.INSTANCE;
   }
}
