package ad.detail.ui;

import android.widget.TextView;

import id.Unit;
import rd.Function1;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Makes the ad title selectable, so users can highlight and copy its text.
 */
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
      Intrinsics.e(headline, "$this$txtHeadline1");
      headline.setTextIsSelectable(true);
   }
}
