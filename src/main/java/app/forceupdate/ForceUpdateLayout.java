/*
 * Builds the force-update screen in code with Anko. A vertically scrolling container holds a
 * centred column with an illustration, a headline, a description and one wide button. createView
 * creates each child, sets its text through the shared setter singletons, assigns layout params
 * after the child is added, and stores the button in btnUpdate so the fragment can expose its
 * clicks. btnUpdate is null until createView has run.
 */
package app.forceupdate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import views.BaseView;
import views.ViewExtensions;
import app.ads2.ButtonsKt;
import app.ads2.TextStyles;

public final class ForceUpdateLayout extends BaseView {
    /**
     * Assigned near the end of createView; ForceUpdateFragment reads it to get click events.
     */
    public Button btnUpdate;

    public ForceUpdateLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _NestedScrollView> nestedScrollViewFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        // Each factory gets a context from wrapContextIfNeeded with 0 as the theme argument, so no
        // extra theme wrapper is added.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View view = nestedScrollViewFactory.invoke(context);
        _NestedScrollView scrollView = (_NestedScrollView) view;
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // fillViewport stretches the column to the viewport height when the content is shorter,
        // which lets the column's centre gravity place the content mid-screen; taller content
        // scrolls instead.
        scrollView.setFillViewport(true);
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context context1 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        View view1 = linearLayoutFactory.invoke(context1);
        _LinearLayout linearLayout = (_LinearLayout) view1;
        linearLayout.setGravity(17);
        Context context2 = linearLayout.getContext();
        ViewExtensions.applyPadding(linearLayout, DimensionsKt.dip(context2, 16));
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context context3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0);
        View view2 = imageViewFactory.invoke(context3);
        ((ImageView) view2).setImageResource(R.drawable.ic_force_update);
        // Layout params are assigned after addView; setLayoutParams replaces the defaults the view
        // received when it was added.
        AnkoInternals.addView(linearLayout, view2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.bottomMargin = ContextDimensions.dip(linearLayout, "context", 27);
        view2.setLayoutParams(params);
        View view4 = TextStyles.addPrimaryHeadline(linearLayout, HeadlineSetter.INSTANCE);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
        params1.bottomMargin = ContextDimensions.dip(linearLayout, "context", 16);
        // The chained assignment gives left and right the same value, the helper's result for 32.
        params1.rightMargin = params1.leftMargin = LayoutParamsDimensions.dip(linearLayout, "context", 32, params1, "receiver$0");
        view4.setLayoutParams(params1);
        View view5 = TextStyles.addSecondaryTextMedium(linearLayout, DescriptionSetter.INSTANCE);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
        params2.bottomMargin = ContextDimensions.dip(linearLayout, "context", 32);
        params2.rightMargin = params2.leftMargin = LayoutParamsDimensions.dip(linearLayout, "context", 32, params2, "receiver$0");
        view5.setLayoutParams(params2);
        MaterialButton button = ButtonsKt.btnPrimaryDefault(linearLayout, null, ButtonSetter.INSTANCE, 1);
        // MATCH_PARENT width minus the 72 margins makes the button span the padded column less
        // those side margins.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.rightMargin = params3.leftMargin = LayoutParamsDimensions.dip(linearLayout, "context", 72, params3, "receiver$0");
        button.setLayoutParams(params3);
        btnUpdate = button;
        // The column is attached only after all its children exist, with match width and wrapping
        // height; fillViewport then handles its height.
        AnkoInternals.addView(scrollView, view1);
        view1.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Adding to ui makes the scroll view the root, which is also the view returned.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
