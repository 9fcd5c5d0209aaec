/*
 * Style lambda that TextViewsKt.breadCrumbSeparator runs on the second separator. It sets the
 * separator GONE, so nothing shows before the real-estate crumb until code reveals it. INSTANCE is
 * shared because the lambda holds no state.
 */
package ad.detail.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      Intrinsics.checkNotNullParameter(separator, "$this$breadCrumbSeparator");
      separator.setVisibility(View.GONE);
   }
}
