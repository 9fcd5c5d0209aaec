/*
 * Styles the message TextView that ErrorViewHolder creates through
 * TextStyles.addSecondaryTextMedium. The shared INSTANCE sets gravity 17 and gives the view 16 dip
 * of bottom padding and horizontal padding, then returns Unit.
 */
package app.ui.error;

import android.content.Context;
import android.widget.TextView;


import org.jetbrains.anko.CustomViewPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class DescriptionStyle extends Lambda implements Function1 {
    public static final DescriptionStyle INSTANCE = new DescriptionStyle();

    public DescriptionStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A receiver that is not a TextView fails at this cast, before the null check that
        // follows.
        TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionNormal");
        textView.setGravity(17);
        Context it = textView.getContext();
        Intrinsics.checkNotNullParameter(it, "context");
        // The 16 dip bottom padding is converted to pixels with the view's context, so the result
        // depends on the screen density.
        CustomViewPropertiesKt.setBottomPadding(textView, DimensionsKt.dip(it, 16));
        Context it2 = textView.getContext();
        Intrinsics.checkNotNullParameter(it2, "context");
        // The horizontal padding gets the same DimensionsKt.dip(…, 16) value as the bottom padding, read again from the view's own context.
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(it2, 16));
        return Unit.INSTANCE;
    }
}
