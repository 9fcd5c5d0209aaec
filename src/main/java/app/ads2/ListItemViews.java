/*
 * Builds tappable list rows on top of TextStyles.addPrimaryBody. Each builder passes
 * addPrimaryBody a local init that adds a ripple background from the theme's
 * selectableItemBackground, vertical centring and a compound icon, then runs the caller's init.
 * addPrimaryBody applies its body style before calling that init, and the caller's init runs last,
 * so the caller can override both the body style and the row styling. One row shape is a single
 * ellipsized line with a trailing selection icon; the other has a leading icon chosen by the
 * caller and a minimum height.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewManager;
import android.widget.TextView;

import colors.ColorUtils;
import cz.alrenex.bazos.R;
import dimensions.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewExtensions;

public final class ListItemViews {
    /**
     * Row padding is set only at the end and top, 16dp each; start and bottom padding are not
     * touched here.
     */
    public static final TextView addSelectableParagraph(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        final class SelectableParagraphInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                TextView receiver = (TextView) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$txtParagraphNormal");
                receiver.setBackground(ColorUtils.getAttrDrawable(receiver, R.attr.selectableItemBackground));
                Context context = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ViewExtensions.setEndPadding(receiver, DimensionUtils.dpToPx(context, 16));
                Context context2 = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                ViewExtensions.setTopPadding(receiver, DimensionUtils.dpToPx(context2, 16));
                // 16 is Gravity.CENTER_VERTICAL, so the text sits in the middle of the row height.
                receiver.setGravity(16);
                // With one line and an end ellipsis, long text is cut short instead of growing the
                // row.
                receiver.setMaxLines(1);
                receiver.setEllipsize(TextUtils.TruncateAt.END);
                Context context3 = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                receiver.setCompoundDrawablePadding(DimensionUtils.dpToPx(context3, 16));
                // The third slot is the right side, so the selection icon trails the text,
                // separated from it by the 16dp drawable padding.
                receiver.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selection, 0);
                function1.invoke(receiver);
                return Unit.INSTANCE;
            }

            SelectableParagraphInit() {
                super(1);
            }
        }
        return TextStyles.addPrimaryBody(viewManager, new SelectableParagraphInit());
    }

    /**
     * i is a drawable resource for the left side. A value of 0 leaves the row without an icon,
     * because setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
     */
    public static final TextView addSelectableIconParagraph(ViewManager viewManager, int i, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        final class SelectableIconParagraphInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                TextView receiver = (TextView) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$txtParagraphNormal");
                receiver.setBackground(ColorUtils.getAttrDrawable(receiver, R.attr.selectableItemBackground));
                Context context = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // A 32dp gap separates the leading icon from the text.
                receiver.setCompoundDrawablePadding(DimensionUtils.dpToPx(context, 32));
                Context context2 = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                ViewExtensions.setTopPadding(receiver, DimensionUtils.dpToPx(context2, 24));
                receiver.setGravity(16);
                Context context3 = receiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                // The 56dp floor keeps short rows at one tap height. No line limit is set, so
                // longer text can still wrap and make the row taller.
                receiver.setMinHeight(DimensionUtils.dpToPx(context3, 56));
                receiver.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
                function1.invoke(receiver);
                return Unit.INSTANCE;
            }

            SelectableIconParagraphInit() {
                super(1);
            }
        }
        return TextStyles.addPrimaryBody(viewManager, new SelectableIconParagraphInit());
    }

    /**
     * A row of a list of actions (the design system's list button): a body line with a trailing
     * selection icon.
     */
    public static final TextView listButton(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addSelectableParagraph(viewManager, init);
    }
}
