package app.ad.validation;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;

public final class ContextDimensions {
    /**
     * Converts value to pixels with the layout's context; paramName goes only to Intrinsics.b.
     */
    public static int resolveDimension(_LinearLayout layout, String paramName, int value) {
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        return DimensionsKt.dip(context, value);
    }

    /**
     * The same conversion for any view: value dips in pixels with the view's context.
     */
    public static int resolveDimension(View view, String paramName, int value) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        return DimensionsKt.dip(context, value);
    }

    public static int dip(View view, String paramName, int value) {
        return resolveDimension(view, paramName, value);
    }

    public static int getDimensionPixelSize(View view, String paramName, int value) {
        return resolveDimension(view, paramName, value);
    }

    /**
     * The same conversion under the name the style guide calls it by.
     */
    public static int getDp(View view, String paramName, int value) {
        return resolveDimension(view, paramName, value);
    }
}
