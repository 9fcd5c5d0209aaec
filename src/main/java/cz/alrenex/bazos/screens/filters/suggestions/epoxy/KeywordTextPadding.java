/*
 * Kotlin single-argument function object, shared through INSTANCE, that SearchedItemLayout passes
 * to TextStyles.addPrimaryBody for its keyword text. The typed invoke scales 8 with
 * DimensionUtils.dip against the view's own context and passes the result to
 * ViewExtensions.setVerticalPadding; the generic invoke casts its argument to TextView and returns
 * Unit.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.widget.TextView;

import dimensions.DimensionUtils;
import views.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeywordTextPadding extends Lambda implements Function1 {
   public static final KeywordTextPadding INSTANCE;

   public KeywordTextPadding() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((TextView) o);
      return Unit.INSTANCE;
   }

   public final void invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$txtParagraphNormal");
      Context textContext = textView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(textContext, "context");
      ViewExtensions.setVerticalPadding(textView, DimensionUtils.dip(textContext, 8));
   }

   static {
      INSTANCE = new KeywordTextPadding();
   }
}
