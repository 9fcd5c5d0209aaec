/*
 * Style lambda for the grey similar-ads headline. It sets the text from the detail_similar_ads
 * string and a 23dp top padding through ViewExtensions, leaving the other padding as
 * txtHeadline2Grey set it. The layout also places DimenUtil's value for 40 as margin above the
 * view, so this padding adds to that gap.
 */
package ad.detail.ui;

import android.content.Context;
import android.widget.TextView;

import cc.ColorUtils;
import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class SimilarAdsHeadlineStyle extends Lambda implements Function1 {
   public static final SimilarAdsHeadlineStyle INSTANCE = new SimilarAdsHeadlineStyle();

   public SimilarAdsHeadlineStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((TextView)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(TextView headline) {
      Intrinsics.checkNotNullParameter(headline, "$this$txtHeadline2Grey");
      headline.setText((CharSequence) ColorUtils.getString(headline, cz.alrenex.bazos.R.string.detail_similar_ads));
      Context context = headline.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      ViewExtensions.setPaddingTop(headline, DimensionsKt.dip(context, 23));
   }
}
