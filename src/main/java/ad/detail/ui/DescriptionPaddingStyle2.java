/*
 * Style lambda for TextViewsKt.txtDescriptionNormal with the same 12dp padding on every side as
 * DescriptionPaddingStyle. The detail layout uses it for the end text of the map card's row.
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

public final class DescriptionPaddingStyle2 extends Lambda implements Function1 {
   public static final DescriptionPaddingStyle2 INSTANCE = new DescriptionPaddingStyle2();

   public DescriptionPaddingStyle2() {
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
