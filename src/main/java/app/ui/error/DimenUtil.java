package app.ui.error;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;

public final class DimenUtil {
    /**
     * The String argument only reaches Intrinsics.b; the result comes from DimensionsKt.dip with the layout's
     * context.
     */
    public static int dimenPx(_ConstraintLayout layout, String context, int dimen) {
        Context context1 = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, context);
        return DimensionsKt.dip(context1, dimen);
    }
}
