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
 * inside a _ConstraintLayout. The view fields are set only in createView(); their getters throw before that.
 */
public final class ErrorViewHolder extends views.BaseView {
    public Button btnRefresh;
    public TextView txtErrorMessage;
    public TextView txtErrorTitle;

    @Override
    public View createView(AnkoContext ui) {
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
        constraints.clone(layout);

        // title: attached to the parent and above the message
        TextView titleView = getTxtErrorTitle();
        // These links name the message and the button, so all three views must exist before any
        // link is built.
        ConstraintSetBuilder.Connection[] titleLinks = new ConstraintSetBuilder.Connection[3];
        titleLinks[0] = constraints.new Connection(constraints.topToTop, 0);
        titleLinks[1] = constraints.new ViewConnection(constraints.new Sides(constraints.bottom, constraints.top), getTxtErrorMessage());
        titleLinks[2] = constraints.new Connection(constraints.startAndEnd, 0);
        constraints.connect(titleView, titleLinks);

        // message: between the title and the refresh button
        TextView messageView = getTxtErrorMessage();
        ConstraintSetBuilder.Connection[] messageLinks = new ConstraintSetBuilder.Connection[3];
        messageLinks[0] = constraints.new ViewConnection(constraints.new Sides(constraints.top, constraints.bottom), getTxtErrorTitle());
        messageLinks[1] = constraints.new ViewConnection(constraints.new Sides(constraints.bottom, constraints.top), getBtnRefresh());
        messageLinks[2] = constraints.new Connection(constraints.startAndEnd, 0);
        constraints.connect(messageView, messageLinks);

        // refresh button: below the message
        View refreshView = getBtnRefresh();
        // "context" is only a name string; 24 goes through the same DimensionsKt.dip helper as the style
        // classes.
        int spacing = DimenUtil.dimenPx(layout, "context", 24);
        constraints.constrainHeight(refreshView.getId(), spacing);
        ConstraintSetBuilder.Connection[] refreshLinks = new ConstraintSetBuilder.Connection[3];
        refreshLinks[0] = constraints.new ViewConnection(constraints.new Sides(constraints.top, constraints.bottom), getTxtErrorMessage());
        refreshLinks[1] = constraints.new Connection(constraints.bottomToBottom, 0);
        refreshLinks[2] = constraints.new Connection(constraints.startAndEnd, 0);
        constraints.connect(refreshView, refreshLinks);

        // chain all three views together
        TextView[] chainViews = new TextView[]{getTxtErrorTitle(), getTxtErrorMessage(), getBtnRefresh()};
        ConstraintSetBuilder.ChainAnchor chainStart = constraints.new ChainAnchor(constraints.top, 0);
        ConstraintSetBuilder.ChainAnchor chainEnd = constraints.new ChainAnchor(constraints.bottom, 0);
        int chainStyle = constraints.chainPacked;
        // chainViews is a TextView[] holding a Button, which compiles because Button extends
        // TextView. The ids keep title, message, button order for the chain.
        ArrayList<Integer> chainIds = new ArrayList<>(chainViews.length);
        for (int index = 0; index < chainViews.length; index++) {
            chainIds.add(Integer.valueOf(chainViews[index].getId()));
        }
        constraints.createVerticalChain(CollectionsKt.toIntArray(chainIds), chainStart, chainEnd, chainStyle, null);
        constraints.applyToInternal(layout, true);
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
     * Before createView() has run, this reaches Intrinsics.throwUninitializedPropertyAccessException and throw null, so callers get a failure, never a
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
