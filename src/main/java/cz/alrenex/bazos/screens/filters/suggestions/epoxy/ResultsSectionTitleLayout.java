/*
 * Creates the view for a section title. The TextStyles helper adds a medium secondary text styled
 * by ResultsSectionTitleInit. The view is kept in txtTitle so that models can set its text, and it
 * is returned as the root view.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.AnkoLayout;

import org.jetbrains.anko.AnkoContext;


import app.ads2.TextStyles;

public final class ResultsSectionTitleLayout extends AnkoLayout {
    public TextView txtTitle;

    public final TextView getTxtTitle() {
        return txtTitle;
    }

    public final void setTxtTitle(TextView txtTitle) {
        this.txtTitle = txtTitle;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        TextView view = TextStyles.addSecondaryTextMedium(ankoContext, ResultsSectionTitleInit.INSTANCE);
        // txtTitle stays null until this method runs, and bind relies on it being set.
        setTxtTitle(view);
        return view;
    }

    public ResultsSectionTitleLayout(ViewGroup parent) {
        super(parent);
    }
}
