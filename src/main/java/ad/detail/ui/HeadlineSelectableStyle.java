/*
 * Style lambda for the ad title built by txtHeadline1. It makes the text selectable so the user
 * can select and copy it. A single stateless INSTANCE serves every layout.
 */
package ad.detail.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeadlineSelectableStyle extends Lambda implements Function1 {
   public static final HeadlineSelectableStyle INSTANCE = new HeadlineSelectableStyle();

   public HeadlineSelectableStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView headline) {
      Intrinsics.checkNotNullParameter(headline, "$this$txtHeadline1");
      headline.setTextIsSelectable(true);
   }
}
