/*
 * Styles the ad-title text view at the top of TopAdIapLayout. It is a stateless singleton
 * one-argument lambda that adds top and side padding and centres the text horizontally.
 */
package topad.iap.view;

import android.content.Context;
import android.widget.TextView;

import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class TitleTextStyle extends Lambda implements Function1 {

    public static final TitleTextStyle INSTANCE;

    static {
        INSTANCE = new TitleTextStyle();
    }

    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter((Object) textView, "$this$txtParagraphNormal");
        final Context context = textView.getContext();
        final String s = "context";
        Intrinsics.checkNotNullExpressionValue((Object) context, s);
        // The 40 dip top padding separates the title from the toolbar, and the 16 dip sides match
        // the description and divider insets.
        ViewExtensions.setTopPadding(textView, DimensionsKt.dip(context, 40));
        final Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context2, s);
        ViewExtensions.setHorizontalPadding(textView, DimensionsKt.dip(context2, 16));
        // Gravity 1 is CENTER_HORIZONTAL; it centres within the full width because the layout
        // gives the title MATCH_PARENT width.
        textView.setGravity(1);
        return Unit.INSTANCE;
    }

    public TitleTextStyle() {
        super(1);
    }
}
