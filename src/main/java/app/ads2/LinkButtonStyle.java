/*
 * Styles a TextView as a link in the navigation foreground colour. It sets 14sp medium all-caps
 * text, 8dp padding on each side and 2dp of extra line spacing, then runs the init given to the
 * constructor. Because that init runs last, it can override any of these settings.
 */
package app.ads2;

import android.content.Context;
import android.widget.TextView;

import app.helpers.ViewExtensionsKt;
import colors.ColorUtils;
import cz.alrenex.bazos.R;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkButtonStyle extends Lambda implements Function1 {
    /**
     * The caller's init; the same function runs on every invocation.
     */
    public final Function1<TextView, Unit> init;

    /**
     * The generic entry point casts to TextView, so a view of any other type throws here.
     */
    public Object invoke(Object view) {
        this.invoke((TextView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$btnLink");

        int color = ColorUtils.getColor(view, R.color.foregroundsOnNavigation);

        view.setTextColor(color);

        view.setTextSize(14.0F);
        view.setTypeface(ViewExtensionsKt.getMediumTypeface(view));
        view.setAllCaps(true);

        Context ctx = view.getContext();

        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        int padding = DimensionUtils.dipToPx(ctx, 8);
        view.setPadding(padding, padding, padding, padding);

        ctx = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        int lineSpacing = DimensionUtils.dipToPx(ctx, 2);
        view.setLineSpacing(lineSpacing, 1.0F);

        this.init.invoke(view);
    }

    public LinkButtonStyle(Function1<? super TextView, Unit> init) {
        super(1);
        this.init = (Function1) init;
    }
}
