/*
 * Builds in code the view for one filter entry: a LinearLayout holding a small primary text with
 * an 8dp bottom margin, followed by a divider image. The text view and divider are kept in fields
 * so a model's bind step can fill in the text and show or hide the divider.
 */
package app.filters2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.validation.ContextDimensions;

import cz.alrenex.bazos.R;

import dimens.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.advancedsearch.AnkoLayout;

import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class FilterLayout extends AnkoLayout {
    public TextView txtFilter;
    public View divider;

    public FilterLayout(ViewGroup group) {
        super(group);
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        // This is Anko's plain LINEAR_LAYOUT factory, whose default orientation is horizontal, so
        // the divider sits beside the text; the vertical-centre gravity below aligns it within
        // that row.
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        _LinearLayout layout = verticalLayoutFactory.invoke(context);

        txtFilter = TextStyles.addPrimarySmallText(layout, textView -> {
            // The margin converts 8 density-independent pixels to pixels for the current screen,
            // for example 16 px at density 2.
            ViewExtensions.setBottomMargin(textView, DimensionUtils.dip(textView.getContext(), 8));
            return Unit.INSTANCE;
        });

        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context imageContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        ImageView imageView = imageViewFactory.invoke(imageContext);
        imageView.setImageResource(R.drawable.divider_filters);
        AnkoInternals.addView(layout, imageView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // The divider gets a 1dp top margin, resolved through the layout's context.
        params.topMargin = ContextDimensions.dip(layout, "context", 1);
        imageView.setLayoutParams(params);
        divider = imageView;

        // The row is attached to the Anko context and returned as the item's view.
        AnkoInternals.addView(ankoContext, layout);
        return layout;
    }
}
