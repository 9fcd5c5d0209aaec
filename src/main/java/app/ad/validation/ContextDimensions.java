package app.ad.validation;

import android.content.Context;
import ef.DialogLinearLayout;
import oe.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContextDimensions {
    /**
     * Converts value to pixels with the layout's context; paramName goes only to Intrinsics.b.
     */
    public static int getDimensionPixelSize(DialogLinearLayout layout, String paramName, int value) {
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        return DimensionUtils.getDimensionPixelSize(context, value);
    }
}
