/*
 * Epoxy model for a section heading that holds a string resource id. It creates a
 * ResultsSectionTitleLayout and, on bind, sets that string on the title view.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.ViewGroup;

import base.LayoutEpoxyModel;

public abstract class ResultsSectionTitleModel extends LayoutEpoxyModel<ResultsSectionTitleLayout> {

    /**
     * Defaults to 0, and setText(0) throws Resources.NotFoundException, so the id must be set
     * before the model is bound.
     */
    private int titleResId;

    public final int getTitleResId() {
        return titleResId;
    }

    public final void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }


    @Override
    public void bind(ResultsSectionTitleLayout layout) {
        layout.getTxtTitle().setText(titleResId);
    }

    @Override
    public ResultsSectionTitleLayout createViewLayout(ViewGroup parent) {
        return new ResultsSectionTitleLayout(parent);
    }
}
