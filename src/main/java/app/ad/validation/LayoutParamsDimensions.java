package app.ad.validation;

import android.view.ViewGroup;
import android.view.View;
import android.content.Context;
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
     * The same for a layout of any kind, as the other forms call it.
     */
    public static int dip(View layout, String paramName, int value, ViewGroup.LayoutParams params, String paramsName) {
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, paramName);
        Intrinsics.checkNotNullExpressionValue(params, paramsName);
        return DimensionsKt.dip(context, value);
    }

    public static int resolveLayoutDimension(LinearLayout layout, String paramName, int value, LinearLayout.LayoutParams params, String paramsName) {
        return dip(layout, paramName, value, params, paramsName);
    }

    /**
     * The same conversion for any view and layout params, under the names the profile and style
     * guide screens call it by.
     */
    public static int resolveDimension(View view, String paramName, int value, ViewGroup.LayoutParams params, String paramsName) {
        return dip(view, paramName, value, params, paramsName);
    }

    public static int getDp(View view, String paramName, int value, ViewGroup.LayoutParams params, String paramsName) {
        return dip(view, paramName, value, params, paramsName);
    }
}
