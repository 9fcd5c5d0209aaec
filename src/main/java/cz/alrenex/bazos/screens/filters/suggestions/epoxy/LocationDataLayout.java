/*
 * Builds in code the view for one location suggestion row and keeps handles to its parts for a
 * model to fill in. createViewInternal creates a vertical container holding a clickable horizontal
 * row (icon, then label) with a thin divider below it. It stores the row, icon, label and divider
 * through the setters and attaches the container to the given Anko context. The getters throw if
 * read before createViewInternal has stored the views, so binding must come after view creation.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import dimensions.DimensionUtils;



import ui.advancedsearch.AnkoComponent;

import app.ad.validation.ContextDimensions;


import themes.ColorUtils;


import views.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class LocationDataLayout extends AnkoComponent {
    /**
     * These fields are public, but are normally read through the getters, which throw instead of
     * returning null.
     */
    public ViewGroup clickableParentView;
    public View divider;
    public ImageView imgLocation;
    public TextView txtLocation;

    public LocationDataLayout(ViewGroup parent) {
        super(parent);
    }

    public final ViewGroup getClickableParentView() {
        ViewGroup viewGroup = this.clickableParentView;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickableParentView");
        throw null;
    }

    public final View getDivider() {
        View view = this.divider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("divider");
        throw null;
    }

    public final ImageView getImgLocation() {
        ImageView imageView = this.imgLocation;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgLocation");
        throw null;
    }

    public final TextView getTxtLocation() {
        TextView textView = this.txtLocation;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtLocation");
        throw null;
    }

    public final void setClickableParentView(ViewGroup viewGroup) {
        // The setters reject null, so after createViewInternal has run every handle is non-null.
        Intrinsics.checkParameterIsNotNull(viewGroup, "<set-?>");
        this.clickableParentView = viewGroup;
    }

    public final void setDivider(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.divider = view;
    }

    public final void setImgLocation(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.imgLocation = imageView;
    }

    public final void setTxtLocation(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.txtLocation = textView;
    }

    // Builds a clickable row with the location icon and label, followed by a divider.
    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkParameterIsNotNull(ankoContext, "ankoContext");
        _LinearLayout dialogLinearLayoutInvoke = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        _LinearLayout dialogLinearLayout = dialogLinearLayoutInvoke;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the container spans the parent's width and
        // is as tall as its content.
        dialogLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        _LinearLayout dialogLinearLayoutInvoke2 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(dialogLinearLayout), 0));
        _LinearLayout dialogLinearLayout2 = dialogLinearLayoutInvoke2;
        // The theme's selectableItemBackground gives touch feedback to the inner row only, so the
        // divider does not highlight on press.
        dialogLinearLayout2.setBackground(ColorUtils.resolveDrawableAttr(dialogLinearLayout2, R.attr.selectableItemBackground));
        Context rowContext = dialogLinearLayout2.getContext();
        Intrinsics.checkExpressionValueIsNotNull(rowContext, "context");
        // Pads the row by 16dp on every side.
        ViewExtensions.setPaddingAll(dialogLinearLayout2, DimensionUtils.dpToPx(rowContext, 16));
        ImageView imageViewInvoke = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(dialogLinearLayout2), 0));
        // CENTER shows the icon unscaled in the middle of its box.
        imageViewInvoke.setScaleType(ImageView.ScaleType.CENTER);
        AnkoInternals.addView(dialogLinearLayout2, imageViewInvoke);
        ImageView imageView = imageViewInvoke;
        // The icon box is square, with both sides resolved from 24 through the row's context.
        // Gravity 16 is Gravity.CENTER_VERTICAL, which centres the icon against the label.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ContextDimensions.resolveDimension(dialogLinearLayout2, "context", 24), ContextDimensions.resolveDimension(dialogLinearLayout2, "context", 24));
        imageParams.gravity = 16;
        imageView.setLayoutParams(imageParams);
        setImgLocation(imageView);
        // TextStyles.addPrimaryBody creates the label and adds it to the row, and
        // LocationTextStyler gives it 16dp end padding. The left margin then spaces the label from
        // the icon.
        TextView textViewTxtParagraphNormal = TextStyles.addPrimaryBody(dialogLinearLayout2, LocationTextStyler.INSTANCE);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.leftMargin = ContextDimensions.resolveDimension(dialogLinearLayout2, "context", 8);
        textViewTxtParagraphNormal.setLayoutParams(textParams);
        setTxtLocation(textViewTxtParagraphNormal);
        // The row joins the container before the divider is created and added, so the divider sits
        // beneath it.
        AnkoInternals.addView(dialogLinearLayout, dialogLinearLayoutInvoke2);
        setClickableParentView(dialogLinearLayoutInvoke2);
        View viewInvoke = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(dialogLinearLayout), 0));
        // The divider colour is read from the foregroundsSeparator resource through the divider's
        // own context.
        int separatorColor = ColorUtils.getColor(viewInvoke, R.color.foregroundsSeparator);
        Intrinsics.checkNotNullParameter(viewInvoke, "receiver$0");
        viewInvoke.setBackgroundColor(separatorColor);
        AnkoInternals.addView(dialogLinearLayout, viewInvoke);
        Context outerContext = dialogLinearLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(outerContext, "context");
        // The divider is 1dp high and spans the full width minus 16dp margins on each side. A top
        // margin resolved from 8 separates it from the row.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, DimensionUtils.dpToPx(outerContext, 1));
        int horizontalMargin = DimensionUtils.dpToPx(dialogLinearLayout.getContext(), 16);
        dividerParams.rightMargin = horizontalMargin;
        dividerParams.leftMargin = horizontalMargin;
        dividerParams.topMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 8);
        viewInvoke.setLayoutParams(dividerParams);
        setDivider(viewInvoke);
        // The outer container is attached to the Anko context and returned as the root view.
        AnkoInternals.addView(ankoContext, dialogLinearLayoutInvoke);
        return dialogLinearLayout;
    }
}
