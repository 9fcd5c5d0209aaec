/*
 * Styles the error title created by TextStyles.addPrimaryHeadline in ErrorViewHolder. It sets
 * gravity 17 and 8 dip of bottom padding, then returns Unit.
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

public final class HeadlineStyle extends Lambda implements Function1 {
    public static final HeadlineStyle INSTANCE = new HeadlineStyle();

    public HeadlineStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter(textView, "$this$txtHeadline1");
        textView.setGravity(17);
        Context it = textView.getContext();
        Intrinsics.checkNotNullParameter(it, "context");
        // The 8 dip bottom padding is half of the message's 16 dip, so the title sits closer to
        // the message than the message does to the button.
        CustomViewPropertiesKt.setBottomPadding(textView, DimensionsKt.dip(it, 8));
        return Unit.INSTANCE;
    }
}
