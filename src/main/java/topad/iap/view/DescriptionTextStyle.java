/*
 * Styles the description text view that TopAdIapLayout adds. It is a stateless singleton
 * one-argument lambda that pads the view 16 dip on the left and right, sets its text from a fixed
 * string resource, and returns Unit.
 */
package topad.iap.view;

import android.content.Context;
import android.widget.TextView;

import cz.alrenex.bazos.R;
import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class DescriptionTextStyle extends Lambda implements Function1 {

    public static final DescriptionTextStyle INSTANCE;

    static {
        INSTANCE = new DescriptionTextStyle();
    }

    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter((Object) textView, "$this$txtDescriptionNormal");
        final Context context = textView.getContext();
        Intrinsics.checkNotNullParameter((Object) context, "context");
        // The padding is converted from dip with the view's own context, so it scales with screen
        // density; a null view fails the check above before any styling.
        ViewExtensions.setHorizontalPadding(textView, DimensionsKt.dip(context, 16));
        textView.setText((CharSequence) textView.getContext().getString(R.string.top_ad_number_of_top));
        return Unit.INSTANCE;
    }

    public DescriptionTextStyle() {
        super(1);
    }
}
