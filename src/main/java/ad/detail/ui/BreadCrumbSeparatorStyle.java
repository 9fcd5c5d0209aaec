package ad.detail.ui;

import android.widget.TextView;

import id.Unit;
import rd.Function1;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Hides the second breadcrumb separator at creation. 8 is View.GONE, so it takes no space until
 * made visible.
 */
public final class BreadCrumbSeparatorStyle extends Lambda implements Function1 {
   public static final BreadCrumbSeparatorStyle INSTANCE = new BreadCrumbSeparatorStyle();

   public BreadCrumbSeparatorStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView separator) {
      Intrinsics.e(separator, "$this$breadCrumbSeparator");
      separator.setVisibility(8);
   }
}
