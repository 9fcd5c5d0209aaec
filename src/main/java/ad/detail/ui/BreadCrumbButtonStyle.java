/*
 * Style lambda handed to ButtonsKt.btnBreadcrumb for the real-estate-type crumb. It hides the
 * crumb with GONE, so the breadcrumb row gives it no width until it is made visible. The shared
 * INSTANCE works because the lambda holds no state.
 */
package ad.detail.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BreadCrumbButtonStyle extends Lambda implements Function1 {
   public static final BreadCrumbButtonStyle INSTANCE = new BreadCrumbButtonStyle();

   public BreadCrumbButtonStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView breadcrumb) {
      Intrinsics.checkNotNullParameter(breadcrumb, "$this$btnBreadcrumb");
      breadcrumb.setVisibility(View.GONE);
   }
}
