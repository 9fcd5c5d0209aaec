/*
 * Builds the top-ad IAP screen in code with Anko. It is a full-size NestedScrollView holding a
 * vertical LinearLayout that contains, from top to bottom, the ad title, a description line, a
 * thin separator and the SKU list. createView stores the title and list in public fields, which
 * TopAdIapFragment reads in onViewCreated; they are null until createView has run.
 */
package topad.iap.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import views.EpoxyRecyclerList;
import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import ui.advancedsearch.ToolbarFactoryHelper;
import app.ads2.ViewFactoriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import app.ads2.TextStyles;
import views.BaseView;

public final class TopAdIapLayout extends BaseView {

    public TextView txtAdTitle;
    public EpoxyRecyclerView recyclerView;

    @Override
    public View createView(final AnkoContext<? extends Context> anko) {
        Intrinsics.checkNotNullParameter((Object) anko, "ui");
        final $$Anko$Factories$SupportV4ViewGroup scrollFactories = $$Anko$Factories$SupportV4ViewGroup.INSTANCE;
        final Function1<Context, _NestedScrollView> scrollViewFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        // Each container is created from a context wrapped from its parent (theme 0) and is added
        // to that parent only after it is configured.
        final Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(anko), 0);
        final View view = (View) ((Function1) scrollViewFactory).invoke(context);
        final FrameLayout scrollContainer = (_NestedScrollView) view;
        // -1 is MATCH_PARENT, so the scroll view fills its parent in both directions.
        scrollContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final $$Anko$Factories$CustomViews linearFactories = $$Anko$Factories$CustomViews.INSTANCE;
        final Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        final Context context2 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollContainer), 0);
        final View view2 = (View) ((Function1) linearLayoutFactory).invoke(context2);
        final _LinearLayout contentLayout = (_LinearLayout) view2;
        // The title is styled by TitleTextStyle; MATCH_PARENT width with WRAP_CONTENT height lets
        // its horizontal centring span the whole row.
        final TextView titleView = TextStyles.addPrimaryBody(contentLayout, TitleTextStyle.INSTANCE);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter((Object) titleView, "<set-?>");
        this.txtAdTitle = titleView;
        // The description wraps its content both ways, and its bottom margin, resolved from 8,
        // keeps the separator from touching it.
        final View descriptionView = TextStyles.addSecondaryTextMedium(contentLayout, DescriptionTextStyle.INSTANCE);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.bottomMargin = ContextDimensions.resolveDimension(contentLayout, "context", 8);
        descriptionView.setLayoutParams(layoutParams2);
        final View separator = ViewFactoriesKt.createSeparator(contentLayout, null, 1);
        final int resolveDimension3 = ContextDimensions.resolveDimension(contentLayout, "context", 1);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, resolveDimension3);
        // The separator runs full width with a height resolved from 1. Its equal left and right
        // margins, resolved from 16, line up with the 16 dip divider insets of the list.
        final int layoutDimension = LayoutParamsDimensions.resolveLayoutDimension(contentLayout, "context", 16, layoutParams3, "receiver$0");
        layoutParams3.leftMargin = layoutDimension;
        layoutParams3.rightMargin = layoutDimension;
        separator.setLayoutParams(layoutParams3);
        // The list is styled by ItemsRecyclerStyle; WRAP_CONTENT height lets the outer
        // NestedScrollView scroll the list together with the title.
        final EpoxyRecyclerList recyclerList = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(contentLayout, ItemsRecyclerStyle.INSTANCE);
        recyclerList.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter((Object) recyclerList, "<set-?>");
        // The list is stored as EpoxyRecyclerView, the type the fragment calls setController on.
        this.recyclerView = (EpoxyRecyclerView) recyclerList;
        // The LinearLayout joins the scroll view only after all its children exist; its
        // FrameLayout params then make it fill the width and grow with its content.
        AnkoInternals.addView(scrollContainer, view2);
        final LinearLayout linearLayout = (LinearLayout) view2;
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The scroll view is added to the Anko context and is also returned as the root view.
        AnkoInternals.addView(anko, view);
        return (View) (NestedScrollView) view;
    }

    public TopAdIapLayout(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
