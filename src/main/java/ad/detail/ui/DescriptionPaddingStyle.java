/*
 * Style lambda for TextViewsKt.txtDescriptionNormal that pads the text 12dp on every side, about
 * 31px at density 2.625. The detail layout uses it for the start text in the map card's row.
 * invoke casts its argument to TextView, so any other view type fails with ClassCastException.
 */
package ad.detail.ui;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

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
      Intrinsics.checkNotNullParameter(description, "$this$txtDescriptionNormal");
      Context context = description.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      int padding = DimensionsKt.dip(context, 12);
      description.setPadding(padding, padding, padding, padding);
   }
}
