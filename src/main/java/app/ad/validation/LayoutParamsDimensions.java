package app.ad.validation;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;

public final class LayoutParamsDimensions {
    /**
     * Result depends only on the layout's context and value; params and paramsName go only to
     * Intrinsics.f.
     */
    public static int resolveLayoutDimension(_LinearLayout layout, String paramName, int value, LinearLayout.LayoutParams params, String paramsName) {
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        int size = DimensionsKt.dip(context, value);
        Intrinsics.checkNotNullExpressionValue(params, paramsName);
        return size;
    }

    /**
     * The same conversion for any view and layout params: value dp in pixels of the view's
     * context. Callers name it resolveLayoutDimension, resolveDimension, dip or getDp.
     */
    public static int resolveLayoutDimension(View view, String paramName, int value, Object params, String paramsName) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        int size = DimensionsKt.dip(context, value);
        Intrinsics.checkNotNullExpressionValue(params, paramsName);
        return size;
    }

    public static int resolveDimension(View view, String paramName, int value, Object params, String paramsName) {
        return resolveLayoutDimension(view, paramName, value, params, paramsName);
    }

    public static int dip(View view, String paramName, int value, Object params, String paramsName) {
        return resolveLayoutDimension(view, paramName, value, params, paramsName);
    }

    public static int getDp(View view, String paramName, int value, Object params, String paramsName) {
        return resolveLayoutDimension(view, paramName, value, params, paramsName);
    }
}
