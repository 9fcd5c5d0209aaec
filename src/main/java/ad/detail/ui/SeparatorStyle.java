package ad.detail.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The breadcrumb separator between the section and the category: it keeps the kit's styling and
 * stays visible.
 */
public final class SeparatorStyle extends Lambda implements Function1 {
   public static final SeparatorStyle INSTANCE = new SeparatorStyle();

   public SeparatorStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      ((TextView) item).setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
   }
}
