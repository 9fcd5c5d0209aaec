/*
 * Builds the one text view that shows a category suggestion and keeps a reference to it so the
 * model can fill it.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads2.EmptyTextViewInit3;
import app.ads2.SuggestionTagInit;


import ui.advancedsearch.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import app.ads2.TextStyles;

public final class CategoryLayout extends AnkoComponent {

    public TextView txtCategory;

    public CategoryLayout(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        // The view is stored before it is returned, so txtCategory is set before any bind. The
        // field is null until this method runs.
        TextView textView = TextStyles.addPrimarySmallText(ankoContext, new SuggestionTagInit(EmptyTextViewInit3.INSTANCE));
        setTxtCategory(textView);

        return textView;
    }

    public final TextView getTxtCategory() {
        return txtCategory;
    }

    public final void setTxtCategory(TextView textView) {
        txtCategory = textView;
    }

}
