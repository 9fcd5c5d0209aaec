/*
 * Builds the ad-added screen's view tree in code using Anko factories, and keeps references to its
 * two texts and three buttons. createView creates a padded scroll view and fills a vertical
 * column, from top to bottom, with the headline, description, primary, secondary and share button.
 * Each element's bottom margin sets the gap to the next one. It then attaches the column to the
 * scroll view and the scroll view to the Anko context. The style functions passed to each factory
 * set gravity, text, ids and widths.
 */
package app.dallanix;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.DrawableRes;


import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

import views.BaseView;

import app.ads2.ButtonsKt;
import app.ad.validation.ContextDimensions;

import dimensions.DimensionUtils;
import viewresources.ColorUtils;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import app.ads2.TextStyles;

/**
 * Screen shown after an ad is added: a scroll view holding a centered column with a headline, a
 * description and three buttons. The public view fields are set only while createView
 * runs, so they stay null until the view is built.
 */
public final class AdAddedLayout extends BaseView {

    public TextView headlineText;
    public TextView descriptionText;
    public Button primaryButton;
    public Button secondaryButton;
    public Button shareButton;

    public AdAddedLayout(ViewGroup group) {
        super(group);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        View view = scrollViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        _ScrollView scrollView = (_ScrollView) view;
        // These layout params are meant for the scroll view's parent: full width, wrapped height.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // fillViewport stretches the column to at least the visible height when its content is
        // shorter.
        scrollView.setFillViewport(true);
        int backgroundColor = ColorUtils.getColor(scrollView, R.color.backgroundsPrimary);
        scrollView.setBackgroundColor(backgroundColor);
        // One value is used for all four sides, with size 40 converted to pixels for this context.
        int padding = DimensionUtils.dimenPxFromSize(scrollView.getContext(), 40);
        scrollView.setPadding(padding, padding, padding, padding);

        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // The column is created with the scroll view's context, but it is attached only after all
        // its children are added.
        View linearView = linearLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0));
        _LinearLayout linearLayout = (_LinearLayout) linearView;
        // Centers the wrap-content description and buttons; the full-width headline relies on its
        // own gravity instead.
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView textView = TextStyles.addPrimaryHeadline(linearLayout, HeadlineStyle.INSTANCE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Bottom gaps are 16 under the headline, 40 under the description, 24 under the primary
        // button and 8 under the secondary button.
        layoutParams.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 16);
        textView.setLayoutParams(layoutParams);
        headlineText = textView;

        TextView textView1 = TextStyles.addSecondaryTextMedium(linearLayout, DescriptionStyle.INSTANCE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 40);
        textView1.setLayoutParams(layoutParams2);
        descriptionText = textView1;

        // primary button
        MaterialButton button = ButtonsKt.btnPrimary(linearLayout, null, PrimaryButtonStyle.INSTANCE);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 24);
        button.setLayoutParams(layoutParams3);
        primaryButton = button;

        // secondary button
        MaterialButton button1 = ButtonsKt.secondaryButton(linearLayout, null, SecondaryButtonStyle.INSTANCE);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 8);
        button1.setLayoutParams(layoutParams4);
        secondaryButton = button1;

        // share button
        MaterialButton button2 = ButtonsKt.secondaryButton(linearLayout, new DrawableRes(R.drawable.ic_share), ShareButtonStyle.INSTANCE);

        // The share button, which gets the ic_share icon while the others pass null, comes last
        // and so needs no bottom margin.
        button2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        shareButton = button2;

        AnkoInternals.addView(scrollView, linearView);
        // These are FrameLayout params because ScrollView is a FrameLayout. Wrapped height lets
        // the column grow taller than the screen and scroll.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The scroll view is added to the Anko context and also returned as the root view.
        AnkoInternals.addView(ankoContext, view);
        return view;
    }
}
