package app.ui.error;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;


import app.ads2.ButtonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;

import app.ads2.TextStyles;

/**
 * Builds the error layout in code: title, message and refresh button, constrained and chained
 * inside a _ConstraintLayout. The view fields are set only in a(); their getters throw before that.
 */
public final class ErrorViewHolder extends ec.b_2 {
    public Button btnRefresh;
    public TextView txtErrorMessage;
    public TextView txtErrorTitle;

    @Override
    public View a(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(ui, "manager");
        boolean isViewGroup = ui instanceof ViewGroup;
        Context ctx;
        if (isViewGroup) {
            ctx = ((ViewGroup) ui).getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "manager.context");
        } else {
            ctx = ui.getCtx();
        }
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        _ConstraintLayout layout = new _ConstraintLayout(ctx);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        TextView title = TextStyles.addPrimaryHeadline(layout, HeadlineStyle.INSTANCE);
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        txtErrorTitle = title;
        TextView message = TextStyles.addSecondaryTextMedium(layout, DescriptionStyle.INSTANCE);
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        txtErrorMessage = message;
        MaterialButton button = ButtonsKt.btnPrimarySmall(layout, null, RefreshButtonStyle.INSTANCE, 1);
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        btnRefresh = button;
        ConstraintSetBuilder constraints = new ConstraintSetBuilder();
        constraints.c(layout);

        // title: attached to the parent and above the message
        TextView titleView = getTxtErrorTitle();
        // These links name the message and the button, so all three views must exist before any
        // link is built.
        ConstraintSetBuilder.Connection[] titleLinks = new ConstraintSetBuilder.Connection[3];
        titleLinks[0] = constraints.new c_3(constraints.l, 0);
        titleLinks[1] = constraints.new b_2(constraints.new a_2(constraints.i, constraints.h), getTxtErrorMessage());
        titleLinks[2] = constraints.new c_3(constraints.p, 0);
        constraints.o(titleView, titleLinks);

        // message: between the title and the refresh button
        TextView messageView = getTxtErrorMessage();
        ConstraintSetBuilder.Connection[] messageLinks = new ConstraintSetBuilder.Connection[3];
        messageLinks[0] = constraints.new b_2(constraints.new a_2(constraints.h, constraints.i), getTxtErrorTitle());
        messageLinks[1] = constraints.new b_2(constraints.new a_2(constraints.i, constraints.h), getBtnRefresh());
        messageLinks[2] = constraints.new c_3(constraints.p, 0);
        constraints.o(messageView, messageLinks);

        // refresh button: below the message
        View refreshView = getBtnRefresh();
        // "context" is only a name string; 24 goes through the same DimensionsKt.dip helper as the style
        // classes.
        int spacing = DimenUtil.dimenPx(layout, "context", 24);
        constraints.f(refreshView.getId(), spacing);
        ConstraintSetBuilder.Connection[] refreshLinks = new ConstraintSetBuilder.Connection[3];
        refreshLinks[0] = constraints.new b_2(constraints.new a_2(constraints.h, constraints.i), getTxtErrorMessage());
        refreshLinks[1] = constraints.new c_3(constraints.m, 0);
        refreshLinks[2] = constraints.new c_3(constraints.p, 0);
        constraints.o(refreshView, refreshLinks);

        // chain all three views together
        TextView[] chainViews = new TextView[]{getTxtErrorTitle(), getTxtErrorMessage(), getBtnRefresh()};
        ConstraintSetBuilder.f_2 chainStart = constraints.new f_2(constraints.h, 0);
        ConstraintSetBuilder.f_2 chainEnd = constraints.new f_2(constraints.i, 0);
        int chainStyle = constraints.s;
        // chainViews is a TextView[] holding a Button, which compiles because Button extends
        // TextView. The ids keep title, message, button order for n().
        ArrayList<Integer> chainIds = new ArrayList<>(chainViews.length);
        for (int index = 0; index < chainViews.length; index++) {
            chainIds.add(Integer.valueOf(chainViews[index].getId()));
        }
        constraints.n(CollectionsKt.o0(chainIds), chainStart, chainEnd, chainStyle, null);
        constraints.b(layout, true);
        layout.setConstraintSet(null);
        layout.requestLayout();
        Intrinsics.checkNotNullParameter(ui, "manager");
        Intrinsics.checkNotNullParameter(layout, "view");
        // A ViewGroup manager gets addView(layout) directly; any other manager gets
        // ui.addView(layout, null).
        if (isViewGroup) {
            ((ViewGroup) ui).addView(layout);
        } else {
            ui.addView(layout, null);
        }
        return layout;
    }

    /**
     * Before a() has run, this reaches Intrinsics.throwUninitializedPropertyAccessException and throw null, so callers get a failure, never a
     * null view.
     */
    public final Button getBtnRefresh() {
        Button button = btnRefresh;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
        throw null;
    }

    public final TextView getTxtErrorMessage() {
        TextView textView = txtErrorMessage;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtErrorMessage");
        throw null;
    }

    public final TextView getTxtErrorTitle() {
        TextView textView = txtErrorTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtErrorTitle");
        throw null;
    }

    public ErrorViewHolder(ViewGroup parent) {
        // Java requires super(parent) first, so the Intrinsics.e check on parent runs after it.
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
