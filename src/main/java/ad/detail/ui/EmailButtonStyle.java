/*
 * Style lambda that btnPrimary runs on the email button. It sets a minimum width of 117dp (307px
 * at density 2.625) and the ad_detail_email label. The icon is not set here; the caller passes it
 * to btnPrimary separately.
 */
package ad.detail.ui;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class EmailButtonStyle extends Lambda implements Function1 {
   public static final EmailButtonStyle INSTANCE = new EmailButtonStyle();

   public EmailButtonStyle() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      this.applyStyle((MaterialButton)item);
      return Unit.INSTANCE;
   }

   public final void applyStyle(MaterialButton button) {
      Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
      Context context = button.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      button.setMinWidth(DimensionsKt.dip(context, 117));
      Intrinsics.checkNotNullParameter(button, "receiver$0");
      button.setText(cz.alrenex.bazos.R.string.ad_detail_email);
   }
}
