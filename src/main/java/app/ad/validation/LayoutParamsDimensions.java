package app.ad.validation;

import android.content.Context;
import android.widget.LinearLayout;
import ef.DialogLinearLayout;
import oe.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutParamsDimensions {
    /**
     * Result depends only on the layout's context and value; params and paramsName go only to
     * Intrinsics.f.
     */
    public static int getDimensionPixelSize(DialogLinearLayout layout, String paramName, int value, LinearLayout.LayoutParams params, String paramsName) {
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        int size = DimensionUtils.getDimensionPixelSize(context, value);
        Intrinsics.checkNotNullExpressionValue(params, paramsName);
        return size;
    }
}
