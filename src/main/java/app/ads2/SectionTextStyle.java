/*
 * Styles the name text of a section card. It centres the text, sets margins of 5dp on top, 16dp at
 * the start and 8dp at the end, and resets line spacing to no extra space with a multiplier of 1.
 * It holds no state and is shared as one instance.
 */
package app.ads2;

import android.content.Context;
import android.widget.TextView;

import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewExtensions;

public final class SectionTextStyle extends Lambda implements Function1 {
    public static final SectionTextStyle INSTANCE = new SectionTextStyle();

    public SectionTextStyle() {
        super(1);
    }

    public Object invoke(Object view) {
        this.invoke((TextView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$txtParagraphSmall");
        // 17 is Gravity.CENTER, which centres the text both horizontally and vertically.
        view.setGravity(17);

        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setTopMargin(view, DimensionUtils.dipToPx(context, 5));

        context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setStartMargin(view, DimensionUtils.dipToPx(context, 16));

        context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setEndMargin(view, DimensionUtils.dipToPx(context, 8));

        view.setLineSpacing(0.0F, 1.0F);
    }
}
