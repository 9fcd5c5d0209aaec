/*
 * Styles the location label. A single shared function object gives a TextView 16dp end padding and
 * is passed to TextStyles.addPrimaryBody when the row is built.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.widget.TextView;


import dimensions.DimensionUtils;



import views.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Configures the location label created in LocationDataLayout.
final class LocationTextStyler extends Lambda implements Function1 {
    public static final LocationTextStyler INSTANCE = new LocationTextStyler();

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts its argument to TextView, so any other type fails with
        // ClassCastException, and it always returns Unit.
        invoke((TextView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$txtParagraphNormal");
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setEndPadding(textView, DimensionUtils.dpToPx(context, 16));
    }

    public LocationTextStyler() {
        super(1);
    }
}
