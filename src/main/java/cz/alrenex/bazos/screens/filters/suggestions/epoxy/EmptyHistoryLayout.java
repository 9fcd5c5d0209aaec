/*
 * Builds the empty-history message as a single medium secondary-style text view showing the
 * empty_search_history string. The view is full width, centered, and has a 110 dp top margin.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;




import ui.advancedsearch.AnkoComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import app.ads2.TextStyles;

/**
 * Layout used for empty list of search history
 */
public final class EmptyHistoryLayout extends AnkoComponent {
    public EmptyHistoryLayout(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        // addSecondaryTextMedium creates the text view in the Anko context and runs the lambda on
        // it; its result becomes the root view.
        return TextStyles.addSecondaryTextMedium(ankoContext, (it) -> {
            it.setText(R.string.empty_search_history);

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 110 dp to pixels for the current density; only the top margin is set.
            int margin = DimensionsKt.dip(it.getContext(), 110);
            layoutParams.topMargin = margin;
            it.setLayoutParams(layoutParams);
            it.setGravity(Gravity.CENTER);

            return Unit.INSTANCE;
        });
    }
}
