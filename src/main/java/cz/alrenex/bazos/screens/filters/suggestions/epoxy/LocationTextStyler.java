package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.widget.TextView;

import core.Unit;

import dimensions.DimensionUtils;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

import viewext.ViewExtensions;

// Configures the location label created in LocationDataLayout.
final class LocationTextStyler extends Lambda implements Function1 {
    /**
     * Keeps no state, so one instance serves every row.
     */
    public static final LocationTextStyler INSTANCE = new LocationTextStyler();

    @Override
    public Object invoke(Object o) {
        // Bridge for callers holding a generic function. A non-TextView argument fails the cast.
        invoke((TextView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$txtParagraphNormal");
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The 16 dp end padding keeps a long label off the row's trailing edge.
        ViewExtensions.setEndPadding(textView, DimensionUtils.dpToPx(context, 16));
    }

    public LocationTextStyler() {
        super(1);
    }
}
