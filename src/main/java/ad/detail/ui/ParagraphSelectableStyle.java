/*
 * Style lambda for the description built by txtParagraphNormal. It makes the paragraph selectable
 * so its text can be selected and copied. A single stateless INSTANCE serves every layout.
 */
package ad.detail.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParagraphSelectableStyle extends Lambda implements Function1 {
   public static final ParagraphSelectableStyle INSTANCE = new ParagraphSelectableStyle();

   public ParagraphSelectableStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView paragraph) {
      Intrinsics.checkNotNullParameter(paragraph, "$this$txtParagraphNormal");
      paragraph.setTextIsSelectable(true);
   }
}
