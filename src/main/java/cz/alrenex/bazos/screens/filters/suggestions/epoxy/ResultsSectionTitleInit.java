/*
 * A singleton function that styles a section title TextView when the view is created. It gives the
 * view wrap_content size and left, top and bottom margins of 16, 22 and 8, each converted with
 * DimensionUtils.toPx.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import units.DimensionUtils;

final class ResultsSectionTitleInit extends Lambda implements Function1 {
    public static final ResultsSectionTitleInit INSTANCE = new ResultsSectionTitleInit();

    public ResultsSectionTitleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point used through Function1. It casts its argument to TextView and throws
        // ClassCastException for any other type.
        invoke((TextView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, and the right
        // margin stays 0.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        Context context = textView.getContext();
        layoutParams.leftMargin = DimensionUtils.toPx(context, 16);
        context = textView.getContext();
        layoutParams.topMargin = DimensionUtils.toPx(context, 22);
        context = textView.getContext();
        layoutParams.bottomMargin = DimensionUtils.toPx(context, 8);
        // Replaces any layout params the view already had.
        textView.setLayoutParams(layoutParams);
    }
}
