/*
 * Style lambda for ListItemViews.listButton in the map card. It sets 12dp start and end padding
 * through ViewExtensions, about 31px at density 2.625. Top and bottom padding are left as
 * listButton set them.
 */
package ad.detail.ui;

import android.content.Context;
import android.widget.TextView;

import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ListButtonStyle extends Lambda implements Function1 {
   public static final ListButtonStyle INSTANCE = new ListButtonStyle();

   public ListButtonStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView button) {
      Intrinsics.checkNotNullParameter(button, "$this$listButton");
      Context context = button.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      ViewExtensions.setPaddingStart(button, DimensionsKt.dip(context, 12));
      Context endContext = button.getContext();
      Intrinsics.checkNotNullParameter(endContext, "context");
      ViewExtensions.setPaddingEnd(button, DimensionsKt.dip(endContext, 12));
   }
}
