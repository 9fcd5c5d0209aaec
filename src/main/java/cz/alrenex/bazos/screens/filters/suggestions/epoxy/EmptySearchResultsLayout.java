/*
 * Builds the no-results message as a medium secondary-style text view, full width and centered,
 * 110 dp below the top and inset 16 dp on each side. Unlike the empty-history layout, it sets no
 * text. It keeps the view in txtEmptySearch so text can be set after creation through
 * getTxtEmptySearch, which throws until createViewInternal has run.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;





import ui.advancedsearch.AnkoComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import app.ads2.TextStyles;

public final class EmptySearchResultsLayout extends AnkoComponent {
    public EmptySearchResultsLayout(ViewGroup parent) {
        super(parent);
    }
    /**
     * Set once by createViewInternal and null before that.
     */
    public TextView txtEmptySearch;

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        TextView textView = TextStyles.addSecondaryTextMedium(ankoContext, (it) -> {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int topMargin = DimensionsKt.dip(it.getContext(), 110);
            layoutParams.topMargin = topMargin;

            // The same 16 dp inset is applied left and right; at a density of 2 this is 32 px on
            // each side.
            int margin = DimensionsKt.dip(it.getContext(), 16);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            it.setLayoutParams(layoutParams);
            it.setGravity(Gravity.CENTER);
            return Unit.INSTANCE;
        });

        // Stored before returning, so getTxtEmptySearch works as soon as the view exists.
        setTxtEmptySearch(textView);
        return textView;
    }

    public final TextView getTxtEmptySearch() {
        TextView textView = this.txtEmptySearch;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtEmptySearch");
            throw null;
        }
    }

    public final void setTxtEmptySearch(TextView textView) {
        // Rejects null, so the field can only become non-null through this setter.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.txtEmptySearch = textView;
    }
}
