/*
 * Style lambda for TextViewsKt.txtDescriptionNormal with the same 12dp padding on all four sides
 * as its two siblings. The detail layout uses it for the bottom text of the map card's info block.
 * invoke casts to TextView, so any other view type fails with ClassCastException.
 */
package ad.detail.ui;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class DescriptionPaddingStyle3 extends Lambda implements Function1 {
   public static final DescriptionPaddingStyle3 INSTANCE = new DescriptionPaddingStyle3();

   public DescriptionPaddingStyle3() {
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
