package ad.detail.ui;

import android.content.Context;
import android.widget.TextView;

import id.Unit;
import oe.DimensionUtils;
import rd.Function1;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Applies 12dp padding on all four sides to the start text of the map info row, which shares the
 * row with the end text.
 */
public final class DescriptionPaddingStyle extends Lambda implements Function1 {
   public static final DescriptionPaddingStyle INSTANCE = new DescriptionPaddingStyle();

   public DescriptionPaddingStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView description) {
      Intrinsics.e(description, "$this$txtDescriptionNormal");
      Context context = description.getContext();
      Intrinsics.b(context, "context");
      int padding = DimensionUtils.dpToPx(context, 12);
      description.setPadding(padding, padding, padding, padding);
   }
}
