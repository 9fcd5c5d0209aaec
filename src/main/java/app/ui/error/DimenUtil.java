package app.ui.error;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DimenUtil {
    /**
     * The String argument only reaches Intrinsics.b; the result comes from oe.a_2.c with the layout's
     * context.
     */
    public static int dimenPx(bc.b_2 layout, String context, int dimen) {
        Context context1 = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, context);
        return oe.a_2.c(context1, dimen);
    }
}
