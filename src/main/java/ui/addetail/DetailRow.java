/*
 * Builds a tappable detail row: a FrameLayout with the theme's selectable background as foreground
 * wraps a horizontal LinearLayout holding a bold title, an end-aligned subtitle that fills the
 * leftover width, and the ic_top icon. createView assigns title and subtitle, which are null
 * before it runs, then adds the frame to the Anko context.
 */
package ui.addetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import dimensions.DimensionUtils;


import app.ad.validation.LayoutParamsDimensions;
import app.ads2.TextStyles;

import theme.ColorUtils;

import views.BaseView;
import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;

public final class DetailRow extends BaseView {
    public TextView title;
    public TextView subtitle;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        FrameLayout view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Set as foreground, the selectable background draws touch feedback over the children
        // rather than under them.
        view.setForeground(ColorUtils.getAttrDrawable(view, R.attr.selectableItemBackground));

        LinearLayout row = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));
        // Gravity 16 is CENTER_VERTICAL, so title, subtitle and icon share a middle line whatever
        // their heights.
        row.setGravity(16);
        row.setOrientation(LinearLayout.HORIZONTAL);
        title = TextStyles.txtParagraphNormal(row, TypefaceApplier.INSTANCE);

        TextView subtitleView = TextStyles.txtParagraphNormal(row, EndGravityApplier.INSTANCE);
        // Zero width with weight 1 lets the subtitle take all space left after the title and icon,
        // pushing the icon to the end.
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.weight = 1.0F;
        // The chained assignment gives left and right margins the same value, resolved from 16,
        // spacing the subtitle from both neighbours.
        subtitleParams.rightMargin = subtitleParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(row, "context", 16, subtitleParams, "receiver$0");
        subtitleView.setLayoutParams(subtitleParams);
        subtitle = subtitleView;

        ImageView icon = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        icon.setImageResource(R.drawable.ic_top);
        AnkoInternals.addView(row, icon);

        AnkoInternals.addView(view, row);
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewExtensions.setTopPadding(view, DimensionUtils.dpToPx(view.getContext(), 20));
        ViewExtensions.setHorizontalPadding(view, DimensionUtils.dpToPx(view.getContext(), 16));
        ViewExtensions.setBottomPadding(view, DimensionUtils.dpToPx(view.getContext(), 16));
        // Replacing the row's params makes it match the frame's width and wrap its content height.
        row.setLayoutParams(rowParams);

        AnkoInternals.addView(ui, view);
        return view;
    }

    public DetailRow(ViewGroup parentView) {
        super(parentView);
    }
}
